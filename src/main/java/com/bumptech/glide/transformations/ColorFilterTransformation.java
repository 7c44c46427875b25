package com.bumptech.glide.transformations;

/** jp.wasabeef's colour filter: paints the colour over the image (SRC_ATOP). */
public class ColorFilterTransformation extends jp.wasabeef.glide.transformations.ColorFilterTransformation {
    /**
     * Equality and the cache key come from the parent class.
     */
    public ColorFilterTransformation(int color) {
        super(color);
    }
}
