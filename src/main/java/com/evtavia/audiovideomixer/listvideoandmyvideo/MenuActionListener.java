/*
 * Maps the popup menu's action ids to adapter calls. Id 1 opens the editor, 2 shares and 3 deletes
 * the path that showPopupMenu stored; any other id does nothing.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

class MenuActionListener implements QuickAction.OnItemSelectedListener
{
    final VideoListAdapter adapter;
    
    MenuActionListener(VideoListAdapter videoListAdapter)
    {
        adapter = videoListAdapter;
    }

    @Override
    public void onItemSelected(QuickAction source,int pos, int actionId)
    {
        if(actionId == 1)
        {
            adapter.openEditor();
        }
        else
        {
            if(actionId==2)
            {
                adapter.shareVideo(adapter.pendingPath);
            }
            else if(actionId==3)
            {
                adapter.deleteVideo(adapter.pendingPath);
            }
        }
    }
}
