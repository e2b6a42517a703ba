package com.fenletra.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Movie
import android.os.SystemClock
import android.util.AttributeSet
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that plays an animated GIF from a raw resource in a loop, drawn at the given offset
 * inside the view. Until a GIF is set it draws like a plain image view.
 */
@Suppress("DEPRECATION")
class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var movie: Movie? = null
    private var movieStart = 0L
    private var offsetX = 0f
    private var offsetY = 0f

    fun setGifImageResource(@RawRes resId: Int, x: Float, y: Float) {
        movie = resources.openRawResource(resId).use { Movie.decodeStream(it) }
        movieStart = 0L
        offsetX = x
        offsetY = y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val gif = movie ?: return super.onDraw(canvas)
        val now = SystemClock.uptimeMillis()
        if (movieStart == 0L) {
            movieStart = now
        }
        val duration = gif.duration()
        gif.setTime(if (duration > 0) ((now - movieStart) % duration).toInt() else 0)
        gif.draw(canvas, offsetX, offsetY)
        invalidate()
    }
}
