/*
 * Tests how PaymentUtils builds a receipt from an uncollected cardless-cash record, and its
 * name-initials helper. It runs under Robolectric, which supplies a working org.json for the JSON
 * object that uncollected() builds with fixed fields and a chosen RecipientPaymentType. A
 * "cardlessPaymentToSelf" type yields a first-party receipt that describes the sender account by
 * its type and drops the recipient payment type. Other types keep the type and describe the sender
 * account by its name when one was set.
 */
package com.fenletra.netbank.feature.payments.utils

import com.fenletra.netbank.business.payments.utils.PaymentType
import com.fenletra.netbank.model.UncollectedCardlessCash
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentUtilsTest {

    private fun uncollected(recipientPaymentType: String) = UncollectedCardlessCash(
        JSONObject()
            .put("Amount", "100.00")
            .put("CollectionCode", "123456")
            .put("ReceiptNo", "R1")
            .put("Recipient", "0400000000")
            .put("RecipientName", "Jo")
            .put("RecipientPaymentType", recipientPaymentType)
            .put("SenderAccountNo", "06200012345678")
            .put("SenderAcctType", "Everyday")
            .put("TransactionDescription", "Cash")
    )

    @Test
    fun cardlessCashToSelfMakesAFirstPartyReceipt() {
        val cash = uncollected("cardlessPaymentToSelf")
        cash.setSenderAcctName("My Account")

        val receipt = PaymentUtils.receiptFromUncollectedPayment(cash)

        assertEquals(PaymentType.CARDLESS_CASH_FIRST_PARTY, receipt.paymentType)
        // The sender account name was set, yet a first-party receipt still uses "Everyday" from
        // SenderAcctType.
        assertEquals("Everyday", receipt.fromAccountDescription)
        assertEquals("06200012345678", receipt.fromAccountIdentifier)
        assertEquals("0400000000", receipt.toAccountIdentifier)
        assertEquals("Jo", receipt.toAccountDescription)
        assertEquals("123456", receipt.collectionCode)
        assertEquals("100.00", receipt.amount)
        assertNull(receipt.recipientPaymentType)
    }

    @Test
    fun cardlessCashToOthersKeepsItsTypeAndNamesTheSenderAccount() {
        val facebook = uncollected("Facebook")
        facebook.setSenderAcctName("My Account")

        val named = PaymentUtils.receiptFromUncollectedPayment(facebook)
        // No sender account name is set here, so the description falls back to SenderAcctType,
        // "Everyday".
        val unnamed = PaymentUtils.receiptFromUncollectedPayment(uncollected("Mobile"))

        assertEquals(PaymentType.FACEBOOK, named.paymentType)
        assertEquals("My Account", named.fromAccountDescription)
        assertEquals("Facebook", named.recipientPaymentType)
        // "Mobile" maps to MOBILE_OR_EMAIL and "Facebook" to FACEBOOK.
        assertEquals(PaymentType.MOBILE_OR_EMAIL, unnamed.paymentType)
        assertEquals("Everyday", unnamed.fromAccountDescription)
        assertEquals("0400000000", unnamed.toAccountIdentifier)
        assertEquals("Cash", unnamed.description)
    }

    @Test
    fun initialsKeepTheFirstAndLastOfLongNames() {
        // The double space in "jo  citizen" still gives "JC", so empty parts are skipped; four
        // words give "MD", from the first and last only; a single word gives one letter, and null
        // gives an empty string.
        assertEquals("JC", PaymentUtils.getNameInitials("jo  citizen"))
        assertEquals("J", PaymentUtils.getNameInitials("jo"))
        assertEquals("MD", PaymentUtils.getNameInitials("mary anne van dyke"))
        assertEquals("", PaymentUtils.getNameInitials(null))
    }
}
