/*
 * Routes a popup menu choice to sharing or deleting, using the path the adapter saved in showMenu
 * before it showed the menu.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

class MenuActionListener2 implements QuickAction.OnItemSelectedListener {
    final VideoListAdapter2 adapter;

    MenuActionListener2(VideoListAdapter2 videoListAdapter2) {
        adapter = videoListAdapter2;
    }

    // Item ids as added in the adapter: 2 = share, 3 = delete
    @Override
    public void onItemSelected(QuickAction quickAction, int pos, int actionId) {
        // Any other id is ignored, as is the pos argument.
        if (actionId == 2) {
            adapter.shareVideo(adapter.selectedPath);
        } else if (actionId == 3) {
            adapter.deleteVideo(adapter.selectedPath);
        }
    }
}
