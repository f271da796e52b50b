/*
 * Opens the adapter's popup for one row, anchored on the clicked button. The path is read from the
 * static list at click time, so the bound position must still be in range.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.View;

class MenuClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final int position;

    MenuClickListener(VideoListAdapter2 videoListAdapter2, int position) {
        adapter = videoListAdapter2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.showMenu(view, VideoListAdapter2.videoList.get(position).path, position);
    }
}
