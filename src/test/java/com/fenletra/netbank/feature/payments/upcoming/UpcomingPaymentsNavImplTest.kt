/*
 * Checks the intents the upcoming-payments navigator builds, under Robolectric with a plain
 * Application, so the app's own Application class is never created. One test passes every field of
 * a scheduled transfer and reads back the parcelled ScheduledTransaction from the
 * "scheduledTransaction" extra. The other checks that a bill summary intent targets
 * BillSummaryActivity and carries the bill id under "billId".
 */
package com.fenletra.netbank.feature.payments.upcoming

import android.app.Application
import com.fenletra.netbank.feature.payments.scheduled.views.EditScheduledTransferActivity
import com.fenletra.netbank.feature.payments.upcoming.view.activity.BillSummaryActivity
import com.fenletra.netbank.model.ScheduledTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpcomingPaymentsNavImplTest {

    private val nav = UpcomingPaymentsNavImpl(RuntimeEnvironment.getApplication())

    @Test
    fun editScheduledTransferIntentCarriesTheTransferBuiltFromItsFields() {
        // A bill's schedule may lack an end date and a group name; they travel as null.
        val intent = nav.createEditScheduledTransferIntent(
            billId = 42,
            amount = 120.5,
            firstTransferDate = "01/07/2025",
            nextTransferDate = "01/08/2025",
            lastTransferDate = null,
            remainingTransfers = 3,
            paymentType = "Transfer",
            transferFrequency = "Monthly",
            fromAccountName = "Everyday Account",
            fromAccountNumber = "06 2000 12345678",
            fromAccountNumberHash = "from-hash",
            fromAccountDescription = "Everyday",
            toAccountName = "Savings",
            toAccountNumber = "06 2000 23456789",
            toAccountNumberHash = "to-hash",
            toAccountDescription = "Savings",
            isGroup = false,
            groupName = null,
        )

        // Only the component's class name is compared, so the package of the component isn't
        // checked.
        assertEquals(EditScheduledTransferActivity::class.java.name, intent.component?.className)
        // The untyped getParcelableExtra is deprecated on newer API levels; the !! fails the test
        // with a NullPointerException if the extra is missing.
        @Suppress("DEPRECATION")
        val transaction = intent.getParcelableExtra<ScheduledTransaction>("scheduledTransaction")!!
        assertEquals(42, transaction.id)
        assertEquals(120.5, transaction.amount, 0.0)
        // isBPay is expected false for the "Transfer" payment type passed above.
        assertFalse(transaction.isBPay)
        assertEquals("01/08/2025", transaction.nextTransferDate)
        // A null last date is carried through as null rather than as an empty string.
        assertNull(transaction.lastTransferDate)
        assertEquals("Savings", transaction.toAccountName)
    }

    @Test
    fun billSummaryIntentOpensTheBillSummaryForTheBill() {
        val intent = nav.createBillSummaryIntent("bill-7")

        assertEquals(BillSummaryActivity::class.java.name, intent.component?.className)
        assertEquals("bill-7", intent.getStringExtra("billId"))
    }
}
