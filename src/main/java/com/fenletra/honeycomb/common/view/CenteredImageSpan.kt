package com.fenletra.honeycomb.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * An [ImageSpan] that vertically aligns its image to the center of the text it
 * is in rather than baseline it's the default behaviour of [ImageSpan] which will make the
 * image being drawn too low in the flow.
 */
class CenteredImageSpan(context: Context, drawableRes: Int) :
    ImageSpan(context, drawableRes) {

    private var mDrawableRef: WeakReference<Drawable>? = null

    /**
     * Translates the canvas position of this ImageSpan into the center of the line of text.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        getCachedDrawable()?.let { drawable ->
            canvas.save()
            // Centres the drawable between top and bottom: with top 0, bottom 40 and a drawable 20
            // high, transY is 10.
            val transY = top + (bottom - top) / 2 - drawable.bounds.height() / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * The drawable is held weakly; once collected, it is fetched again from the span and
     * re-cached.
     */
    private fun getCachedDrawable(): Drawable? {
        val wr = mDrawableRef
        var d: Drawable? = null
        if (wr != null) {
            d = wr.get()
        }
        if (d == null) {
            d = drawable
            mDrawableRef = WeakReference(d)
        }
        return d
    }
}
