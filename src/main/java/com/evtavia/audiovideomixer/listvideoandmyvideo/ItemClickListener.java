/*
 * Click handler for a row. It writes the row's bound position into the static selectedPosition
 * before asking the adapter to show its ad or open the mixer, because openMixer later reads that
 * position.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final VideoListAdapter2 adapter;
    final int position;

    ItemClickListener(VideoListAdapter2 videoListAdapter2, int position) {
        adapter = videoListAdapter2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter2.selectedPosition = position;
        adapter.showAdOrOpen();
    }
}
