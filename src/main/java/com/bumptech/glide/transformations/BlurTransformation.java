package com.bumptech.glide.transformations;

/** jp.wasabeef's blur: radius (default 25) after downsampling by sampling (default 1). */
public class BlurTransformation extends jp.wasabeef.glide.transformations.BlurTransformation {
    /**
     * Uses the parent's defaults. Equality and the cache key come from the parent class.
     */
    public BlurTransformation() {
    }

    public BlurTransformation(int radius) {
        super(radius);
    }

    public BlurTransformation(int radius, int sampling) {
        super(radius, sampling);
    }
}
