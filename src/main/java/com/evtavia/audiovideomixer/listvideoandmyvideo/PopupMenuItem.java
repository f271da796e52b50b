/*
 * Holds one popup entry's id, title and icon, which are fixed once constructed, plus a sticky flag
 * that starts false and that code in the same package sets directly, since there is no setter.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.graphics.drawable.Drawable;

/**
 * One QuickAction entry; a sticky item keeps the popup open when tapped.
 */
public class PopupMenuItem
{
  private int actionId;
  private String title;
  private Drawable icon;
  boolean sticky;

  public PopupMenuItem(int actionId, String title, Drawable icon)
  {
    this.actionId = actionId;
    this.title = title;
    this.icon = icon;
  }

  public int getActionId()
  {
    return this.actionId;
  }

  public String getTitle()
  {
    return this.title;
  }

  public Drawable getIcon()
  {
    return this.icon;
  }

  public boolean isSticky()
  {
    return this.sticky;
  }
}
