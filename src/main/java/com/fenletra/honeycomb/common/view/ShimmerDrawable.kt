/*
 * Drawable that paints a linear gradient, tilted by TILT degrees, swept horizontally across its
 * bounds by an endlessly restarting ValueAnimator. The shader is built from the Shimmer stops to
 * match the bounds width and is rebuilt whenever the bounds change. Each animator frame calls
 * invalidateSelf, and draw then shifts the shader by the animated fraction. The animation starts
 * from onBoundsChange once a callback is attached, and stopShimmer cancels it.
 */
package com.fenletra.honeycomb.common.view

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import com.fenletra.honeycomb.common.view.Shimmer.Companion.ANIMATION_DURATION
import com.fenletra.honeycomb.common.view.Shimmer.Companion.TILT
import kotlin.math.tan

/**
 * Based on Shimmer for Android.
 */
class ShimmerDrawable(
    highlightColor: Int,
    baseColor: Int
) : Drawable() {

    private val updateListener = ValueAnimator.AnimatorUpdateListener { invalidateSelf() }
    private val shimmerPaint = Paint()
    private val valueAnimator: ValueAnimator
    private val drawRect = Rect()
    private val shaderMatrix = Matrix()
    private val shimmer = Shimmer(highlightColor, baseColor)

    public override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        val width = bounds.width()
        val height = bounds.height()

        drawRect.set(0, 0, width, height)
        updateShader()
        maybeStartShimmer()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setColorFilter(cf: ColorFilter?) = Unit // NOP

    override fun setAlpha(alpha: Int) = Unit // NOP

    init {
        shimmerPaint.isAntiAlias = true
        // SRC_IN keeps the gradient only where the destination already has pixels, so it takes the
        // shape of content drawn beneath it.
        shimmerPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // Bounds are still empty here, so updateShader returns without setting a shader. draw
        // paints nothing until the first onBoundsChange.
        updateShader()

        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE

            duration = ANIMATION_DURATION
            addUpdateListener(updateListener)
        }

        invalidateSelf()
    }

    fun maybeStartShimmer() {
        // Without a callback, invalidateSelf reaches no view, so the animation is started only
        // after the drawable is attached.
        if (!valueAnimator.isStarted && callback != null) {
            valueAnimator.start()
            // Seeks to wall-clock time modulo the duration, so separate shimmer drawables run in
            // phase. A clock ending in 2300 ms starts at 800 ms of 1500.
            val playTime = System.currentTimeMillis() % valueAnimator.duration
            valueAnimator.currentPlayTime = playTime
        }
    }

    fun stopShimmer() {
        if (isShimmerStarted) {
            valueAnimator.cancel()
        }
    }

    private val isShimmerStarted: Boolean
        get() = valueAnimator.isStarted

    private fun offset(start: Float, end: Float, percentage: Float): Float {
        return start + (end - start) * percentage
    }

    private fun updateShader() {
        val bounds = bounds
        val boundsWidth = bounds.width()
        // A zero-width gradient is skipped, so the shader stays at its previous value, which is
        // null before the first real bounds.
        if (boundsWidth == 0) {
            return
        }

        shimmerPaint.shader =
            LinearGradient(0f, 0f, boundsWidth.toFloat(), 0f, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        if (shimmerPaint.shader == null) return

        val tiltTan = tan(Math.toRadians(TILT.toDouble())).toFloat()
        // tan(5°) ≈ 0.0875. For a 200×50 rect this gives 200 + 4.37 ≈ 204.4, and dx sweeps from
        // −204.4 to +204.4, so the band enters fully from the left and leaves fully to the right.
        val translateHeight = drawRect.width() + tiltTan * drawRect.height()
        val dx = offset(-translateHeight, translateHeight, valueAnimator.animatedFraction)

        shaderMatrix.reset()
        shaderMatrix.setRotate(
            TILT,
            drawRect.width() / 2f,
            drawRect.height() / 2f
        )
        // The rotation about the centre is applied first and the translation after it, so the tilt
        // stays fixed while the band slides.
        shaderMatrix.postTranslate(dx, 0f)

        shimmerPaint.shader.setLocalMatrix(shaderMatrix)
        canvas.drawRect(drawRect, shimmerPaint)
    }
}
