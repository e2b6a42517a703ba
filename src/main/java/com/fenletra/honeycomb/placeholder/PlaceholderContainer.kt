/*
 * Draws a ShimmerDrawable in the placeholder highlight and background colours on top of whatever
 * children the frame holds. Attaching to a window calls maybeStartShimmer, and detaching stops the
 * shimmer. Each layout resizes the drawable to the whole view, and dispatchDraw paints it after
 * the children. Because the view is the drawable's callback and verifyDrawable accepts it, the
 * drawable's invalidations redraw this view.
 */
package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ShimmerDrawable

/**
 * Shows a default placeholder animation
 */
class PlaceholderContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val contentPaint: Paint = Paint()
    private val shimmerDrawable: ShimmerDrawable

    init {
        shimmerDrawable =
            ShimmerDrawable(
                ContextCompat.getColor(context, R.color.placeholderHighlight),
                ContextCompat.getColor(context, R.color.placeholderBackground)
            )
        contentDescription = resources.getString(R.string.placeholder_container_content_description)

        // ViewGroups skip their own drawing by default, and this call clears that flag.
        setWillNotDraw(false)
        shimmerDrawable.callback = this
        // The view and its children render into a hardware layer, which is composited using
        // contentPaint.
        setLayerType(LAYER_TYPE_HARDWARE, contentPaint)
    }

    /**
     * Stops animating the placeholder
     */
    private fun stopShimmer() {
        shimmerDrawable.stopShimmer()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // This runs after the children are drawn, so the shimmer covers them.
        shimmerDrawable.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.maybeStartShimmer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopShimmer()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The bounds are in local coordinates: a 300x120 layout gives 0,0,300,120 whatever its
        // left and top are.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who === shimmerDrawable
    }
}
