package com.fenletra.honeycomb.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R

/**
 * Simple Drawable which represents content which can be called into using Androids canvas mechanism.
 */
class TextDrawable(private val context: Context, mText: CharSequence) : Drawable() {

    /**
     * Text to display in representation of the Drawable.
     */
    private var mText: CharSequence = mText

    /**
     * Paint to draw the text with
     */
    private val mPaint: Paint

    companion object {
        private const val DEFAULT_TEXT_SIZE = 16
        private const val PIXEL_BUFFER = 0.5
    }

    /**
     * Create the Paint for styling the text fragment
     */
    init {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.text)
            textAlign = Paint.Align.CENTER
            // 16sp is converted to pixels using the display's scaled density, for example 32px at
            // density 2.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE.toFloat(),
                context.resources.displayMetrics
            )
            typeface = context.resources.getFont(com.fenletra.designsystem.common.R.font.cba_beacon_sans_regular)
        }
    }

    /**
     * Take the Drawable provided by canvas and calculate the centre and midlines
     * and place text there
     */
    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The baseline is centerY minus half of (ascent + descent). Ascent is negative, so with
        // ascent -15 and descent 4 the baseline sits 5.5px below the centre, which centres the
        // glyphs vertically.
        canvas.drawText(
            mText,
            0,
            mText.length,
            bounds.centerX().toFloat(),
            bounds.centerY() - (mPaint.descent() + mPaint.ascent()) / 2,
            mPaint
        )
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        mPaint.colorFilter = filter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The intrinsic height is the font's recommended line spacing at the current text size.
     */
    override fun getIntrinsicHeight(): Int =
        mPaint.getFontMetricsInt(null)

    override fun getIntrinsicWidth(): Int =
        (mPaint.measureText(mText, 0, mText.length) + PIXEL_BUFFER).toInt()

    /**
     * Each setter invalidates so the drawable redraws with the new value.
     */
    fun setText(@StringRes stringRes: Int) {
        mText = context.getString(stringRes)
        invalidateSelf()
    }

    fun setTextColor(@ColorRes colorRes: Int) {
        mPaint.color = ContextCompat.getColor(context, colorRes)
        invalidateSelf()
    }

    fun setTextSize(@DimenRes dimenRes: Int) {
        mPaint.textSize = context.resources.getDimension(dimenRes)
        invalidateSelf()
    }
}
