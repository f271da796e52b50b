// Stand-in for the ad service's ad listener (not rebuilt): a() is called when an ad closes.
package com.google.android.gms.ads;

public abstract class b_2 {
    /** onAdClosed */
    public void a() {
    }
}
