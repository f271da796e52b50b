// Stand-in for the ad service's ad request and its builder (not rebuilt).
package com.google.android.gms.ads;

public class d_2 {
    public static class a_2 {
        /** build */
        public d_2 a() {
            return new d_2();
        }
    }
}
