/*
 * Opens the adapter's popup menu at the tapped button for one row, reading that row's path from
 * the adapter's list at click time, not when the listener was made.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.View;

class RowMenuClickListener
  implements View.OnClickListener
{
  final VideoListAdapter adapter;
  final int position;
  
  RowMenuClickListener(VideoListAdapter paramVideoListAdapter, int paramInt)
  {
    this.adapter = paramVideoListAdapter;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.adapter.showPopupMenu(paramView, this.adapter.videos.get(this.position).path, this.position);
  }
}
