/*
 * Backs a view pager with one MonthlySummaryDetailsFragment per summary item, and titles each tab
 * with that item's cycle start date label. setData replaces the whole list and notifies the pager.
 * Because getItemPosition reports every page as gone, all pages are rebuilt from the new list
 * rather than kept.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.netbank.ui.legacywidgets.ITabAccessibility

/**
 * Fragment adapter to house [MonthlySummaryDetailsFragment] in the view pager
 */
@SuppressLint("WrongConstant")
class MonthlySummaryDetailsFragmentAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 1), ITabAccessibility {
    /**
     * Internal copy filled by setData, so changes made to the caller's list after the call are not
     * seen.
     */
    private val monthlySummaryItems = mutableListOf<CashFlowSummaryUiContent>()

    override fun getCount(): Int = monthlySummaryItems.size

    /**
     * Each fragment also gets its position and the last index; for example, position 1 of 3 items
     * gets lastIndex 2.
     */
    override fun getItem(position: Int): Fragment = MonthlySummaryDetailsFragment
        .createInstance(
            monthlySummaryItems[position],
            position,
            monthlySummaryItems.lastIndex
        )

    override fun getItemPosition(`object`: Any): Int {
        // Force refresh of pages based on adapter DataSet/
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): String = monthlySummaryItems[position].cycleStartDateLabel

    override fun getPageTitleAccessibility(position: Int): String = monthlySummaryItems[position].cycleStartDateLabel

    fun setData(monthlySummaryItems: List<CashFlowSummaryUiContent>) {
        this.monthlySummaryItems.clear()
        this.monthlySummaryItems.addAll(monthlySummaryItems)
        notifyDataSetChanged()
    }
}
