/*
 * Draws a two-bar money-in and money-out chart above a scrollable strip of date tabs, with one tab
 * for each SummaryDataItem. setData stores the items and the click callback, styles the tab strip
 * and draws the first item. setupViewPager then links the strip to a ViewPager2 and builds each
 * tab from the stored item at the same position. Selecting a tab redraws both bars for that item,
 * scaling each bar against the larger of the two amounts and animating its height up from zero.
 * Tapping a bar's overlay passes the item and a money type string to the callback.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.businesscashflow.ui.R as AppResources
import com.fenletra.businesscashflow.ui.databinding.BusinessCashFlowSummaryGraphBinding
import com.fenletra.businesscashflow.ui.databinding.ItemDateTabBinding
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowGraphUtils
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseTextView
import com.fenletra.netbank.business.Format
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.max

internal class SummaryGraph @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * attachToRoot is true, so the inflated layout becomes this LinearLayout's content.
     */
    private val viewBinding = BusinessCashFlowSummaryGraphBinding.inflate(LayoutInflater.from(context), this, true)
    private var summaryItems: List<SummaryDataItem> = emptyList()
    /**
     * This is the height of the bar for the larger of the two amounts, and it is read once on
     * first use.
     */
    private val maxBarHeightPx by lazy {
        context.resources.getDimensionPixelSize(AppResources.dimen.summary_money_bar_max_height)
    }
    /**
     * This is the floor for any non-zero bar, so that small amounts still show a visible bar.
     */
    private val minBarHeightPx by lazy {
        context.resources.getDimensionPixelSize(AppResources.dimen.summary_money_bar_min_height)
    }
    /**
     * setData sets this, and a bar overlay reads it when tapped.
     */
    private var onSummaryGraphItemClicked: ((summaryItem: SummaryDataItem, moneyInOutType: String) -> Unit)? = null

    fun setData(
        summaryItems: List<SummaryDataItem>,
        onSummaryGraphItemClicked: (summaryItem: SummaryDataItem, moneyInOutType: String) -> Unit
    ) {
        this.summaryItems = summaryItems
        this.onSummaryGraphItemClicked = onSummaryGraphItemClicked
        setUpTabLayout()
        // The list must not be empty, because first() throws NoSuchElementException on an empty
        // list. The first item is drawn without waiting for a tab to be selected.
        updateGraph(summaryItems.first())
    }

    /**
     * Call this after setData. The mediator builds tabs when it attaches and reads summaryItems by
     * pager position, so the list needs an entry for every page.
     */
    fun setupViewPager(viewPager: ViewPager2) {
        // Set up the TabLayout
        TabLayoutMediator(viewBinding.tabLayout, viewPager) { tab, position ->
            val item = summaryItems[position]
            // attachToRoot is false because the mediator places this view through tab.customView.
            val dateTabBinding = ItemDateTabBinding.inflate(LayoutInflater.from(context), viewBinding.tabLayout, false)
            tab.customView = dateTabBinding.root
            dateTabBinding.date.text = item.dateLabel
            dateTabBinding.date.contentDescription = item.dateLabelDescription
        }.attach()
    }

    private fun updateGraph(summaryItem: SummaryDataItem) {
        updateMoneyInBar(summaryItem)
        updateMoneyOutBar(summaryItem)
    }

    /**
     * When item is selected, the MoneyIn bar value is updated to reflect the selected date range.
     */
    private fun updateMoneyInBar(summaryItem: SummaryDataItem) {
        val moneyIn = summaryItem.moneyIn
        // moneyOut is held as a negative amount, so it is negated here to compare magnitudes.
        val moneyOut = -summaryItem.moneyOut

        val maxValue = maxOf(moneyIn, moneyOut)
        // For example, in 300 and out -600 give maxValue 600 and a bar half of maxBarHeightPx,
        // raised to minBarHeightPx if smaller. Zero or negative money in gives no bar, which also
        // keeps maxValue from being zero in the division.
        val moneyInBarHeight = when {
            moneyIn > 0.0 -> maxOf(((moneyIn / maxValue) * maxBarHeightPx).toInt(), minBarHeightPx)
            else -> 0
        }
        viewBinding.summaryMoneyInBarAmount.text =
            BusinessCashFlowGraphUtils.getDisplayableMoneyInBarAmount(moneyIn)
        animateMoneyBar(moneyInBarHeight, viewBinding.summaryMoneyInBar)

        // The listener is replaced on each update so that it captures the item currently shown.
        viewBinding.summaryMoneyInBarOverlay.setOnClickListener {
            onSummaryGraphItemClicked?.invoke(summaryItem, "MONEY_IN_TYPE")
        }

        val formatCurrency = Format.formatCurrencyForContentDescription(summaryItem.moneyIn)
        viewBinding.summaryMoneyInBarOverlay.contentDescription =
            context.getString(AppResources.string.business_cash_flow_summary_money_in_content_description, formatCurrency)
    }

    /**
     * When item is selected, the MoneyOut bar value is updated to reflect the selected date range.
     */
    private fun updateMoneyOutBar(summaryItem: SummaryDataItem) {
        val moneyOut = summaryItem.moneyOut
        val moneyIn = summaryItem.moneyIn
        val maxAmount = max(moneyIn, -moneyOut)
        // This mirrors the money-in bar, and only a negative moneyOut draws a bar. For example,
        // out -150 against in 600 gives a quarter of maxBarHeightPx, floored at minBarHeightPx.
        var moneyOutBarHeight = if (moneyOut < 0.0) {
            maxOf(((-moneyOut / maxAmount) * maxBarHeightPx).toInt(), minBarHeightPx)
        } else {
            0
        }

        viewBinding.summaryMoneyOutBarAmount.text =
            BusinessCashFlowGraphUtils.getDisplayableMoneyOutBarAmount(moneyOut)
        animateMoneyBar(moneyOutBarHeight, viewBinding.summaryMoneyOutBar)

        viewBinding.summaryMoneyOutBarOverlay.setOnClickListener {
            onSummaryGraphItemClicked?.invoke(summaryItem, "MONEY_OUT_TYPE")
        }

        // This uses the signed moneyOut, while the bar height uses its negation.
        val formatCurrency = Format.formatCurrencyForContentDescription(summaryItem.moneyOut)
        viewBinding.summaryMoneyOutBarOverlay.contentDescription =
            context.getString(AppResources.string.business_cash_flow_summary_money_out_content_description, formatCurrency)
    }

    private fun animateMoneyBar(height: Int, bar: View) {
        // Each call regrows the bar from 0, so switching tabs replays the animation.
        val animator = ValueAnimator.ofInt(0, height).apply {
            duration = GRAPH_ANIMATION_DURATION
            addUpdateListener { animation ->
                bar.layoutParams.height = animation.animatedValue as? Int ?: height
                // layoutParams is changed in place, so requestLayout is needed for the new height
                // to take effect.
                bar.requestLayout()
            }
        }
        animator.start()
    }

    private fun setUpTabLayout() {
        viewBinding.tabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            isSmoothScrollingEnabled = false
            // With no indicator, selection shows only through the background and text style that
            // tabSelectedListener applies.
            setSelectedTabIndicator(null)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background, this.context.theme))
            addOnTabSelectedListener(tabSelectedListener)
            visibility = View.VISIBLE
        }
    }

    /**
     * This only moves the strip's scroll position and does not select a tab, so the listener does
     * not fire and the graph is not redrawn.
     */
    fun selectTab(position: Int) {
        viewBinding.tabLayout.setScrollPosition(position, 0f, false)
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The ?.run skips styling when the tab view has no date label.
            tab.view.findViewById<BaseTextView>(AppResources.id.date)?.run {
                background = ContextCompat.getDrawable(context, R.drawable.rounded_corner)
                setTextAppearance(R.style.Text14EmphasisCenter)
            }
            // tab.position indexes summaryItems, so the tab order must match the list order.
            updateGraph(summaryItems[tab.position])
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.view.findViewById<BaseTextView>(AppResources.id.date)?.run {
                background = null
                setTextAppearance(R.style.Text14SecondaryCenter)
            }
        }

        // Reselecting the current tab leaves the graph as it is.
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

}

/**
 * The value is in milliseconds, which is the unit ValueAnimator durations use.
 */
private const val GRAPH_ANIMATION_DURATION = 500L
