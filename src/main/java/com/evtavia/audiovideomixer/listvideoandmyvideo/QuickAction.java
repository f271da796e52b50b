/*
 * Shows a list of tappable icon-and-title rows in a popup anchored to a view. addActionItem
 * inflates a vertical row into the root layout's tracks container and wires an
 * ActionItemClickListener that carries the row's index and action id. showAt then measures the
 * root, picks a position above or below the anchor and opens the window. dismissByAction is shared
 * with ActionItemClickListener, so onDismiss notifies the DismissListener only for closes that a
 * choice did not cause.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtavia.audiovideomixer.AppGlobals;
import com.evtavia.audiovideomixer.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"WrongConstant"})
public class QuickAction extends BasePopup implements PopupWindow.OnDismissListener
{

// Kept in insertion order; the position given to each ActionItemClickListener is an index into
// this list.
private List<PopupMenuItem> actionItems = new ArrayList<PopupMenuItem>();
private int animationStyle;
  boolean dismissByAction;
  private DismissListener dismissListener;
  private int insertIndex;
  private LayoutInflater inflater;
  private int itemCount;
  OnItemSelectedListener itemSelectedListener;
  private int orientation;
  // Zero means not yet measured; showAt fills it once from the root's measured width and reuses
  // that value afterwards.
  private int popupWidth = 0;
  private View popupRoot;
  private ScrollView scrollView;
  private ViewGroup tracks;

public interface OnItemSelectedListener
  {
    void onItemSelected(QuickAction source, int pos, int actionId);
  }

// A non-zero orientation loads popup_vertical as the root, which supplies the tracks and scroller
// views that addActionItem and showAt use, so the root must exist before any item is added.
public QuickAction(Context context, final int orientation)
  {
    super(context);
    this.orientation = orientation;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.popupWindow.setOnDismissListener(this);
    if (this.orientation != 0)
    {
      setRootLayout(R.layout.popup_vertical);
    }
    // Style 5 matches none of the cases in applyAnimationStyle, so the window's animation is left
    // unchanged.
    animationStyle = 5;
    this.itemCount = 0;
  }
  
  // onTop comes from showAt and picks the up or down variant.
  private void applyAnimationStyle(int screenWidth, int requestedX, boolean onTop)
  {
    switch (this.animationStyle)
    {
    case 1: 
      if (onTop)
      {
        this.popupWindow.setAnimationStyle(R.style.Animations_PopUpMenu_Left);
        return;
      }
      this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Left);
      return;
    case 2: 
      if (onTop)
      {
        this.popupWindow.setAnimationStyle(R.style.Animations_PopUpMenu_Right);
        return;
      }
      this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Right);
      return;
    case 3: 
      if (onTop)
      {
        this.popupWindow.setAnimationStyle(R.style.Animations_PopUpMenu_Center);
        return;
      }
      this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Center);
      return;
    case 4:
      if (onTop)
      {
        this.popupWindow.setAnimationStyle(R.style.Animations_PopUpMenu_Reflect);
        return;
      }
      this.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Reflect);
      return;
    default: 
      return;
    }
  }
  
  public PopupMenuItem getActionItem(int position)
  {
    return this.actionItems.get(position);
  }
  
  // itemCount is read before it is incremented, so the first item gets position 0, which matches
  // its index in actionItems.
  public void addActionItem(PopupMenuItem action)
  {
    this.actionItems.add(action);
    String title = action.getTitle();
    Drawable icon = action.getIcon();
    View itemView = null;
    if (this.orientation != 0) {
      itemView = this.inflater.inflate(R.layout.action_item_vertical, null);
    } 
    ImageView img = (ImageView) itemView.findViewById(R.id.iv_icon);
    TextView text = (TextView) itemView.findViewById(R.id.tv_title);
    text.setTypeface(AppGlobals.typeface);
    text.setTextColor(this.context.getResources().getColor(R.color.whiteColor));
    if (icon != null)
    {
      img.setImageDrawable(icon);
    }
    else
    {
      img.setVisibility(View.GONE);
    }
    if (title != null)
    {
      text.setText(title);
    }
    else
    {
      text.setVisibility(View.GONE);
    }
    itemView.setOnClickListener(new ActionItemClickListener(this, this.itemCount, action.getActionId()));
    itemView.setFocusable(true);
    itemView.setClickable(true);
    // Separators go only between items in orientation 0, and insertIndex counts them too, so each
    // row lands after the previous child. Example: the second item puts a separator at index 1 and
    // itself at 2; the third puts a separator at 3 and itself at 4.
    if ((this.orientation == 0) && (this.itemCount != 0))
    {
      View separatorView = this.inflater.inflate(R.layout.horiz_separator, null);
      ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
      separatorView.setLayoutParams(params);
      separatorView.setPadding(5, 0, 5, 0);
      this.tracks.addView(separatorView, this.insertIndex);
      this.insertIndex += 1;
    }
    this.tracks.addView(itemView, this.insertIndex);
    this.itemCount += 1;
    this.insertIndex += 1;
  }
  
  public void setOnItemSelectedListener(OnItemSelectedListener listener)
  {
    this.itemSelectedListener = listener;
  }
  
  public void setOnDismissListener(DismissListener listener)
  {
    this.dismissListener = listener;
  }
  
  public void setRootLayout(final int layoutId)
  {
    this.popupRoot = inflater.inflate(layoutId, null);
    tracks = ((ViewGroup)this.popupRoot.findViewById(R.id.tracks));
    scrollView = ((ScrollView)this.popupRoot.findViewById(R.id.scroller));
    this.popupRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setContentView(this.popupRoot);
  }
  
  public void showAt(View paramView)
  {
    // show() runs first, so a missing content view throws before any measuring; dismissByAction is
    // reset so that a later outside close gets reported.
    show();
    this.dismissByAction = false;
    int[] location = new int[2];
    paramView.getLocationOnScreen(location);
    Rect rect = new Rect(location[0], location[1], location[0] + paramView.getWidth(), location[1] + paramView.getHeight());
    this.popupRoot.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    int rootHeight = this.popupRoot.getMeasuredHeight();
    if (this.popupWidth == 0) {
      this.popupWidth = this.popupRoot.getMeasuredWidth();
    }
    int screenWidth = this.windowManager.getDefaultDisplay().getWidth();
    int screenHeight = this.windowManager.getDefaultDisplay().getHeight();
    int xPos;
    // If the popup would run past the right screen edge, it is right-aligned with the anchor and
    // clamped at 0. Otherwise it is centered on a wider anchor or left-aligned with a narrower
    // one. Example: a screen 1080 wide, anchor left 900 and width 100, popupWidth 300 gives 1200 >
    // 1080, so xPos = 900 - 200 = 700.
    if (rect.left + this.popupWidth > screenWidth)
    {
      xPos = rect.left - (this.popupWidth - paramView.getWidth());
      if (xPos < 0) {
        xPos = 0;
      }
    }
    else
    {
      if (paramView.getWidth() > this.popupWidth) {
        xPos = rect.centerX() - this.popupWidth / 2;
      } else {
        xPos = rect.left;
      }
    }
    boolean onTop;
    int yPos;
    // The popup opens on the side with more room, and a tie goes below. Example: screen height
    // 1920, anchor top 1500 and bottom 1580 give 1500 > 340, so it opens above; with rootHeight
    // 400, yPos = 1100.
    if (rect.top > screenHeight - rect.bottom) {
      onTop = true;
    } else {
      onTop = false;
    }
    if (!onTop)
    {
      yPos = rect.bottom;
      // When the rows don't fit below, the scroll view's height is capped to the space under the
      // anchor.
      if (rootHeight > screenHeight - rect.bottom) {
        this.scrollView.getLayoutParams().height = (screenHeight - rect.bottom);
      }
    }
    else if (rootHeight > rect.top)
    {
      // If the popup is too tall to fit above, the scroll view shrinks to the anchor's top minus
      // the anchor's height and the popup starts at y 15.
      this.scrollView.getLayoutParams().height = (rect.top - paramView.getHeight());
      yPos = 15;
    }
    else
    {
      yPos = rect.top - rootHeight;
    }
    applyAnimationStyle(screenWidth, rect.centerX(), onTop);
    popupWindow.showAtLocation(paramView, Gravity.NO_GRAVITY, xPos, yPos);
  }
  
  @Override
  public void onDismiss()
  {
    // Only closes not caused by a non-sticky row, such as outside touches or a direct dismiss(),
    // reach the DismissListener.
    if (!this.dismissByAction) {
      if (this.dismissListener != null) {
        this.dismissListener.onDismiss();
      }
    }
  }
  
  public interface DismissListener
  {
    void onDismiss();
  }
}
