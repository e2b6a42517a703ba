/*
 * Parses Bill objects from small JSON snippets with Gson and checks the extension functions that
 * decide amount editing, whether action is needed, view-only status and how many transactions
 * remain. Each test puts only the bill type and the fields it needs into the JSON.
 */
package com.fenletra.billsense.ui.common.extensions

import com.fenletra.billsense.data.model.Bill
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BillTest {

    private fun bill(json: String): Bill = Gson().fromJson(json, Bill::class.java)

    /**
     * Returns the JSON for an AUD currency amount with the given text value.
     */
    private fun amount(value: String) = """{"amount": "$value", "currency": "AUD"}"""

    @Test
    fun aVariableDirectDebitBecomesFixedOnceTheCustomerSetsAnAmount() {
        val directDebit = bill(
            """{"billType": "DirectDebit", "directDebitInfo": {"minimumAmountDue": ${amount("80.00")},
                "totalAmountDue": ${amount("120.00")}, "dueDate": "2024-06-01", "customerOverrides": {}}}"""
        )
        // With a minimum of 80.00, a total of 120.00 and empty overrides, the amount is variable
        // and getEditableAmount gives null.
        assertTrue(directDebit.hasVariableAmount())
        assertNull(directDebit.getEditableAmount())

        // The bill is changed in place, and the same object is checked afterwards.
        directDebit.setOneOffAmount(CurrencyAmount("100.00", "AUD"))

        assertFalse(directDebit.hasVariableAmount())
        assertEquals(100.0, directDebit.getEditableAmount()!!, 0.0)
        assertEquals("100.00", directDebit.getMaxAmount()?.amount)
        // Setting the one-off amount also copies the bill's due date into the overrides as the
        // one-off expiry date.
        assertEquals("2024-06-01", directDebit.directDebitInfo?.customerOverrides?.oneOffExpiryDate)
    }

    @Test
    fun bpayViewBillsNeedActionUntilOverdueOrPaidByDirectDebitAndCreditsAlwaysDo() {
        fun bpayView(days: Int, directDebit: Boolean, total: String = "50.00") = bill(
            """{"billType": "BPayViewBill", "bPayViewInfo": {"dueInDaysCount": $days, "isDirectDebit": $directDebit,
                "totalAmountDue": ${amount(total)}}}"""
        )

        // Due today and not paid by direct debit needs action; the same kind of bill paid by
        // direct debit does not.
        assertTrue(bpayView(days = 0, directDebit = false).isActionRequired())
        assertFalse(bpayView(days = 3, directDebit = true).isActionRequired())
        val overdue = bpayView(days = -1, directDebit = false)
        assertTrue(overdue.isOverdueBill())
        // Once overdue a BPAY View bill no longer needs action, yet a negative total, a credit,
        // needs action even when overdue and paid by direct debit.
        assertFalse(overdue.isActionRequired())
        assertTrue(bpayView(days = -1, directDebit = true, total = "-20.00").isActionRequired())
    }

    @Test
    fun creditCardsWithAnOverdueAmountOrArrearsAreViewOnly() {
        fun card(overdue: String, arrears: Boolean) = bill(
            """{"billType": "CreditCard", "creditCardInfo": {"overdueAmount": ${amount(overdue)}, "isEligibleForArrears": $arrears}}"""
        )

        assertTrue(card("15.00", arrears = false).isViewOnly())
        // Either an overdue amount above zero or arrears eligibility alone is enough to make the
        // card view-only.
        assertTrue(card("0.00", arrears = true).isViewOnly())
        assertFalse(card("0.00", arrears = false).isViewOnly())
    }

    @Test
    fun scheduledPaymentsWithNoTransfersLeftRunIndefinitely() {
        fun scheduled(left: String) = bill(
            """{"billType": "ScheduledAccountPayment", "scheduledAccountPaymentInfo": {"numberOfTransfersLeft": $left}}"""
        )

        assertEquals(3, scheduled("3").getNumberOfTransactionsLeft())
        // INDEFINITE is the private marker value 2019 the screens treat as "no end date".
        assertEquals(2019, scheduled("0").getNumberOfTransactionsLeft())
        // A JSON null count gives 1, not the indefinite marker.
        assertEquals(1, scheduled("null").getNumberOfTransactionsLeft())
    }
}
