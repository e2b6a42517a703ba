/*
 * Pages one CategorySummaryListFragment per month. Each page is built from a pair whose first
 * element is the start date handed to the fragment and whose second is the tab title. The count is
 * zero until updateData supplies a list. updateData swaps the list only when it differs and then
 * notifies. Because getItemPosition returns POSITION_NONE, that notify makes the pager rebuild
 * every page.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryData
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryListArguments
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.CategorySummaryListFragment
import com.fenletra.netbank.ui.legacywidgets.ITabAccessibility
import java.text.ParseException
import java.util.Locale

class CategorySummaryFragmentAdapter(
    fragmentManager: FragmentManager,
    private val summaryData: CategorySummaryData
) : FragmentStatePagerAdapter(fragmentManager, 1), ITabAccessibility { // behavior 1: resume only the current fragment

    private var monthPair: List<Pair<String, String>> = emptyList()

    override fun getPageTitle(position: Int): String = monthPair[position].second

    override fun getCount(): Int = monthPair.size

    /**
     * Reporting every page as gone makes the pager drop existing fragments after a notify, so new
     * start dates reach fresh fragments instead of stale ones.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    override fun getItem(position: Int): Fragment =
        CategorySummaryListFragment.newInstance(
            CategorySummaryListArguments(
                summaryData = summaryData,
                startDate = monthPair[position].first,
                period = "month",
                position = position
            )
        )

    override fun getPageTitleAccessibility(position: Int): CharSequence {
        val monthDate = try {
            // The visible title is parsed with the tab format and reformatted with the
            // accessibility format. A ParseException turns into an empty string.
            DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB.parse(monthPair[position].second)?.run {
                DateFormatter.MYSPEND_CATEGORY_SUMMARY_TAB_ACCESSIBILITY.format(this)
            }
        } catch (pEx: ParseException) {
            ""
        }

        // Locale.ROOT keeps the pattern independent of the device locale. An empty monthDate gives
        // " button".
        return String.format(Locale.ROOT, "%s button", monthDate)
    }

    /**
     * This uses structural list equality, so the same pairs in the same order count as unchanged.
     */
    fun isDateRangeChanged(monthPair: List<Pair<String, String>>): Boolean =
        monthPair != this.monthPair

    fun updateData(monthPair: List<Pair<String, String>>) {
        // An unchanged month list keeps its pages.
        if (!isDateRangeChanged(monthPair)) return
        this.monthPair = monthPair

        notifyDataSetChanged()
    }
}
