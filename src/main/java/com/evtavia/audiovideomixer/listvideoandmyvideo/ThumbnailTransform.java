/*
 * Scales each bitmap it receives to exactly 100 by 100 pixels without filtering, ignoring aspect
 * ratio; getView passes it in the thumbnail load options.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.graphics.Bitmap;

class ThumbnailTransform
  implements b.b.a.b.g.a_2
{
  final VideoListAdapter adapter;
  
  ThumbnailTransform(VideoListAdapter paramVideoListAdapter)
  {
    this.adapter = paramVideoListAdapter;
  }
  
  @Override
  public Bitmap a(Bitmap paramBitmap)
  {
    return Bitmap.createScaledBitmap(paramBitmap, 100, 100, false);
  }
}
