/*
 * Turns any Drawable into a Bitmap. It reuses the bitmap a BitmapDrawable already holds and
 * otherwise draws the drawable onto a new bitmap.
 */
@file:JvmName("DrawableKt")

package com.fenletra.honeycomb.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Default implementation to extract the bitmap from a [Drawable].
 */
public fun Drawable.getBitmapFromDrawable(): Bitmap = if (this is BitmapDrawable) {
    bitmap
} else {
    val bitmap = Bitmap.createBitmap(
        intrinsicWidth,
        intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The bounds must match the canvas so that draw fills the whole bitmap, because a drawable
    // only renders inside its bounds.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    bitmap
}
