package com.bumptech.glide.transformations;

/**
 * jp.wasabeef's crop: scales the image to cover width x height and crops it, anchored at the top, centre
 * or bottom (CropType, inherited).
 */
public class CropTransformation extends jp.wasabeef.glide.transformations.CropTransformation {
    /**
     * Without a cropType the parent's default applies. Equality and the cache key come from the
     * parent.
     */
    public CropTransformation(int width, int height) {
        super(width, height);
    }

    public CropTransformation(int width, int height, CropType cropType) {
        super(width, height, cropType);
    }
}
