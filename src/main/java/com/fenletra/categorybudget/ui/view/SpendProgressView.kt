package com.fenletra.categorybudget.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.FloatRange
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.categorybudget.ui.R as coreR
import com.fenletra.categorybudget.ui.databinding.ViewSpendProgressBarBinding
import kotlin.math.max

private const val BAR_ANIMATION_DURATION = 800L
private const val COLOUR_FADE_IN_DELAY = 100L
private const val COLOUR_FADE_IN_DURATION = 400L

/**
 * ConstraintLayout based custom view for displaying the current spend amount for a category, compared to its budget.
 * It's a progress bar with an overlaid thin line indicating the current date compared to the budget cycle.
 */
class SpendProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewBinding = ViewSpendProgressBarBinding.inflate(LayoutInflater.from(context), this)
    private var barAnimator: ValueAnimator? = null
    private var markerAnimator: ValueAnimator? = null
    private var colourFadeAnimator: ValueAnimator? = null

    // Allows the "today" label to be positioned at the start of the bar, at the end or anywhere in the middle
    // without being cut off by the end of the view. Until the label and bar widths are known,
    // the whole bar is allowed.
    private var todayLabelPositionRange: ClosedFloatingPointRange<Float> = 0.0f..1.0f

    init {
        // We need amountSpentProgressBar.width if we're to calculate the valid range todayLabel.X can be between.
        // At the time of construction it's not available, because it's determined by the layout.
        // Instead, be a global layout listener and recalculate it whenever the layout changes.
        viewBinding.todayLabel.viewTreeObserver.addOnGlobalLayoutListener {
            val markerWidth = viewBinding.todayLabel.width
            val barWidth = viewBinding.amountSpentProgressBar.width
            // Widths are 0 before the first measure. Skipping then keeps the full 0..1 range
            // instead of building a range from a zero divisor.
            if (markerWidth > 0 && barWidth > 0) {
                val todayMarkerHalfWidth = markerWidth / 2.0f
                // The label is centred on its guide, so the guide may only go from half a label
                // width in from each edge. For a 40px label on a 400px bar that is 0.05..0.95.
                todayLabelPositionRange = (todayMarkerHalfWidth / barWidth)..((barWidth.toFloat() - todayMarkerHalfWidth) / barWidth)
                val currentLayoutParams = viewBinding.todayLabelGuide.layoutParams as? LayoutParams
                val currentMargin = currentLayoutParams?.guidePercent ?: 0.0f
                // Only move the guide when the new range excludes it, so this global layout
                // callback doesn't keep requesting layout.
                if (!todayLabelPositionRange.contains(currentMargin)) {
                    viewBinding.todayLabelGuide.setGuidelinePercent(currentMargin.coerceIn(todayLabelPositionRange))
                }
            }
        }
    }

    /**
     * Set up a detailed spend progress bar, with no animation of the today marker and progress bar.
     */
    private fun configureDetailedStyleNoAnimation(amountSpentProgress: Int, isOverspent: Boolean, cycleProportionComplete: Double) {
        // 16dp is converted to pixels for the current density; the detailed styles use the taller
        // bar.
        viewBinding.amountSpentProgressBar.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()
        viewBinding.todayMarker.setImageResource(coreR.drawable.ic_todaymarkerlarge)
        viewBinding.amountSpentProgressBar.progress = amountSpentProgress
        viewBinding.amountSpentProgressBar.progressTintList =
            ColorStateList.valueOf(getProgressBarColour(isOverspent))
        viewBinding.todayMarkerGuide.setGuidelinePercent(cycleProportionComplete.toFloat())
        // The label uses the range from the latest layout pass. Before the first layout that range
        // is still 0..1.
        viewBinding.todayLabelGuide.setGuidelinePercent(
            cycleProportionComplete.toFloat().coerceIn(todayLabelPositionRange)
        )
    }

    /**
     * Set up a detailed spend progress bar with the specified [amountSpentProgress] (0-100) and
     * [cycleProportionComplete] (0-1). The progress bar and the today marker will both be animated.
     * After the progress bar animation ends, if it's overspent the progress bar fades to the overspend colour.
     */
    private fun configureDetailedStyleWithAnimate(amountSpentProgress: Int, isOverspent: Boolean, cycleProportionComplete: Double) {
        viewBinding.amountSpentProgressBar.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        ).toInt()
        viewBinding.todayMarker.setImageResource(coreR.drawable.ic_todaymarkerlarge)
        // Start in the normal colour even when overspent; the overspend colour is faded in only
        // after the bar animation finishes.
        viewBinding.amountSpentProgressBar.progressTintList =
            ColorStateList.valueOf(getProgressBarColour(false))
        barAnimator = ValueAnimator.ofInt(0, amountSpentProgress).apply {
            duration = BAR_ANIMATION_DURATION
            addUpdateListener {
                // Falls back to the target value if the animated value isn't an Int, so the bar
                // still ends in the right place.
                viewBinding.amountSpentProgressBar.progress = animatedValue as? Int ?: amountSpentProgress
            }
            if (isOverspent) {
                addListener(object : AnimatorListenerAdapter() {
                    private var cancelled = false
                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (cancelled) return
                        val targetColour = getProgressBarColour(true)
                        // The fade animator is tracked, so bind can cancel a fade that has
                        // already started.
                        colourFadeAnimator = ValueAnimator.ofArgb(getProgressBarColour(false), targetColour).apply {
                            startDelay = COLOUR_FADE_IN_DELAY
                            duration = COLOUR_FADE_IN_DURATION
                            addUpdateListener {
                                viewBinding.amountSpentProgressBar.progressTintList =
                                    ColorStateList.valueOf(animatedValue as? Int ?: targetColour)
                            }
                        }.also { it.start() }
                    }
                })
            }
            start()
        }
        markerAnimator = ValueAnimator.ofFloat(0f, cycleProportionComplete.toFloat()).apply {
            duration = BAR_ANIMATION_DURATION
            addUpdateListener {
                val progress = animatedValue as? Float ?: cycleProportionComplete.toFloat()
                viewBinding.todayMarkerGuide.setGuidelinePercent(progress)
                // The marker follows the true proportion, while the label is clamped so it stays
                // inside the view near either end.
                viewBinding.todayLabelGuide.setGuidelinePercent(progress.coerceIn(todayLabelPositionRange))
            }
            start()
        }
    }

    /**
     * Simple spend progress bar, keeping the default bar size and without animation.
     */
    private fun configureSimpleStyle(amountSpentProgress: Int, isOverspent: Boolean, cycleProportionComplete: Double) {
        viewBinding.amountSpentProgressBar.progress = amountSpentProgress
        viewBinding.amountSpentProgressBar.progressTintList =
            ColorStateList.valueOf(getProgressBarColour(isOverspent))
        viewBinding.todayMarkerGuide.setGuidelinePercent(cycleProportionComplete.toFloat())
        viewBinding.todayLabelGuide.setGuidelinePercent(
            cycleProportionComplete.toFloat().coerceIn(todayLabelPositionRange)
        )
    }

    private fun getProgressBarColour(isOverspent: Boolean) = if (isOverspent) {
        ContextCompat.getColor(context, coreR.color.csl_tile_spend_progress_overspend)
    } else {
        ContextCompat.getColor(context, coreR.color.csl_tile_spend_progress)
    }

    /**
     * An average budget is never shown as overspent, and spending exactly the limit is not over
     * budget.
     */
    private fun isOverBudget(amountSpent: Double, amountLimit: Double, isAverageBudget: Boolean) =
        amountSpent > amountLimit && !isAverageBudget

    /**
     * Set up a spend progress bar with the specified [amountLimit] and [amountSpent].
     * [cycleProportionComplete] how far through the current budget cycle we are, from 0 to 1;
     * halfway through the cycle gives ~0.5.
     * [showTodayLabel] whether the "today" label is displayed above the progress bar.
     * [style] the display style for this progress bar. See [SpendProgressViewStyle] for details.
     * [showTodayMarker] In the case of an average budget limit, the today marker is not shown
     * and the bar is never shown as overspent.
     */
    fun bind(
        @FloatRange(from = 0.0) amountLimit: Double,
        @FloatRange(from = 0.0) amountSpent: Double,
        @FloatRange(from = 0.0, to = 1.0) cycleProportionComplete: Double,
        showTodayLabel: Boolean,
        style: SpendProgressViewStyle,
        showTodayMarker: Boolean = true
    ) {
        // Cancel any running animators first, so a rebind can't have an earlier animation
        // overwrite the new progress or guide positions or colour. A cancelled bar animation does
        // not start the overspent colour fade.
        barAnimator?.cancel()
        markerAnimator?.cancel()
        colourFadeAnimator?.cancel()
        // The inverted marker flag stands in for "average budget", so hiding the marker also means
        // the bar is never coloured as overspent.
        val isOverBudget = isOverBudget(amountSpent, amountLimit, !showTodayMarker)
        // Negative spend counts as zero and a zero or negative limit divides by 1, so there is no
        // division by zero. The result is not capped: spending 150 against 100 gives 150, and the
        // progress bar clamps it to its own maximum.
        val amountSpentProgress = (max(
            amountSpent,
            0.0
        ) / (if (amountLimit <= 0.0) 1.0 else amountLimit) * 100).toInt()
        // At exactly 1.0 the cycle is complete and the label is hidden. INVISIBLE rather than GONE
        // keeps its space in the layout, so the bar does not shift.
        viewBinding.todayLabel.visibility =
            if (showTodayLabel && cycleProportionComplete != 1.0) View.VISIBLE else View.INVISIBLE
        viewBinding.todayMarker.visibility =
            if (showTodayMarker && cycleProportionComplete != 1.0) View.VISIBLE else View.INVISIBLE
        when (style) {
            SpendProgressViewStyle.Simple -> {
                configureSimpleStyle(amountSpentProgress, isOverBudget, cycleProportionComplete)
            }
            is SpendProgressViewStyle.Detailed -> {
                when (style.animate) {
                    true -> configureDetailedStyleWithAnimate(
                        amountSpentProgress,
                        isOverBudget,
                        cycleProportionComplete
                    )
                    false -> configureDetailedStyleNoAnimation(
                        amountSpentProgress,
                        isOverBudget,
                        cycleProportionComplete
                    )
                }
            }
        }
    }
}
