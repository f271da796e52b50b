/*
 * Dismisses the popup's window when a touch lands outside it and consumes that event; every other
 * touch returns false so the window handles it as usual.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener
  implements View.OnTouchListener
{
  final BasePopup popup;
  
  PopupTouchListener(BasePopup basePopup)
  {
    this.popup = basePopup;
  }
  
  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (paramMotionEvent.getAction() == MotionEvent.ACTION_OUTSIDE)
    {
      this.popup.popupWindow.dismiss();
      return true;
    }
    return false;
  }
}
