package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for a banner size in dp; a width of -1 means full width.
 */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner for the width in dp, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The height is fixed here, while the SDK sizes it to the device.
        return new AdSize(widthDp, 50);
    }
}
