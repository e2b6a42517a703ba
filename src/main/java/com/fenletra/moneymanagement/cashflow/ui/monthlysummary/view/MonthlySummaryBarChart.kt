package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.moneymanagement.cashflow.ui.utils.view.setAccessibilityDelegateWithRole
import com.fenletra.netbank.business.Format
import kotlin.math.abs

/**
 * A custom [ConstraintLayout] which shows a monthly summary bar chart.
 *
 * It involves quite a few views and constraints. All constraints are done as 6/7 (start/end) on language direction and therefore supports RTL.
 * All views added to the container has an Id automatically generated, so one can call [ConstraintSet.connect] with the generated ids.
 * Every bar and labels are added to [barViews] and [labelViews] so they can use their indexes to retrieve each other when building constraints.
 *
 * Bar is a plain [View] which only draws the background (with color and rounded corner)
 * [labelViews] are texts showing the month labels, it has the same width as [barViews] and always below its corresponding [barViews],
 * all label views should have the same height.
 * [accessibilityOverlays] is an invisible view with the same width as the corresponding [barViews], spanning from its
 * amount text down to its label, to provide on click functionality and accessibility content
 */
class MonthlySummaryBarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    class BarData(
        @Suppress("var-not-allowed") var value: Double,
        val month: String,
        @StringRes val labelRes: Int,
        @ColorRes val colour: Int,
        val isNegative: Boolean = false,
        val onClick: () -> Unit = {},
    ) {
        // Equality skips value, month and onClick, so two lists with the same bars in the same
        // order compare equal even when their amounts differ; updateBarChartData relies on this to
        // animate instead of rebuilding.
        override fun equals(other: Any?): Boolean {
            if (other is BarData) {
                return labelRes == other.labelRes && colour == other.colour && isNegative == other.isNegative
            }

            return false
        }

        // Hashes only the fields used by equals so equal instances give equal hashes.
        override fun hashCode(): Int {
            var result = labelRes
            result = HASH_MULTIPLIER * result + colour
            result = HASH_MULTIPLIER * result + isNegative.hashCode()
            return result
        }

        fun getContentDesc(resources: Resources): String {
            return resources.getString(
                com.fenletra.moneymanagement.cashflow.ui.R.string.cashflow_monthly_summary_bar_content_description,
                resources.getString(labelRes), amountText, month)
        }

        // Amounts strictly between 0 and 1 in size keep their decimals, so 0.4 shows as cents
        // rather than rounding to zero; 0 and everything else show no decimals.
        val amountText: String get() {
            // A negative bar stores a positive value and is shown with its sign flipped.
            val value = value * if (isNegative) -1 else 1
            return if (abs(value) < 1 && abs(value) > 0) {
                Format.formatCurrency(value)
            } else {
                Format.formatCurrencyNoDecimals(value)
            }
        }
    }

    private var barChartData: List<BarData> = listOf()

    private val barViews = mutableListOf<View>()
    private val labelViews = mutableListOf<View>()
    private val amountViews = mutableListOf<TextView>()
    private val accessibilityOverlays = mutableListOf<View>()

    private val marginInBetween: Int

    private val spacing1x: Int
    private val spacing2x: Int
    private val topMargin: Int

    private val barWidth: Int
    private val cornerRadius: Float
    private val minBarHeight: Float

    init {
        val displayMetrics = resources.displayMetrics
        val widthInDp = displayMetrics.widthPixels / displayMetrics.density

        // Screens wider than SMALL_SCREEN_WIDTH_IN_DP dp get a wider gap between bars; each side
        // of a gap gets half, so two connections add up to the full gap.
        val gapResId =
            if (widthInDp > SMALL_SCREEN_WIDTH_IN_DP) R.dimen.spacing2_5x else R.dimen.spacing2x
        marginInBetween = (resources.getDimension(gapResId) / 2).toInt()

        spacing1x = resources.getDimension(R.dimen.spacing1x).toInt()
        spacing2x = resources.getDimension(R.dimen.spacing2x).toInt()
        topMargin = resources.getDimension(R.dimen.spacing7x).toInt()
        barWidth = resources.getDimensionPixelSize(R.dimen.spacing8x)
        cornerRadius = resources.getDimension(R.dimen.spacing0_5x)
        minBarHeight = resources.getDimension(com.fenletra.moneymanagement.cashflow.ui.R.dimen.cashflow_bar_min_height)
    }

    private val roundedOutlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if (view != null && outline != null) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }

    private val barAccessibilityDelegate = object: AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    resources.getString(com.fenletra.moneymanagement.cashflow.ui.R.string.cashflow_monthly_summary_accessibility_click_action)
                )
            )
        }
    }

    /**
     * Label heights are collected while labels are created and then all set to the tallest, so
     * every bar bottom sits on the same line.
     */
    private fun addViews() {
        var maxLabelHeight = 0
        barChartData.forEach { barData ->
            run {
                addBarView(barData)
                addLabelView(barData) { height: Int ->
                    if (height > maxLabelHeight) {
                        maxLabelHeight = height
                    }
                }
                addAmountView(barData)
                addAccessibilityOverlay(barData)
            }
        }

        // every label height must be same, so updating it after we initialise all labels
        labelViews.forEach { label -> run { label.layoutParams.height = maxLabelHeight } }
    }

    /**
     * Needs addViews to have run first, because the four view lists are indexed in parallel and
     * must be the same length.
     */
    private fun buildBarConstraints() {
        val barConstraintSet = ConstraintSet()
        barConstraintSet.clone(this)

        var previousBar: View? = null

        barViews.forEachIndexed { index, view ->
            run {
                val barView = view
                val labelView = labelViews[index]
                val amountView = amountViews[index]
                val accessibilityOverlaysView = accessibilityOverlays[index]

                // the first bar starts at the parent, every other bar is chained to the previous one
                if (previousBar == null) {
                    barConstraintSet.connect(
                        barView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START
                    )
                    // Only the first bar gets the chain style, which then applies to the whole
                    // horizontal chain.
                    barConstraintSet.setHorizontalChainStyle(barView.id, ConstraintSet.CHAIN_PACKED)
                } else {
                    // Connecting both ways between neighbours forms a chain rather than a one-way
                    // offset.
                    barConstraintSet.connect(
                        previousBar!!.id,
                        ConstraintSet.END,
                        barView.id,
                        ConstraintSet.START,
                        marginInBetween
                    )
                    barConstraintSet.connect(
                        barView.id,
                        ConstraintSet.START,
                        previousBar!!.id,
                        ConstraintSet.END,
                        marginInBetween
                    )
                }

                // link the current bar view to its label below
                barConstraintSet.connect(
                    barView.id, ConstraintSet.BOTTOM, labelView.id, ConstraintSet.TOP
                )

                // link the label view to its bar
                barConstraintSet.connect(
                    labelView.id, ConstraintSet.START, barView.id, ConstraintSet.START
                )
                barConstraintSet.connect(
                    labelView.id, ConstraintSet.END, barView.id, ConstraintSet.END
                )
                // Every label is pinned to the parent bottom, and since all labels share one
                // height, all bar bottoms line up.
                barConstraintSet.connect(
                    labelView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                )

                // link the amount view (above the bar view)
                barConstraintSet.connect(
                    amountView.id, ConstraintSet.START, barView.id, ConstraintSet.START
                )
                barConstraintSet.connect(
                    amountView.id, ConstraintSet.END, barView.id, ConstraintSet.END
                )
                barConstraintSet.connect(
                    amountView.id, ConstraintSet.BOTTOM, barView.id, ConstraintSet.TOP, spacing1x
                )

                // link the accessibility overlay on top of the bar and above the label
                barConstraintSet.connect(
                    accessibilityOverlaysView.id,
                    ConstraintSet.START,
                    barView.id,
                    ConstraintSet.START
                )
                barConstraintSet.connect(
                    accessibilityOverlaysView.id,
                    ConstraintSet.END,
                    barView.id,
                    ConstraintSet.END
                )
                // The overlay spans from the amount text down to the bottom of the label, so
                // tapping anywhere in that column fires the bar's click.
                barConstraintSet.connect(
                    accessibilityOverlaysView.id,
                    ConstraintSet.TOP,
                    amountView.id,
                    ConstraintSet.TOP
                )
                barConstraintSet.connect(
                    accessibilityOverlaysView.id,
                    ConstraintSet.BOTTOM,
                    labelView.id,
                    ConstraintSet.BOTTOM
                )

                previousBar = barView
            }
        }

        // the last bar ends at the parent's end
        barConstraintSet.connect(previousBar!!.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        barConstraintSet.applyTo(this)
    }

    private fun addAmountView(it: BarData) {
        val amountView = Text14SecondaryCenter(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // generate an id so we can reference it in connect
            // must be done before adding
            id = generateViewId()
            tag = AMOUNT_VIEW_TAG_PREFIX + resources.getString(it.labelRes)
            text = it.amountText
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        amountViews.add(amountView)
        addView(amountView)
    }

    private fun addAccessibilityOverlay(it: BarData) {
        val accessibilityOverlay = View(context).apply {
            // A 0x0 size is MATCH_CONSTRAINT on both axes, so the overlay's size comes only from
            // its constraints.
            layoutParams =
                LayoutParams(0, 0)
            id = generateViewId()
            isFocusable = true
            setOnClickListener { _ ->
                it.onClick.invoke()
            }
            accessibilityDelegate = barAccessibilityDelegate
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        accessibilityOverlays.add(accessibilityOverlay)
        addView(accessibilityOverlay)
    }

    private fun addLabelView(it: BarData, update: (height: Int) -> Unit) {
        val labelView = Text14SecondaryCenter(context).apply {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(0, spacing1x, 0, spacing2x)
            this.layoutParams = layoutParams
            // generate an Id so we can reference it in connect
            // must be done before adding
            id = generateViewId()
            tag = LABEL_VIEW_TAG_PREFIX + resources.getString(it.labelRes)
            text = resources.getString(it.labelRes)

            // The label is measured before it is attached, at most bar width wide, so the tallest
            // height can be found before layout.
            val textHeight = calculateTextHeight(this)
            update.invoke(textHeight)
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        labelViews.add(labelView)
        addView(labelView)
    }

    private fun addBarView(it: BarData) {
        val barView = View(context).apply {
            // The 1px height is a placeholder; animateBars sets the real height once the bar
            // bottom is known.
            layoutParams =
                LayoutParams(barWidth, 1)
            // generate an id so we can reference it in connect
            // must be done before adding
            id = generateViewId()
            tag = BAR_VIEW_TAG_PREFIX + resources.getString(it.labelRes)
            setBackgroundColor(resources.getColor(it.colour, null))
            outlineProvider = roundedOutlineProvider
            clipToOutline = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        barViews.add(barView)
        addView(barView)
    }

    private fun removeViews() {
        removeAllViews()
        barViews.clear()
        labelViews.clear()
        amountViews.clear()
        accessibilityOverlays.clear()
    }

    /**
     * Equal data that is not empty only updates and animates the existing views; other data,
     * including an empty list, removes everything and rebuilds. An empty list leaves the chart
     * blank.
     */
    fun updateBarChartData(barChartData: List<BarData>) {
        if(this.barChartData == barChartData && barChartData.isNotEmpty()) {
            this.barChartData = barChartData
            animateBars()
        } else {
            removeViews()
            this.barChartData = barChartData
            if (barChartData.isEmpty()) {
                return
            }
            addViews()
            buildBarConstraints()
            animateBars()
        }
    }

    private fun animateBars() {
        // Animate right away if the chart has already been laid out, otherwise once the next layout happened
        doOnLayout {
            val transition = ChangeBounds().apply { duration = ANIMATION_DURATION }

            // the maximum value, which is shown with the full bar height
            val originalMaxHeight = barChartData.maxOf { data -> data.value }

            // Uses the first bar's bottom as the bottom for every bar, which holds because all
            // labels share one height.
            val barMaxHeight = barViews.first().bottom - topMargin

            TransitionManager.beginDelayedTransition(this, transition)
            barChartData.forEachIndexed { index, it ->
                run {
                    // Example: barMaxHeight 200, topMargin 50, value half the max, gives top = 50
                    // + 200 * 0.5 = 150.
                    var top = (topMargin + barMaxHeight * (1 - it.value /
                            /**
                             * When a valid bar data be empty, we want to show a min-height bar instead of Zero-height bar.
                             */
                            originalMaxHeight)).toInt()
                    // Default top leaves minBarHeight above the bottom, so zero and negative
                    // values still draw a minimum-height bar.
                    var height = (barViews[index].bottom - minBarHeight).toInt()
                    if (it.value > 0) {
                        // For a positive value the higher of the two tops wins, so a small value
                        // still gets at least minBarHeight.
                        height = if (top < height) {
                            top
                        } else {
                            height
                        }
                    }

                    // above calculated height maybe too small and also there is a minimum height for the bar
                    barViews[index].apply {
                        this.top = height
                    }
                    barViews[index].apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Writing the height back into the layout params keeps the new size after
                        // the next layout pass.
                        params.height = bottom - this.top
                        params.constraintWidget.height = params.height
                    }

                    // align the previous calculated top to calculate for the amount view
                    amountViews[index].apply {
                        text = it.amountText
                        val textHeight = this.height
                        // Places the amount text spacing1x above the new bar top, using its
                        // current measured height.
                        this.top = height - textHeight - spacing1x
                        this.bottom = this.top + textHeight
                    }

                    accessibilityOverlays[index].apply {
                        contentDescription = it.getContentDesc(resources)
                        val text = resources.getString(
                            com.fenletra.moneymanagement.cashflow.ui.R.string.view_cash_flow_breakdown,
                            resources.getString(it.labelRes)
                        )
                        AccessibilityUtils.setAccessibilityActionContent(this, text)
                        setAccessibilityDelegateWithRole()
                    }.also { overlay -> overlay.top = amountViews[index].top }
                }
            }
        }
    }

    /**
     * Only the height is used; it includes the label padding set before this call.
     */
    private fun calculateTextHeight(textView: TextView): Int {
        textView.measure(
            MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        return textView.measuredHeight
    }
}
