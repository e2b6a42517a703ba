/*
 * Checks that growing viewItems from one shimmer row to three reports a single insertion of the
 * two new rows at position 1. The header kept at position 0 is not part of that insertion.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettlementAccountsAdapterTest {

    @Test
    fun aLongerListReportsItsExtraRowsInserted() {
        val adapter = SettlementAccountsAdapter({ _, _ -> }, { })
        adapter.viewItems = listOf(HeaderShimmerViewItem())
        val inserted = mutableListOf<String>()
        // Registered after the first list is set, so only the change to three rows is recorded;
        // other kinds of change are not captured.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += "$positionStart $itemCount" }
        })

        adapter.viewItems = listOf(HeaderShimmerViewItem(), ListShimmerViewItem(), FooterShimmerViewItem())

        assertEquals(listOf("1 2"), inserted)
    }
}
