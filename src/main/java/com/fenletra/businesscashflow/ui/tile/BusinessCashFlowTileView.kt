/*
 * Renders a dashboard tile summarising business money in and money out for the current month in
 * one of four states: loaded, error, loading or set-up. Each show method hands a status, a title
 * and state-specific resources to the inherited bind. The loaded state also sets an accessibility
 * action and then sizes two bars against each other. Bar sizing waits for the first layout pass,
 * because the widths are computed from the measured width of the content root.
 */
package com.fenletra.businesscashflow.ui.tile

import android.view.View
import android.view.ViewTreeObserver
import com.fenletra.businesscashflow.ui.R as UiResources
import com.fenletra.businesscashflow.ui.databinding.ViewTileBusinessCashFlowBinding
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.Format
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

class BusinessCashFlowTileView(
    viewBinding: ViewDashboardTileBinding
) : DashboardTileView(viewBinding) {

    /**
     * moneyOut is treated as a negative amount, and its negation gives the bar length.
     * showSummaryActivity runs on every tap of the tile.
     */
    fun showBusinessCashFlowData(
        moneyIn: Double,
        moneyOut: Double,
        showSummaryActivity: () -> Unit
    ) {

        bind(
            DashboardTileStatus.LOADED,
            title = getTileTitle(),
            titleContentDescription = getBusinessCashFlowStateContentDescription(moneyIn, moneyOut),
            contentLayout = UiResources.layout.view_tile_business_cash_flow,

            tileClickListener = { showSummaryActivity.invoke() }

        )
        AccessibilityUtils.setAccessibilityActionContent(
            itemView,
            itemView.context.getString(DashboardResources.string.business_cash_flow_accessibility_action)
        )
        // This runs after bind, which receives the content layout; updateViewData looks up
        // rootView through itemView.
        updateViewData(moneyIn, moneyOut)
    }

    fun showErrorState() {
        bind(
            DashboardTileStatus.ERROR,
            title = getTileTitle(),
            errorMessageRes = DashboardResources.string.business_cash_flow_error_message
        )
    }

    fun showLoadingState() {
        bind(DashboardTileStatus.LOADING, title = getTileTitle())
    }

    /**
     * Unlike the other states, this title carries no month; tapping the tile runs
     * showSettingsActivity.
     */
    fun showSetUpState(showSettingsActivity: () -> Unit) {
        bind(
            DashboardTileStatus.SET_UP,
            title = itemView.context.getString(
                DashboardResources.string.business_cash_flow_no_eligible_accounts_error_title
            ),
            setupMessageRes = DashboardResources.string.business_cash_flow_no_eligible_accounts_error_message,
            tileClickListener = { showSettingsActivity.invoke() }
        )
    }

    private fun getTileTitle(): String {
        return itemView.context.getString(
            DashboardResources.string.business_cash_flow_title,
            getCurrentMonth()
        )
    }
    private fun getAmountContentDescription(amount: Double): String {
        return Format.formatCurrencyForContentDescription(amount)
    }

    /**
     * Gives screen readers the month and both amounts, formatted for speech instead of as display
     * currency text.
     */
    private fun getBusinessCashFlowStateContentDescription(
        moneyIn: Double,
        moneyOut: Double
    ): String {
        return itemView.resources.getString(
            DashboardResources.string.business_cash_flow_title_content_description,
            getCurrentMonth(),
            getAmountContentDescription(moneyIn),
            getAmountContentDescription(moneyOut)
        )
    }

    /**
     * The month comes from Sydney time, whatever the device zone, and is named in English. For
     * example, 31 January at 23:30 UTC is already 1 February in Sydney, so this returns
     * "February".
     */
    private fun getCurrentMonth(): String {
        val now = ZonedDateTime.now(ZoneId.of("Australia/Sydney"))
        return now.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
    }
    /**
     * rootView width is read inside the listener, after layout has measured it. The listener
     * removes itself after the first call, so the bars are sized only once per call.
     */
    private fun updateViewData(moneyIn: Double, moneyOut: Double) {
        val binding = ViewTileBusinessCashFlowBinding.bind(
            itemView.findViewById<View>(UiResources.id.rootView)
        )

        // Set a listener to update the drawing when the layout changes
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                updateMoneyBarsAndAmount(binding, moneyIn, moneyOut)
                binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun updateMoneyBarsAndAmount(
        binding: ViewTileBusinessCashFlowBinding,
        moneyIn: Double,
        moneyOut: Double
    ) {
        // With moneyIn 500, moneyOut -1000 and a 300 px root, maxValue is 1000, the in bar is 150
        // px and the out bar is 300 px. If both amounts are 0, 0/0 is NaN, toInt gives 0 and both
        // bars fall back to minWidth. A positive moneyOut gives a negative width, which is also
        // raised to minWidth.
        val moneyOutAbsolute = moneyOut.unaryMinus()
        val maxValue = maxOf(moneyIn, moneyOutAbsolute).toDouble()
        val maxWidth = binding.rootView.width
        val minWidth = itemView.resources.getDimensionPixelSize(R.dimen.sizing1)
        // Set text for the money amounts
        binding.moneyInAmountTextView.text = Format.formatCurrency(moneyIn)
        binding.moneyOutAmountTextView.text = Format.formatCurrency(moneyOut)

        // Set bar widths relative to the larger amount, never narrower than the minimum width
        binding.moneyInBar.layoutParams.width =
            (moneyIn / maxValue * maxWidth).toInt().coerceAtLeast(minWidth)

        binding.moneyOutBar.layoutParams.width =
            (moneyOutAbsolute / maxValue * maxWidth).toInt().coerceAtLeast(minWidth)
        // To ensure the width is applied, a view can be invalidated and re-requested for layout.
        binding.moneyInBar.invalidate()
        binding.moneyOutBar.invalidate()
        binding.moneyInBar.requestLayout()
        binding.moneyOutBar.requestLayout()
    }
}
