/*
 * Feeds PayNowReceiptMapper a hand-built RepaymentsData holding two transactions and compares each
 * output field as a separate column across all items. Only transactions is set; every other field
 * is null.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.InstalmentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.fenletra.buynowpaylater.data.service.model.inlife.api.TransactionData
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The receipt mapper flattens every transaction's instalments into repayment items, in
 * transaction then instalment order, parses the currency amounts and keeps only the DUE and
 * OVERDUE statuses (anything else reads as PENDING).
 */
class PayNowReceiptMapperTest {

    /**
     * Description and due date are derived from the id, so each output value can be traced back to
     * its instalment. Only bnplInstalmentStatus is set, while instalmentStatus stays null, so the
     * expected statuses come from bnplInstalmentStatus.
     */
    private fun instalment(id: String, amount: String, status: InstalmentStatus) = InstalmentData(
        id = id,
        instalmentDate = null,
        instalmentNumber = null,
        dateDescription = "Due $id",
        instalmentDescription = "Instalment $id",
        instalmentAmount = amount,
        instalmentStatus = null,
        originalInstalmentDueDate = null,
        bnplInstalmentStatus = status,
        lateFeeMessage = null
    )

    /**
     * Every repayment item built from this transaction takes its description as the item title.
     */
    private fun transaction(description: String, vararg instalments: InstalmentData) =
        TransactionData(description, "tx-$description", false, instalments.toList())

    @Test
    fun mapsInstalmentsOfAllTransactionsInOrder() {
        val data = RepaymentsData(
            errorMessage = null,
            emptyState = null,
            emptyStateV2 = null,
            endOfListMessage = null,
            pageToken = null,
            nextPayment = null,
            transactions = listOf(
                transaction(
                    "Shoes",
                    instalment("a1", "$1,234.50", InstalmentStatus.OVERDUE),
                    instalment("a2", "$20.00", InstalmentStatus.PENDING)
                ),
                transaction("Lamp", instalment("b1", "$7.25", InstalmentStatus.DUE))
            )
        )

        val items = PayNowReceiptMapper().mapToRepaymentItem(data)

        assertEquals(listOf("a1", "a2", "b1"), items.map { it.repaymentId })
        // "$1,234.50" must come out as 1234.5, so the dollar sign and thousands separator are
        // removed before parsing.
        assertEquals(listOf(1234.5, 20.0, 7.25), items.map { it.repaymentAmount })
        assertEquals(listOf("Shoes", "Shoes", "Lamp"), items.map { it.repaymentTitle })
        assertEquals(listOf("Instalment a1", "Instalment a2", "Instalment b1"), items.map { it.repaymentDescription })
        assertEquals(listOf("Due a1", "Due a2", "Due b1"), items.map { it.repaymentDueDate })
        // A PENDING instalment comes through as PENDING, alongside OVERDUE and DUE.
        assertEquals(
            listOf(RepaymentStatus.OVERDUE, RepaymentStatus.PENDING, RepaymentStatus.DUE),
            items.map { it.repaymentStatus }
        )
    }
}
