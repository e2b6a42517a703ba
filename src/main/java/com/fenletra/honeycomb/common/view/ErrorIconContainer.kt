package com.fenletra.honeycomb.common.view

import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable

/**
 * Holds the error icon shown before a field's error text, with [horizontalMargin] pixels of space
 * on either side so the icon lines up with the field.
 */
class ErrorIconContainer(
    drawable: Drawable,
    horizontalMargin: Float
) : InsetDrawable(drawable, horizontalMargin.toInt(), 0, horizontalMargin.toInt(), 0)
