package com.qualevik.dmds.models;

/**
 * The image format to use for encoding a bitmap.
 * <br>
 * <br><strong>JPEG</strong> - Compress as JPEG
 * <br><strong>PNG</strong> - Compress as PNG
 */
public enum DMDSCompressFormat {
    /**
     * Reordering these constants changes their ordinal values.
     */
    JPEG,
    PNG
}
