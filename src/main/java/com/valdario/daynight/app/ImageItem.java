/*
 * Pairs an image resource id with the selected flag that ImageListAdapter reads for each row.
 */
package com.valdario.daynight.app;

public class ImageItem {
    public int imageResId;
    public Boolean selected;

    public ImageItem(int imageResId, Boolean selected, Boolean isPremium) {
        this.imageResId = imageResId;
        this.selected = selected;
    }
}
