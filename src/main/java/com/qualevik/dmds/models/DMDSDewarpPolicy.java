package com.qualevik.dmds.models;

/**
 * The policy to use for de-warping an image.
 * <br>
 * <br><strong>NO_UP_SCALING</strong> - Scale without upscaling.
 * <br><strong>DPI_BASED</strong> - Scale based on DPI.
 */
public enum DMDSDewarpPolicy {
    /**
     * Reordering these constants changes their ordinal values.
     */
    NO_UP_SCALING,
    DPI_BASED
}
