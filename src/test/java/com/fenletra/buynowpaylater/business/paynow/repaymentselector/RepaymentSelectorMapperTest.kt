/*
 * Tests RepaymentSelectorMapper on RepaymentsData parsed by Gson from JSON text, so any field the
 * JSON leaves out arrives as null. instalment() and repayments() build that text. The tests cover
 * ordering and filtering of selectable instalments, copying of the page and collections fields,
 * and failure when required fields are missing.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.model.RepaymentStatus
import com.fenletra.buynowpaylater.data.service.model.inlife.api.RepaymentsData
import com.google.gson.Gson
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test

class RepaymentSelectorMapperTest {

    private val mapper = RepaymentSelectorMapper()

    /**
     * A null status is written as JSON null rather than a quoted string. The original due date
     * repeats the date used in the description.
     */
    private fun instalment(id: String, status: String?, due: String, amount: String = "$20.00") =
        """{"id": "$id", "dateDescription": "Due $due", "instalmentDescription": "Payment $id",
            "instalmentAmount": "$amount", "bnplInstalmentStatus": ${status?.let { "\"$it\"" }},
            "originalInstalmentDueDate": "$due"}"""

    /**
     * pageToken and the collections flag are fixed, while nextPayment and transactions are spliced
     * in raw. Passing null therefore writes JSON null.
     */
    private fun repayments(transactions: String?, nextPayment: String? = null) = Gson().fromJson(
        """{"pageToken": "next-page", "isBNPLAccountInCollections": true,
            "nextPayment": $nextPayment, "transactions": $transactions}""",
        RepaymentsData::class.java,
    )

    @Test
    fun dueAndOverdueInstalmentsBecomeSelectableItemsOrderedByDueDateThenPurchase() {
        // The statuses "due", "DUE" and "overdue" are all accepted, which shows matching ignores
        // case, and "pending" is left out. t1-1 (1 May) comes first. t1-2 and t2-1 share 10 May,
        // and the Phone purchase (T1) comes before Shoes (T2) even though it is listed second.
        val data = repayments(
            transactions = """[
                {"description": "Shoes", "transactionId": "T2", "instalments": [
                    ${instalment("t2-1", "due", "2024-05-10", amount = "$1,234.50")},
                    ${instalment("t2-2", "pending", "2024-05-24")}]},
                {"description": "Phone", "transactionId": "T1", "instalments": [
                    ${instalment("t1-2", "DUE", "2024-05-10")},
                    ${instalment("t1-1", "overdue", "2024-05-01")}]}]""",
            nextPayment = """{"paymentInstalmentIds": [{"id": "t1-1"}, {"id": "t1-2"}]}""",
        )

        val result = mapper.mapToRepaymentItem(data, null)

        assertEquals(listOf("t1-1", "t1-2", "t2-1"), result.items.map { it.repaymentId })
        val overdue = result.items[0]
        assertEquals(RepaymentStatus.OVERDUE, overdue.repaymentStatus)
        assertEquals("Phone", overdue.repaymentTitle)
        assertEquals(LocalDate.of(2024, 5, 1), overdue.repaymentOriginalDueDate)
        assertEquals(RepaymentStatus.DUE, result.items[2].repaymentStatus)
        // "$1,234.50" parses to 1234.5 after the currency sign and comma are removed.
        assertEquals(1234.5, result.items[2].repaymentAmount, 0.0)
        // The ids are copied from nextPayment in the order given there.
        assertEquals(listOf("t1-1", "t1-2"), result.instalmentIds)
        assertEquals("next-page", result.pageToken)
        assertEquals(true, result.isAccountInCollections)
        assertNull(result.contents)
    }

    @Test
    fun noNextPaymentLeavesInstalmentIdsUnsetButNoIdsGivesAnEmptyList() {
        // A missing nextPayment leaves instalmentIds null, while a present but empty id array
        // gives an empty list, so a caller can tell the two apart.
        assertNull(mapper.mapToRepaymentItem(repayments("[]"), null).instalmentIds)
        assertEquals(
            emptyList<String>(),
            mapper.mapToRepaymentItem(repayments("[]", """{"paymentInstalmentIds": []}"""), null).instalmentIds,
        )
    }

    @Test
    fun missingTransactionsOrInstalmentStatusFailTheWholeMapping() {
        // Null transactions make the whole call throw IllegalStateException instead of returning
        // an empty result.
        try {
            mapper.mapToRepaymentItem(repayments(null), null)
            fail("Missing transactions must fail")
        } catch (expected: IllegalStateException) {
        }
        // A single instalment with no status also fails the whole mapping; no partial list is
        // returned.
        try {
            mapper.mapToRepaymentItem(
                repayments("""[{"description": "Phone", "transactionId": "T1", "instalments": [${instalment("a", null, "2024-05-01")}]}]"""),
                null,
            )
            fail("An instalment without status must fail")
        } catch (expected: IllegalStateException) {
        }
    }
}
