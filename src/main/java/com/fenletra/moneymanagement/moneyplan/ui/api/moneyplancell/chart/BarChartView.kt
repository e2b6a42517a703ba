/*
 * Draws a single bar that fills a share of its own frame, set by position divided by max. The bar
 * grows from the start edge when horizontal and from the bottom when vertical. Styled attributes
 * are read once in init. The public setters then update the shared fields (position, max,
 * horizontal) and all route into setPositionInt, which turns the ratio into a pixel length on the
 * inner barView's layout params. That sizing needs measured frame dimensions, so before layout it
 * is deferred to a one-shot layout listener, and with animation on, a ValueAnimator steps the
 * length instead of jumping.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.chart

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getResourceIdOrThrow
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.moneyplan.ui.api.R as MoneyPlanUiResourceIds

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Denominator of the fill ratio; every setter clamps it to at least 1.0, so a max of 0 or 0.5
     * becomes 1.0 and the division never divides by zero.
     */
    private var max: Double = 1.0
    /**
     * Clamped only from below at 0; a position above max gives a ratio above 1 and a bar longer
     * than the frame.
     */
    private var position: Double = 0.0
    /**
     * True for orientation 0; decides whether the bar's length is its width or its height, and
     * which side setBarThickness sizes.
     */
    private var horizontal: Boolean = true
    /**
     * Kept so that a new length animation can cancel the running one first.
     */
    private var animator: ValueAnimator? = null
    private var animationDuration: Long = ANIMATION_DURATION
    private val barView: View = View(context)

    /**
     * Drawable shown behind the bar; setColor tints it, and setCornerRadius can only reshape it
     * when it is a PaintDrawable.
     */
    private var barBackground: Drawable

    init {
        // Added first so barView gets FrameLayout layout params, which setOrientation casts to.
        addView(barView)

        barBackground = PaintDrawable(
            ContextCompat.getColor(context, R.color.background)
        ).apply {
            setCornerRadius(resources.getDimension(R.dimen.spacing0_5x))
        }

        // Stays null when no barColor attribute is given, so no tint is applied.
        var color: Int? = null
        // Defaults to 0, the horizontal orientation.
        var orientation = 0

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, MoneyPlanUiResourceIds.styleable.BarChartView)
            // Iterates only the attributes set on this view, so absent ones keep the defaults
            // above.
            for (i in 0 until typedArray.indexCount) {
                val index = typedArray.getIndex(i)
                when (index) {
                    MoneyPlanUiResourceIds.styleable.BarChartView_barBackground -> {
                        // A resource that resolves to no drawable leaves the default in place; a
                        // missing resource id throws.
                        ResourcesCompat.getDrawable(resources, typedArray.getResourceIdOrThrow(index), context.theme)?.also {
                            barBackground = it
                        }
                    }

                    MoneyPlanUiResourceIds.styleable.BarChartView_barOrientation -> {
                        orientation = typedArray.getInt(index, 0)
                    }

                    MoneyPlanUiResourceIds.styleable.BarChartView_barColor -> {
                        color = typedArray.getColor(index, Color.BLACK)
                    }

                    // Applies to barBackground as it stands at this point in the loop, and only if
                    // it is a PaintDrawable.
                    MoneyPlanUiResourceIds.styleable.BarChartView_barCornerRadius -> {
                        setCornerRadius(
                            typedArray.getDimension(
                                index,
                                resources.getDimension(R.dimen.corner_radius_rounded_default)
                            )
                        )
                    }

                    // Read as whole milliseconds.
                    MoneyPlanUiResourceIds.styleable.BarChartView_barAnimationDuration -> {
                        animationDuration = typedArray.getInt(index, ANIMATION_DURATION.toInt()).toLong()
                    }

                    // horizontal still holds its default true here, because the orientation
                    // attribute is only applied after the loop.
                    MoneyPlanUiResourceIds.styleable.BarChartView_barThickness -> {
                        setBarThickness(
                            typedArray.getDimensionPixelSize(
                                index,
                                resources.getDimensionPixelSize(R.dimen.sizing48)
                            )
                        )
                    }
                }
            }
            typedArray.recycle()
        }

        barView.background = barBackground
        // Applied after the loop; resets barView to zero length with the gravity for the chosen
        // axis.
        setOrientation(orientation)
        color?.also { setColor(it) }
        // The view is not laid out yet during construction, so this queues the first sizing for
        // layout time, without animation.
        setPositionInt(false)
    }

    fun setBarBackground(background: Drawable) {
        this.barBackground = background
        barView.background = barBackground
    }

    fun setBarBackground(@DrawableRes backgroundRes: Int) {
        // A resource that fails to resolve leaves the current background unchanged.
        ResourcesCompat.getDrawable(resources, backgroundRes, context.theme)?.also { drawable ->
            barBackground = drawable
            setBarBackground(barBackground)
        }
    }

    /**
     * Negative positions are treated as 0; max is left as it is.
     */
    fun setPosition(position: Double, animate: Boolean = true) {
        this.position = position.coerceAtLeast(0.0)
        setPositionInt(
            animate = animate
        )
    }

    /**
     * Sets both values before a single resize; e.g. position 30 and max 120 on a 400 px wide frame
     * give 0.25 and a 100 px bar.
     */
    fun setPosition(position: Double, max: Double, animate: Boolean = true) {
        this.position = position.coerceAtLeast(0.0)
        this.max = max.coerceAtLeast(1.0)
        setPositionInt(
            animate = animate
        )
    }

    private fun setPositionInt(animate: Boolean) {
        // Frame dimensions are only valid after layout, so otherwise the same calculation is
        // deferred.
        if (barView.isLaidOut && !barView.isLayoutRequested) {
            val percentage = position / max
            // The current length is the last value written to barView's params, not its measured
            // size.
            val currentSize = if (horizontal) barView.layoutParams.width else barView.layoutParams.height
            // width and height here are the frame's own; toInt truncates, e.g. 0.333 × 100 px
            // gives 33 px.
            val targetSize = ((if (horizontal) width else height) * percentage).toInt()
            // When the size is already at the target, the animator is skipped and the value is
            // written directly.
            if (animate && currentSize != targetSize) {
                startAnimation(currentSize, targetSize)
            } else {
                barView.layoutParams = barView.layoutParams.apply {
                    if (horizontal) {
                        width = targetSize
                    } else {
                        height = targetSize
                    }
                }
            }
        } else {
            // Each deferred call adds its own listener; all of them read position and max when
            // layout happens, so they end on the latest values.
            barView.addOnLayoutChangeListener(
                object : OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first callback so each request resizes the bar once, not
                        // on every later layout.
                        view.removeOnLayoutChangeListener(this)
                        val percentage = position / max
                        val currentSize = if (horizontal) barView.layoutParams.width else barView.layoutParams.height
                        val targetSize = ((if (horizontal) width else height) * percentage).toInt()
                        if (animate && currentSize != targetSize) {
                            startAnimation(currentSize, targetSize)
                        } else {
                            barView.layoutParams = barView.layoutParams.apply {
                                if (horizontal) {
                                    width = targetSize
                                } else {
                                    height = targetSize
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun startAnimation(currentSize: Int, targetSize: Int) {
        // Cancels any running animation so two animators never write the bar's length at once.
        animator?.cancel()
        animator = ValueAnimator.ofInt(currentSize, targetSize).apply {
            duration = animationDuration
            addUpdateListener {
                // Falls back to the target if the animated value is not an Int.
                val newSize = (it.animatedValue as? Int) ?: targetSize
                barView.layoutParams = barView.layoutParams.apply {
                    if (horizontal) {
                        width = newSize
                    } else {
                        height = newSize
                    }
                }
            }
            start()
        }
    }

    /**
     * Only affects animations started after this call.
     */
    fun setAnimationDuration(animationDuration: Long) {
        this.animationDuration = animationDuration
    }

    /**
     * Sizes this frame across the bar's axis, height when horizontal and width when vertical;
     * expects this view to already have layout params.
     */
    fun setBarThickness(thickness: Int) {
        layoutParams = layoutParams.apply {
            if (horizontal) {
                height = thickness
            } else {
                width = thickness
            }
        }
    }

    fun setColor(@ColorInt color: Int) {
        // Tints barBackground, so the drawable's shape stays and only its colour changes.
        barView.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Has no effect unless barBackground is a PaintDrawable.
     */
    fun setCornerRadius(radius: Float) {
        (barBackground as? PaintDrawable)?.apply {
            setCornerRadius(radius)
        }
    }

    /**
     * Rescales the current position; e.g. position 50 moving from max 100 to 200 halves the bar.
     */
    fun setMax(max: Double, animate: Boolean = true) {
        this.max = max.coerceAtLeast(1.0)
        setPositionInt(
            animate = animate
        )
    }

    fun setOrientation(orientation: Int) {
        // 0 means horizontal; any other value is vertical.
        horizontal = orientation == 0
        if (horizontal) {
            (barView.layoutParams as FrameLayout.LayoutParams).apply {
                width = 0
                height = LayoutParams.MATCH_PARENT
                // A horizontal bar starts at zero width and grows from the start edge.
                gravity = android.view.Gravity.START
                barView.layoutParams = this
            }
        } else if (!horizontal) {
            (barView.layoutParams as FrameLayout.LayoutParams).apply {
                width = LayoutParams.MATCH_PARENT
                height = 0
                // A vertical bar starts at zero height and grows upward from the bottom.
                gravity = android.view.Gravity.BOTTOM
                barView.layoutParams = this
            }
        }
        // Resizes at once without animation so the new axis picks up the current ratio.
        setPositionInt(
            animate = false
        )
    }

    companion object {
        private const val ANIMATION_DURATION = 600L
    }
}
