// Stand-in for the ad service's interstitial ad (not rebuilt): a load makes it loaded at once,
// and showing it closes it straight away, telling the listener's a().
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public h(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a(d_2 request) {
        loaded = true;
    }

    /** isLoaded */
    public boolean b() {
        return loaded;
    }

    /** isLoading */
    public boolean c() {
        return false;
    }

    /** show */
    public void d() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.a();
        }
    }
}
