/*
 * Checks RepaymentSelectorViewMapper, which builds the selectable repayment list from domain
 * items, the ids of the next payment and, on refresh, the previous view items. The tests cover the
 * order of the result, which items start selected and preselected, and that a customer's own
 * choice survives a refresh.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector.mapper

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentSelectorItem
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class RepaymentSelectorViewMapperTest {

    private val mapper = RepaymentSelectorViewMapper()

    /**
     * Every item has the same amount and texts, so only id, status, due day and transaction id
     * tell items apart. The transaction id defaults to the id prefixed with "T-".
     */
    private fun item(id: String, status: RepaymentStatus, day: Int, transactionId: String = "T-$id") =
        RepaymentSelectorItem(
            repaymentId = id,
            repaymentAmount = 25.0,
            repaymentTitle = "Purchase",
            repaymentDescription = "Instalment",
            repaymentDateDescription = "Due",
            repaymentStatus = status,
            repaymentOriginalDueDate = LocalDate.of(2024, 5, day),
            repaymentTransactionId = transactionId,
        )

    @Test
    fun onFirstLoadOverdueAndNextPaymentInstalmentsArePreselected() {
        val items = listOf(
            item("due-next", RepaymentStatus.DUE, 10),
            item("overdue", RepaymentStatus.OVERDUE, 1),
            item("due-later", RepaymentStatus.DUE, 20),
        )

        // The first argument lists the next-payment ids, and a null third argument marks a first
        // load with no earlier view items.
        val result = mapper.mapToViewItems(listOf("due-next"), items, null)

        // In this data the overdue item is also the earliest due day, so this order fits either
        // overdue-first or due-day ordering.
        assertEquals(listOf("overdue", "due-next", "due-later"), result.map { it.repaymentId })
        // Overdue items and the listed next-payment item start selected; the later due item does
        // not.
        assertEquals(listOf(true, true, false), result.map { it.repaymentSelected })
        assertEquals(listOf(true, true, false), result.map { it.repaymentPreselected })
    }

    @Test
    fun onRefreshTheCustomersEarlierChoiceIsKept() {
        val first = mapper.mapToViewItems(
            listOf("due-next"),
            listOf(item("due-next", RepaymentStatus.DUE, 10), item("due-later", RepaymentStatus.DUE, 20)),
            null,
        )
        // These two lines stand in for the customer unticking the next payment and ticking the
        // later one.
        first[0].repaymentSelected = false
        first[1].repaymentSelected = true

        val refreshed = mapper.mapToViewItems(
            listOf("due-next"),
            listOf(
                item("due-next", RepaymentStatus.DUE, 10),
                item("due-later", RepaymentStatus.DUE, 20),
                item("new-overdue", RepaymentStatus.OVERDUE, 5),
            ),
            first,
        )

        assertEquals(listOf("new-overdue", "due-next", "due-later"), refreshed.map { it.repaymentId })
        // due-next and due-later keep the customer's false and true, while the item that appeared
        // since the first load starts selected because it is overdue.
        assertEquals(listOf(true, false, true), refreshed.map { it.repaymentSelected })
        // The preselected flags still follow the overdue and next-payment rule and ignore what the
        // customer changed.
        assertEquals(listOf(true, true, false), refreshed.map { it.repaymentPreselected })
    }

    @Test
    fun instalmentsDueTheSameDayAreOrderedByPurchase() {
        val result = mapper.mapToViewItems(
            null,
            listOf(item("b", RepaymentStatus.DUE, 10, "T2"), item("a", RepaymentStatus.DUE, 10, "T1")),
            null,
        )

        // Both items are due on day 10, so the tie is broken by transaction id, T1 before T2,
        // whatever the input order.
        assertEquals(listOf("a", "b"), result.map { it.repaymentId })
    }
}
