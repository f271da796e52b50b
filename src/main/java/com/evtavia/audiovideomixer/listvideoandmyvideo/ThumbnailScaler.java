/*
 * Resizes any bitmap to exactly 100 by 100 pixels without filtering, so a 320x180 frame is
 * squeezed into a square.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

import android.graphics.Bitmap;

class ThumbnailScaler implements b.b.a.b.g.a_2 {
    final VideoListAdapter2 adapter;

    ThumbnailScaler(VideoListAdapter2 videoListAdapter2) {
        adapter = videoListAdapter2;
    }

    @Override
    public Bitmap a(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
    }
}
