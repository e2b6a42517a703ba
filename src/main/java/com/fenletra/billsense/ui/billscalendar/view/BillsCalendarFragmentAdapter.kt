/*
 * Feeds a view pager with one BillsCalendarMonthFragment per BillsCalendarData entry, using each
 * entry's month as its page title and the list size as the page count.
 */
package com.fenletra.billsense.ui.billscalendar.view

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BillsCalendarFragmentAdapter(
    fragmentManager: FragmentManager,
    private val billsCalendarItems: List<BillsCalendarData>
) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getItem(position: Int) =
        BillsCalendarMonthFragment.create(billsCalendarItems[position])

    override fun getPageTitle(position: Int) = billsCalendarItems[position].month

    override fun getCount() = billsCalendarItems.size
}
