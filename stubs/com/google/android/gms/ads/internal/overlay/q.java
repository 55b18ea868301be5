package com.google.android.gms.ads.internal.overlay;

/**
 * Stand-in for the reason an ad overlay closes.
 */
public enum q {
    OTHER
}
