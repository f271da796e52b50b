package com.evtavia.audiovideomixer.listvideoandmyvideo;

/**
 * Turns a duration in milliseconds into "m:ss", or "h:mm:ss" from one hour on, e.g. 65000 gives
 * "1:05" and 3723000 gives "1:02:03".
 */
public class DurationFormatter
{
  public static String formatDuration(int ms)
  {
    int seconds = ms / 1000;
    int hours = seconds / 3600;
    int minutes = seconds / 60 % 60;
    if (hours > 0) {
      return String.format("%d:%02d:%02d", hours, minutes, seconds % 60);
    }
    return String.format("%d:%02d", minutes, seconds % 60);
  }
}
