package com.evtavia.audiovideomixer;

import android.graphics.Typeface;

/**
 * App-wide values; typeface is null until set, which leaves the default font.
 */
public class AppGlobals
{
  public static Typeface typeface;
}
