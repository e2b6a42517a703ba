/*
 * Fills the cash balance tile. bind sets the title, amount, trend icon and month-over-month
 * comparison text, then passes the chart values to the line graph and adds one month label per
 * chart point. getPercentageValue builds the percentage text in two forms: a bare value that
 * bindCashBalance wraps in the comparison sentence and bolds up to the percent sign, and a full
 * sentence for the tile's content description. Selecting the tile reports through
 * onCashBalanceGraphTileSelection.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view.viewholder

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.business.domain.CashFlowTrendType
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemCashFlowSummaryCashBalanceBinding
import com.fenletra.businessinsights.ui.databinding.ViewCashFlowSummaryMonthBinding
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.common.AccessibilityUtils

import kotlin.math.abs

/**
 * Marks where the bold span in the comparison text ends, inclusive.
 */
private const val CHAR_PERCENT = '%'

class CashBalanceGraphTileViewHolder(
    private val viewBinding: ItemCashFlowSummaryCashBalanceBinding,
    private val onCashBalanceGraphTileSelection: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem) {
        bindCashBalance(item)
        bindCashBalanceGraph(item.chartItems)

        // The lambda ignores the bound item and calls onCashBalanceGraphTileSelection with no
        // arguments.
        c.C(viewBinding.root) { onCashBalanceGraphTileSelection() }
    }

    private fun bindCashBalance(uiItem: CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem) {
        with(viewBinding) {
            cashBalanceTitle.text = uiItem.title
            cashBalanceAmount.text = uiItem.subtitle

            // This covers all three trend values. The icon carries the direction, because
            // getPercentageValue drops the sign of the percentage.
            val resourceId = when (uiItem.monthlyTrend) {
                CashFlowTrendType.UP -> HoneycombR.drawable.icon_trend_up16
                CashFlowTrendType.DOWN -> HoneycombR.drawable.icon_trend_down16
                CashFlowTrendType.NO_CHANGE -> HoneycombR.drawable.icon_trend_none_16
            }

            // Passes the bare percentage (isAccessibility false) so the comparison format is
            // applied only once. The accessible branch of getPercentageValue applies the same
            // format itself.
            val monthlyChangeValue = root.resources.getString(
                R.string.cash_flow_cash_balance_comparison_description,
                getPercentageValue(uiItem.monthlyChangePercentage, false)
            )

            // When the formatted sentence has no percent sign, the description text is not set in
            // this bind.
            val percentIndex = monthlyChangeValue.indexOf(CHAR_PERCENT)
            if (percentIndex != -1) {
                cashBalanceComparisonDescription.text =
                    getCashBalanceComparisonText(monthlyChangeValue, percentIndex)
            }

            InsightsViewUtils.setImageDrawable(resourceId, cashBalanceTrendIcon)

            AccessibilityUtils.setAccessibilityActionContent(
                root,
                root.resources.getString(R.string.cash_balance_tile_action)
            )

            // Spoken summary built from the title, the amount as read by getAccessibleDollarValue,
            // the trend's toString text, and the comparison sentence from the accessible branch of
            // getPercentageValue.
            root.contentDescription = root.resources.getString(
                R.string.cash_balance_tile_info,
                uiItem.title,
                InsightsViewUtils.getAccessibleDollarValue(uiItem.subtitle, root.resources),
                uiItem.monthlyTrend.toString(),
                getPercentageValue(uiItem.monthlyChangePercentage, true)
            )
        }
    }

    private fun bindCashBalanceGraph(
        chartItems: List<CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem.DataUiItem>
    ) {
        // The graph gets only the numeric values, in list order. The month labels come from the
        // same list, so each label lines up with its point by index.
        viewBinding.lineGraph.setData(data = chartItems.map { it.value })

        bindMonths(chartItems)
    }

    private fun bindMonths(
        chartItems: List<CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem.DataUiItem>
    ) {
        // Each month view is inflated with attachToParent true, so it is added to monthsContainer
        // at once. The returned binding is only used to set its text and typeface.
        chartItems.forEachIndexed { index, item ->
            val viewBinding = ViewCashFlowSummaryMonthBinding.inflate(
                LayoutInflater.from(itemView.context),
                viewBinding.monthsContainer,
                true
            )

            with(viewBinding.root) {
                text = item.title

                // Set the last month to bold.
                if (index == chartItems.lastIndex) setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
    }

    /**
     * The end index percentIndex + 1 is exclusive, so the bold run covers everything from the
     * start through the percent sign. For a sentence starting "12% ...", percentIndex is 2 and
     * characters 0 to 2 become bold.
     */
    private fun getCashBalanceComparisonText(
        cashBalanceComparisonText: String,
        percentIndex: Int
    ): CharSequence {
        val stringWithStyleBuilder = SpannableString(cashBalanceComparisonText)
        stringWithStyleBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            percentIndex + 1,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return stringWithStyleBuilder
    }

    /**
     * Values strictly above 200 or below -200 are replaced by cap strings, so exactly 200 is not
     * capped. Other values have their absolute value rounded with Math.rint, which rounds halves
     * to the even integer: 12.5 gives 12, 13.5 gives 14, and -7.6 gives 8. With isAccessibility
     * true the result is already wrapped in the comparison sentence. With false it is the bare
     * value for the caller to wrap.
     */
    private fun getPercentageValue(
        percentage: Double,
        isAccessibility: Boolean
    ) = if (percentage > 200 || percentage < -200) {
        if (isAccessibility) {
            viewBinding.root.resources.getString(
                R.string.cash_flow_cash_balance_comparison_description,
                viewBinding.root.resources.getString(
                    R.string.percentage_cap_comparison_description
                )
            )
        } else {
            viewBinding.root.resources.getString(
                R.string.percentage_cap_limit
            )
        }
    } else {
        val value = viewBinding.root.resources.getString(
            R.string.cash_trend_percentage,
            Math.rint(abs(percentage)).toInt()
        )
        if (isAccessibility) {
            viewBinding.root.resources.getString(
                R.string.cash_flow_cash_balance_comparison_description,
                value
            )
        } else {
            value
        }
    }
}
