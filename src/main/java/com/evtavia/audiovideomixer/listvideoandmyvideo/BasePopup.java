/*
 * Wraps a PopupWindow and gets it ready for display. Subclasses set the content view, call show()
 * to configure the window, and then position the window themselves. The constructor installs
 * PopupTouchListener as the touch interceptor, so a touch outside the popup closes the window.
 * show() calls the onPrepare() hook first, so subclasses can adjust the content before the window
 * settings are applied.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup
{
  protected View contentView;
  protected Drawable background = null;
  protected Context context;
  protected PopupWindow popupWindow;
  protected WindowManager windowManager;
  
  @SuppressLint({"WrongConstant"})
  public BasePopup(Context paramContext)
  {
    this.context = paramContext;
    this.popupWindow = new PopupWindow(paramContext);
    this.popupWindow.setTouchInterceptor(new PopupTouchListener(this));
    this.windowManager = ((WindowManager)paramContext.getSystemService(Context.WINDOW_SERVICE));
  }
  
  public void dismiss()
  {
    this.popupWindow.dismiss();
  }
  
  protected void onPrepare() {}
  
  public void setContentView(View paramView)
  {
    this.contentView = paramView;
    this.popupWindow.setContentView(paramView);
  }

/**
 * Only configures the window and never displays it; QuickAction.showAt calls showAtLocation
 * afterwards. Throws IllegalStateException when no content view was set.
 */
protected void show()
{
    if (this.contentView == null)
        throw new IllegalStateException("setContentView was not called with a view to display.");
    else {
        onPrepare();
        // A non-null background is set in both branches; when none was supplied, an empty
        // BitmapDrawable is used.
        if (this.background == null)
        {
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        else
        {
            this.popupWindow.setBackgroundDrawable(this.background);
        }
        this.popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        this.popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setContentView(this.contentView);
    }
}
}
