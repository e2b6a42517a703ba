/*
 * Exposes the pixel height and width of a given DisplayMetrics through DeviceInforming.a_2,
 * reading the fields on each call.
 */
package com.adobe.marketing.mobile.services;

import android.util.DisplayMetrics;

class d_2 implements DeviceInforming.a_2 {

    private final DisplayMetrics a;

    d_2(final DisplayMetrics metrics) {
        this.a = metrics;
    }

    // Display height in pixels.
    @Override
    public int a() {
        return a.heightPixels;
    }

    // Display width in pixels.
    @Override
    public int b() {
        return a.widthPixels;
    }
}
