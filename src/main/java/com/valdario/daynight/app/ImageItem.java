package com.valdario.daynight.app;

/**
 * One selectable image. selected is a boxed Boolean, so it may hold null.
 */
public class ImageItem {
    public int imageResId;
    public Boolean selected;

    public ImageItem(int imageResId2, Boolean selected2, Boolean isPremium) {
        this.imageResId = imageResId2;
        this.selected = selected2;
    }
}
