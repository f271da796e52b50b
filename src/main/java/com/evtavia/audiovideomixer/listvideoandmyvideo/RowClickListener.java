/*
 * Records a row tap as pending action 1 at its position before calling showAdThenAct, which may
 * run performPendingAction at once and reads both fields.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.View;

class RowClickListener
  implements View.OnClickListener
{
  final VideoListAdapter adapter;
  final int position;
  
  RowClickListener(VideoListAdapter paramVideoListAdapter, int paramInt)
  {
    this.adapter = paramVideoListAdapter;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.adapter.pendingAction = 1;
    this.adapter.clickedPosition = this.position;
    this.adapter.showAdThenAct();
  }
}
