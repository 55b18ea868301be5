package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.q;

/**
 * Stand-in for the ads SDK's overlay controller; the SDK hands in its own.
 */
public class p70 {

    public void v1(q reason) {
    }

    public void y7() {
    }
}
