package com.qualevik.dmds.models;

/**
 * The display surface type to use to show the camera preview.
 * <br>
 * <br><strong>DEFAULT</strong> - The default surface to use.
 * <br><strong>SURFACE_VIEW</strong> - Use a surface view which renders a video stream directly on a Surface.
 * <br><strong>TEXTURE_VIEW</strong> - A view that displays a surface texture. It can be transformed like any other view.
 */
public enum DMDSCameraSurfaceType {
    /**
     * The constant order defines ordinal values, so reordering changes any stored or compared
     * ordinal.
     */
    DEFAULT,
    SURFACE_VIEW,
    TEXTURE_VIEW;
}
