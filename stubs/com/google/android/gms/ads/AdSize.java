package com.google.android.gms.ads;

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
}
