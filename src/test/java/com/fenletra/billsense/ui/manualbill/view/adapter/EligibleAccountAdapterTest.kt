/*
 * This test checks which RecyclerView notifications EligibleAccountAdapter sends when its
 * eligibleAccountList property is replaced by a longer list. The observer is registered after the
 * first assignment, so it records only what the second assignment reports, as text.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.EligibleAccount
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EligibleAccountAdapterTest {

    @Test
    fun aLongerListReportsItsExtraRowsInsertedAndOnlyTheOldRowsChanged() {
        // Selection callbacks do nothing, because only notifications are observed.
        val adapter = EligibleAccountAdapter(object : EligibleAccountAdapter.Behaviour {
            override fun onAccountSelection(account: EligibleAccount) = Unit
            override fun onNoRelatedAccountSelection() = Unit
        })
        // The starting list has one row and is set before the observer exists.
        adapter.eligibleAccountList = listOf(NoRelatedAccountItem(false))
        val notified = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Both onItemRangeChanged overloads record the same text, so the check passes
            // whichever one the adapter triggers.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { notified += "changed $positionStart $itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { notified += "changed $positionStart $itemCount" }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { notified += "inserted $positionStart $itemCount" }
        })

        adapter.eligibleAccountList = listOf(
            RelatedAccountListItem(EligibleAccount(accountNumber = "06200012345678")),
            RelatedAccountListItem(EligibleAccount(accountNumber = "06200087654321")),
            NoRelatedAccountItem(false)
        )

        // The old size is 1 and the new size is 3. Row 0 is reported changed, and rows 1 and 2 are
        // reported inserted, even though the old kind of row now sits last.
        assertEquals(listOf("changed 0 1", "inserted 1 2"), notified)
    }
}
