/*
 * A FrameLayout that inflates an average label and a linear layout, then moves itself vertically
 * to mark an average value against a maximum. Two animation timings come from XML attributes in
 * init, with companion defaults. setPosition asks SpendTrackerHelper for a vertical offset, clamps
 * it and animates translationY. If the label has not been laid out yet, the same work is deferred
 * to a one-shot layout listener. A view at alpha 0 fades in after a start delay; a visible one
 * slides without delay.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.spendtracker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.fenletra.moneymanagement.moneyplan.ui.R
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MoneyPlanAverageLineViewBinding
import com.fenletra.moneymanagement.moneyplan.ui.model.SpendTrackerHelper

class AverageLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the label and linear layout become children of this
     * view.
     */
    private val binding = MoneyPlanAverageLineViewBinding.inflate(LayoutInflater.from(context),
        this, true)

    /**
     * Used only as the start delay before the first fade-in; 700 ms unless the XML attribute
     * overrides it.
     */
    private var animationDuration = ANIMATION_DURATION
    /**
     * Used as the duration of both the fade-in and the later slide moves.
     */
    private var fadeInDuration = LABEL_ALPHA_ANIMATION_DURATION

    /**
     * Reads and writes the label's text directly; no separate state is kept.
     */
    var averageValue: CharSequence
        get() = binding.moneyPlanAverageLabel.text
        set(value) {
            binding.moneyPlanAverageLabel.text = value
        }

    init {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AverageLine)

            // Loops over only the attributes actually present, so any unset attribute keeps its
            // default.
            for (i in 0 until typedArray.indexCount) {
                val attribute = typedArray.getIndex(i)
                when (attribute) {
                    R.styleable.AverageLine_averageLineAnimationDuration -> {
                        animationDuration = typedArray.getInt(
                            attribute,
                            ANIMATION_DURATION.toInt()
                        ).toLong()
                    }
                    R.styleable.AverageLine_averageLineFadeAnimationDuration -> {
                        fadeInDuration = typedArray.getInt(
                            attribute,
                            LABEL_ALPHA_ANIMATION_DURATION.toInt()
                        ).toLong()
                    }
                }
            }

            // The TypedArray is recycled once both values have been read.
            typedArray.recycle()
        }
    }

    /**
     * Position the [AverageLine] compared to the maximum amount with the specified average amount
     */
    fun setPosition(height: Int, average: Double, max: Double) {
        // A max of zero or below becomes 1.0 before it reaches the helper, e.g. 0.0 gives 1.0.
        val maxHeightOfView = max.coerceAtLeast(1.0)
        val moneyPlanAverageLabel: View = binding.moneyPlanAverageLabel

        // The offset depends on moneyPlanLinearLay.height, which is only meaningful after layout,
        // so the calculation runs now only when the label is laid out with no layout pending.
        if (moneyPlanAverageLabel.isLaidOut && !moneyPlanAverageLabel.isLayoutRequested) {
            // Half the linear layout's height is passed as the line height.
            val rectChartHeight = binding.moneyPlanLinearLay.height / 2f
            // Clamped between 0 minus the layout height and the view height plus it; e.g. height
            // 400 and layout 20 give -20..420.
            val newPosition = SpendTrackerHelper
                .calculateVerticalAverageLinePositionInView(
                    fullHeightOfView = height,
                    averageSpend = average,
                    maxValueSpend = maxHeightOfView,
                    lineHeightOfView = rectChartHeight.toInt()
                )
                .coerceIn(
                    MAX_HEIGHT_OF_VIEW - binding.moneyPlanLinearLay.height, height +
                            binding.moneyPlanLinearLay.height.toFloat()
                )
            // Alpha 0 marks the first showing: the view fades to 1 and moves at once after
            // animationDuration.
            if (alpha == 0f) {
                animate()
                    .alpha(1f)
                    .translationY(newPosition)
                    .setStartDelay(animationDuration)
                    .setDuration(fadeInDuration)
                    .start()
            } else {
                // Already visible: opacity snaps to 1 and the view slides with no delay and an
                // ease-in-out curve.
                alpha = 1f
                animate()
                    .setStartDelay(0)
                    .translationY(newPosition)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(fadeInDuration)
                    .start()
            }
        } else {
            // Deferred path: waits for the label's next layout, then uses the height, average and
            // max captured from this call.
            moneyPlanAverageLabel.addOnLayoutChangeListener(object :
                OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first, so each deferred call runs only once.
                    v.removeOnLayoutChangeListener(this)
                    val rectLabelHeight = binding.moneyPlanLinearLay.height / 2f
                    val newPosition = SpendTrackerHelper
                        .calculateVerticalAverageLinePositionInView(
                            fullHeightOfView = height,
                            averageSpend = average,
                            maxValueSpend = maxHeightOfView,
                            lineHeightOfView = rectLabelHeight.toInt()
                        )
                        .coerceIn(
                            MAX_HEIGHT_OF_VIEW - binding.moneyPlanLinearLay.height, height +
                                    binding.moneyPlanLinearLay.height.toFloat()
                        )
                    if (alpha == 0f) {
                        animate()
                            .alpha(1f)
                            .translationY(newPosition)
                            .setStartDelay(animationDuration)
                            .setDuration(fadeInDuration)
                            .start()
                    } else {
                        alpha = 1f
                        animate()
                            .setStartDelay(0)
                            .translationY(newPosition)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .setDuration(fadeInDuration)
                            .start()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * Zero base for the lower clamp bound, which ends up as minus the layout height.
         */
        private const val MAX_HEIGHT_OF_VIEW = 0f
        private const val ANIMATION_DURATION: Long = 700
        private const val LABEL_ALPHA_ANIMATION_DURATION: Long = 250
    }
}
