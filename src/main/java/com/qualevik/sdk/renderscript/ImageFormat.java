/*
 * Each constant carries a fixed int code, which getValue() returns.
 */
package com.qualevik.sdk.renderscript;

/**
 * Supported YUV image formats
 */

public enum ImageFormat {
    NV21(17),
    YV12(842094169);

    private final int value;

    ImageFormat(int value) {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }
}
