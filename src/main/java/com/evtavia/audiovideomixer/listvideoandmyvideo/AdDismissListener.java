/*
 * Runs the adapter's pending action whenever a() is called; VideoListAdapter registers one on its
 * interstitialAd.
 */
package com.evtavia.audiovideomixer.listvideoandmyvideo;

class AdDismissListener extends com.google.android.gms.ads.b_2
{
    final VideoListAdapter adapter;
    
    AdDismissListener(VideoListAdapter videoListAdapter)
    {
        adapter = videoListAdapter;
    }
    
    @Override
    public void a()
    {
        adapter.performPendingAction();
    }
}
