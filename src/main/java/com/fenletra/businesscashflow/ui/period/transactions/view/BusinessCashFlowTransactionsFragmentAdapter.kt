/*
 * Backs a ViewPager2 with one transactions fragment per period from the list given to updateItems,
 * marks the last period in that list as the current time period, and uses each period's hashCode
 * as its page's stable id.
 */
package com.fenletra.businesscashflow.ui.period.transactions.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData

/**
 * PagerAdapter to cater for swiping left and right through the time periods.
 */
internal class BusinessCashFlowTransactionsFragmentAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    private var periods = emptyList<BusinessMoneyPeriodData>()

    /**
     * With an empty list lastIndex is -1, so no position is flagged as current.
     */
    private fun isCurrentTimePeriodSelected(position: Int) =
        periods.lastIndex == position

    override fun containsItem(itemId: Long) = periods.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int) =
        BusinessCashFlowTransactionsFragment.createInstance(
            periodData = periods[position],
            isCurrentTimePeriod = isCurrentTimePeriodSelected(position)
        )

    override fun getItemCount() = periods.size

    override fun getItemId(position: Int) = periods[position].hashCode().toLong()

    internal fun updateItems(items: List<BusinessMoneyPeriodData>) {
        periods = items
    }
}
