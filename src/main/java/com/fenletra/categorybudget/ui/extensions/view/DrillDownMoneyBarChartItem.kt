package com.fenletra.categorybudget.ui.extensions.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.fenletra.potentialhoneycomb.moneybarchart.MoneyBarChartItem
import kotlin.math.absoluteValue
import kotlin.math.max

/**
 * View for the chart bar item
 */
@SuppressLint("CustomViewStyleable")
class DrillDownMoneyBarChartItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoneyBarChartItem(context, attrs) {

    /**
     * Lazy, so it holds the first measured bar height. Later reads return that value even after
     * bind() changes the bar's height.
     */
    private val originalHeight by lazy { viewBinding.bar.measuredHeight }

    /**
     * Bind the bar data
     * @param dateText text of the date
     * @param amount amount that determines the bar height
     * @param amountText amount text to be displayed
     * @param barSelectedDrawable drawable of the bar when it's selected
     * @param barUnselectedDrawable drawable of the bar when it's not selected
     */
    override fun bind(
        dateText: String,
        amount: Double,
        amountText: String,
        barSelectedDrawable: Drawable?,
        barUnselectedDrawable: Drawable?
    ) = with(viewBinding) {
        this.date.text = dateText
        this@DrillDownMoneyBarChartItem.setAmountText(amountText)
        // Measuring with unspecified specs gives the bar a measured height to scale against before
        // any layout pass.
        this@DrillDownMoneyBarChartItem.measure(0, 0)
        bar.apply {
            if (maxAmount > 0) {
                // Example: amount 50, maxAmount 200 and a measured bar of 400 px give a 100 px
                // bar.
                var barHeight = (amount / maxAmount * viewBinding.bar.measuredHeight).toInt()
                // A positive amount too small to reach minBarHeight is raised to minBarHeight.
                // Zero or negative amounts get height 0 and the bar is hidden.
                barHeight = barHeight.takeIf { it >= minBarHeight } ?: if (amount > 0) minBarHeight else 0
                layoutParams.height = max(barHeight, 0)
                if (barHeight > 0) viewBinding.bar.visibility = View.VISIBLE else viewBinding.bar.visibility = View.GONE
            } else {
                // When maxAmount is zero or negative, absolute values are scaled against the
                // cached height. Example: amount -50, maxAmount -200 and originalHeight 400 give
                // 100 px.
                var barHeight =
                    (amount.absoluteValue / maxAmount.absoluteValue * originalHeight).toInt()
                barHeight = barHeight.takeIf { it >= minBarHeight } ?: if (amount.absoluteValue > 0) minBarHeight else 0
                layoutParams.height = max(barHeight, 0)
                if (barHeight > 0) viewBinding.bar.visibility = View.VISIBLE else viewBinding.bar.visibility = View.GONE
            }
        }
        this@DrillDownMoneyBarChartItem.barSelectedDrawable = barSelectedDrawable
        this@DrillDownMoneyBarChartItem.barUnselectedDrawable = barUnselectedDrawable
    }
}
