package com.bumptech.glide.transformations;

/** jp.wasabeef's rounded corners: the corners that CornerType (inherited) names, inset by margin. */
public class RoundedCornersTransformation extends jp.wasabeef.glide.transformations.RoundedCornersTransformation {
    /**
     * Without a cornerType the parent's default applies. Equality and the cache key come from the
     * parent.
     */
    public RoundedCornersTransformation(int radius, int margin) {
        super(radius, margin);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        super(radius, margin, cornerType);
    }
}
