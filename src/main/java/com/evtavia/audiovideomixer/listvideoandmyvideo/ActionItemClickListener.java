/*
 * Handles a tap on a QuickAction row: it reports the row's position and action id to the item
 * listener, then closes the popup unless that row is sticky.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.View;

class ActionItemClickListener implements View.OnClickListener
{
    final QuickAction quickAction;
    final int position;
    final int actionId;
    
    ActionItemClickListener(QuickAction quickAction, int position, int actionId)
    {
      this.quickAction = quickAction;
      this.position = position;
      this.actionId = actionId;
    }
    
    @Override
    public void onClick(View view)
    {
      if(quickAction.itemSelectedListener != null)
      {
          quickAction.itemSelectedListener.onItemSelected(quickAction, position, actionId);
      }
      if(quickAction.getActionItem(position).isSticky() == false)
      {
          // This is set before dismiss() so that QuickAction.onDismiss skips its DismissListener
          // when a choice caused the close.
          quickAction.dismissByAction = true;
          quickAction.dismiss();
      }
    }
}
