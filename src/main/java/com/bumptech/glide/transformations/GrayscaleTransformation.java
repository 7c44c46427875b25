package com.bumptech.glide.transformations;

/** jp.wasabeef's grayscale: saturation 0. */
public class GrayscaleTransformation extends jp.wasabeef.glide.transformations.GrayscaleTransformation {
}
