/*
 * Builds an UncollectedCardlessCash with every setter, converts it with
 * PaymentUtils.receiptFromUncollectedPayment, and checks that the sender account name becomes the
 * receipt's from-account description.
 */
package com.fenletra.netbank.model

import com.fenletra.netbank.feature.payments.utils.PaymentUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UncollectedCardlessCashTest {

    @Test
    fun builtPaymentKeepsTheSenderAccountNameForItsReceipt() {
        // Only the sender name is asserted, and the other values just fill the builder.
        val uncollected = UncollectedCardlessCash.Builder()
            .setAmount("50.00")
            .setCollectionCode("123456")
            .setReceiptNo("R1")
            .setRecipient("0400000000")
            .setRecipientName("Sam")
            .setRecipientPaymentType("Mobile")
            .setSenderAccountNo("06200012345678")
            .setSenderAcctName("Everyday Account")
            .setSenderAcctType("Savings")
            .setTransactionDateTime("2026-01-01T10:00:00")
            .setTransactionDescription("Cardless cash")
            .build()

        val receipt = PaymentUtils.receiptFromUncollectedPayment(uncollected)

        // The description is the sender name as given, not the account number or the account type.
        assertEquals("Everyday Account", receipt.fromAccountDescription)
    }
}
