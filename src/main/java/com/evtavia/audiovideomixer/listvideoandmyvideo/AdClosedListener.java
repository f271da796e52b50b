/*
 * Forwards the interstitial ad's a() callback to the adapter, which opens the mixer.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

class AdClosedListener extends com.google.android.gms.ads.b_2 {
    final VideoListAdapter2 adapter;

    AdClosedListener(VideoListAdapter2 videoListAdapter2) {
        adapter = videoListAdapter2;
    }

    @Override
    public void a() {
        adapter.openMixer();
    }
}
