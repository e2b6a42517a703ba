/*
 * Renders the cash flow tile on the dashboard from one summary. showCashFlowView takes the earn,
 * spend and investment totals and hands them to showView. showView binds the tile layout, rounds
 * the bar corners, writes the amount text and sizes the three bars against the largest magnitude.
 * It then makes the labels the same height once layout is known, and fills the cycle summary and
 * the spoken chart description. Spend and investment totals are treated as negative throughout, so
 * bar sizing and spoken prefixes negate or test their sign.
 */
package com.fenletra.moneymanagement.cashflow.ui.dashboard.view

import android.graphics.Outline
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.calculateDaysLeftToNextResetDate
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.getFormattedCycleTimeFrame
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewTileCashFlowBinding
import com.fenletra.moneymanagement.cashflow.ui.utils.view.setAccessibilityDelegateWithRole
import com.fenletra.netbank.business.Format
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import com.fenletra.honeycomb.R as HoneycombR

/**
 * This class is used to control the display of the cash flow tile on the dashboard.
 */
class CashFlowTileView @Inject constructor(
    private val viewBinding: ViewDashboardTileBinding
) : DashboardTileView(viewBinding) {

    /**
     * calculateTextHeight used to get the height of the given text when measured at its current width
     */
    internal fun calculateTextHeight(textView: TextView): Int =
        when {
            // A label that has not been laid out yet has width 0, so it adds nothing to the shared
            // label height instead of being measured at zero width.
            textView.measuredWidth == 0 -> 0
            else -> {
                // We have to measure the view with available width to avoid getting
                // measuredHeight in single line.
                val availableWidth =
                    MeasureSpec.makeMeasureSpec(
                        textView.measuredWidth,
                        MeasureSpec.EXACTLY
                    )
                // An UNSPECIFIED height lets the text wrap onto as many lines as it needs at the
                // fixed width, so the result is the full wrapped height.
                val availableHeight =
                    MeasureSpec.makeMeasureSpec(
                        0,
                        MeasureSpec.UNSPECIFIED
                    )
                // Re-measuring overwrites measuredHeight, and the EXACTLY spec keeps measuredWidth
                // unchanged, so a second call gives the same result.
                textView.measure(availableWidth, availableHeight)
                textView.measuredHeight
            }
        }

    /**
     * equaliseLabelHeight used to set the max height for all labels(income, spend, invest)
     * in bar graph of cash flow tile based on attached text to the label.
     */
    private fun equaliseLabelHeight(viewBinding: ViewTileCashFlowBinding) {
        val labelList = listOf(
            viewBinding.incomeLabel,
            viewBinding.spendLabel,
            viewBinding.investmentLabel
        )

        // The pre-draw lambda captures and updates this value; if every label reports 0, all three
        // labels are set to height 0.
        var maxHeight = 0

        // Measuring is deferred to just before the next draw, when layout has given the labels
        // their real widths.
        viewBinding.rootView.doOnPreDraw {
            labelList.forEach { textView ->
                val textHeight = calculateTextHeight(textView)
                // Keeps a running maximum; for example, heights 40, 60 and 40 leave 60.
                maxHeight = textHeight.takeIf { it > maxHeight } ?: maxHeight
            }

            // This is a separate pass so that every label gets the final maximum, not a partial
            // one.
            labelList.forEach { textView ->
                textView.updateLayoutParams {
                    height = maxHeight
                }
            }
        }
    }

    /**
     * Builds pairs of title and spoken amount in a fixed order: income, spending, investing.
     * setBarChartContentDescription depends on this order to choose the opening and closing
     * phrasing.
     */
    private fun getCashFlowReadoutList(monthlySummaryItem: CashFlowSummaryUiContent) =
        listOf(
            itemView.resources.getString(R.string.cash_flow_graph_income) to
                getContentDescriptionAmount(monthlySummaryItem.earn.total),
            itemView.resources.getString(R.string.cash_flow_graph_spending) to
                // Spend List amount total is already negative
                getContentDescriptionAmount(monthlySummaryItem.spend.total, true),
            itemView.resources.getString(R.string.cash_flow_graph_investing) to
                // Investment List amount total is already negative
                getContentDescriptionAmount(monthlySummaryItem.investments.total, true)
        )

    private fun getContentDescription(title: String, amount: String, isLast: Boolean) =
        when {
            isLast -> itemView.resources.getString(
                R.string.cash_flow_tile_accessibility_final,
                title,
                amount
            )
            else -> itemView.resources.getString(
                R.string.cash_flow_tile_accessibility_element,
                title,
                amount
            )
        }

    /**
     * Non-zero magnitudes below 1 keep their decimals, so 0.45 is not read out as zero; all other
     * amounts are read without decimals. The credit prefix is added only when requested and the
     * amount is positive, which for spend or investment means an inflow.
     */
    private fun getContentDescriptionAmount(
        amount: Double,
        includeCreditPrefix: Boolean = false
    ): String {
        val amountText = when {
            abs(amount) < 1 && abs(amount) != 0.0 ->
                Format.formatCurrencyForContentDescription(amount)
            else ->
                Format.formatCurrencyForContentDescriptionNoDecimals(amount)
        }
        return when {
            includeCreditPrefix && amount > 0.0 ->
                itemView.resources.getString(R.string.cash_flow_tile_accessibility_credit_prefix) +
                    amountText
            else ->
                amountText
        }
    }

    /**
     * Uses the same threshold as the spoken form: -0.3 is shown with decimals and -120.75 without.
     */
    private fun getDisplayAmount(amount: Double): String {
        return when {
            abs(amount) < 1 && abs(amount) != 0.0 ->
                Format.formatCurrency(amount)
            else ->
                Format.formatCurrencyNoDecimals(amount)
        }
    }

    /**
     * Returns the text rather than setting it. The first entry uses the chart template, which also
     * carries the cycle time frame. The last entry uses the final template and any middle entries
     * use the element template. A null cycle time frame is passed as a null format argument.
     */
    private fun setBarChartContentDescription(
        summaryItem: CashFlowSummaryUiContent
    ): String {
        val contentDescString = StringBuilder()
        val readoutList = getCashFlowReadoutList(summaryItem)

        readoutList.forEachIndexed { index, item ->
            when {
                index == 0 ->
                    contentDescString.append(
                        itemView.resources.getString(
                            R.string.cash_flow_tile_bar_chart_accessibility,
                            summaryItem.cycleTimeFrame?.getFormattedCycleTimeFrame(),
                            item.first,
                            item.second
                        )
                    )
                index == readoutList.size - 1 ->
                    contentDescString.append(
                        getContentDescription(
                            item.first,
                            item.second,
                            true
                        )
                    )
                else ->
                    contentDescString.append(
                        getContentDescription(
                            item.first,
                            item.second,
                            false
                        )
                    )
            }
        }

        return contentDescString.toString()
    }

    private fun setBarGraphValues(
        incomeAmount: Double,
        spendAmount: Double,
        investmentAmount: Double,
        viewBinding: ViewTileCashFlowBinding
    ) {
        val maxBarHeightInPixels =
            itemView.resources.getDimension(R.dimen.cash_flow_graph_max_bar_height)
        val minBarHeightInPixels = itemView.resources
            .getDimension(R.dimen.cash_flow_graph_min_bar_height).toInt()
        // The scale is the largest of income and the negated outflows, floored at 0. For example,
        // income 2000, spend -1500 and investment -500 give a range of 2000. With a 100px maximum,
        // the bars are then 100, 75 and 25px, each raised to at least the minimum height. When
        // everything is 0, the division gives NaN, which toInt turns into 0, so every bar gets the
        // minimum height.
        val range = maxOf(incomeAmount, -spendAmount, -investmentAmount, 0.0)

        val incomeHeightInPixels =
            max(minBarHeightInPixels, (incomeAmount / range * maxBarHeightInPixels).toInt())
        // Negating after toInt turns a negative spend into a positive height; a positive spend
        // becomes negative and is clamped up to the minimum.
        val spendingHeightInPixels =
            max(minBarHeightInPixels, -((spendAmount / range * maxBarHeightInPixels).toInt()))
        val investmentHeightInPixels =
            max(minBarHeightInPixels, -((investmentAmount / range * maxBarHeightInPixels).toInt()))

        // The heights are written straight into the existing layout params, without replacing the
        // params object.
        viewBinding.incomeBar.layoutParams.height = incomeHeightInPixels
        viewBinding.spendBar.layoutParams.height = spendingHeightInPixels
        viewBinding.investmentBar.layoutParams.height = investmentHeightInPixels

        // The colours are reapplied on every bind, together with the heights.
        viewBinding.incomeBar.setBackgroundColor(
            ContextCompat.getColor(
                viewBinding.incomeBar.context,
                R.color.cashflow_income_color
            )
        )
        viewBinding.spendBar.setBackgroundColor(
            ContextCompat.getColor(
                viewBinding.spendBar.context,
                R.color.cashflow_spend_color
            )
        )
        viewBinding.investmentBar.setBackgroundColor(
            ContextCompat.getColor(
                viewBinding.investmentBar.context,
                R.color.cashflow_investment_color
            )
        )
    }

    /**
     * Adds a custom accessibility action to the tile root, labelled with the view cash flow
     * string.
     */
    private fun setCustomAccessibilityAction() {
        AccessibilityUtils.setAccessibilityActionContent(
            viewBinding.root,
            itemView.resources.getString(R.string.view_cash_flow)
        )
    }

    private fun setCycleSummary(
        viewBinding: ViewTileCashFlowBinding,
        summaryItem: CashFlowSummaryUiContent
    ) {
        viewBinding.cycleSummary.visibility = View.VISIBLE
        // Stays null when there is no cycle time frame. Otherwise the day count both picks the
        // plural form and fills the number.
        val remainingDays = summaryItem.cycleTimeFrame?.let {
            val days = it.calculateDaysLeftToNextResetDate()
            itemView.resources.getQuantityString(R.plurals.days_until_next_cycle, days, days)
        }

        viewBinding.cycleSummary.text = itemView.resources.getString(
            R.string.cash_flow_dashboard_cycle_summary,
            summaryItem.cycleTimeFrame?.getFormattedCycleTimeFrame(),
            remainingDays
        )

        // The role delegate plus a single content description make the whole chart switcher read
        // out as one element.
        viewBinding.barChartSwitcher.setAccessibilityDelegateWithRole()
        viewBinding.barChartSwitcher.contentDescription = setBarChartContentDescription(summaryItem)

        setCustomAccessibilityAction()
    }

    private fun showView(
        incomeAmount: Double,
        spendAmount: Double,
        investmentAmount: Double,
        summaryItem: CashFlowSummaryUiContent
    ) {
        // Binds the cash flow layout found under rootView inside this tile's item view; every
        // later step uses this binding.
        ViewTileCashFlowBinding.bind(itemView.findViewById(R.id.rootView)).apply {
            // Child 0 of the switcher is shown on every bind.
            barChartSwitcher.displayedChild = 0

            // One provider is shared by all three bars. It reads each view's width and height when
            // the outline is requested, so each bar gets its own rounded rectangle.
            val viewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val cornerRadius =
                        rootView.context.resources.getDimension(HoneycombR.dimen.corner_radius_rounded_default)
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        cornerRadius
                    )
                }
            }

            incomeBar.outlineProvider = viewOutlineProvider
            spendBar.outlineProvider = viewOutlineProvider
            investmentBar.outlineProvider = viewOutlineProvider

            // Without clipping, the solid background colour would ignore the rounded outline and
            // draw square corners.
            incomeBar.clipToOutline = true
            spendBar.clipToOutline = true
            investmentBar.clipToOutline = true

            incomeAmountTextView.text = getDisplayAmount(incomeAmount)
            spendAmountTextView.text = getDisplayAmount(spendAmount)
            investmentAmountTextView.text = getDisplayAmount(investmentAmount)

            // The bar heights are set first. Label equalisation only schedules a pre-draw pass, so
            // it runs after this method returns. The cycle summary and accessibility text come
            // last.
            setBarGraphValues(incomeAmount, spendAmount, investmentAmount, this)
            equaliseLabelHeight(this)
            setCycleSummary(this, summaryItem)
        }
    }

    /**
     * Formats the tile title description from a cycle frequency string supplied by the caller.
     */
    fun getCashFlowTitleContentDescription(
        cycleFrequency: String
    ): String =
        itemView.resources.getString(
            R.string.cash_flow_title,
            cycleFrequency
        )

    /**
     * The public entry point: it unpacks the three totals so that showView receives them both as
     * raw numbers and alongside the full summary.
     */
    fun showCashFlowView(monthlySummaryItem: CashFlowSummaryUiContent) {
        showView(
            monthlySummaryItem.earn.total,
            monthlySummaryItem.spend.total,
            monthlySummaryItem.investments.total,
            monthlySummaryItem
        )
    }
}
