/*
 * Checks how BillPaymentTypeMapper turns a bill-payment TransactionDetailsModel into its UI state.
 * model builds a cleared BILL_PAYMENT with receipt number RCPT9 and description BPAY ENERGY. Only
 * the BPay details, long description, amount and status vary between calls. Robolectric runs the
 * tests, which gives the mapper an Android environment.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.transactions.details.business.model.BPayInfo
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.model.TransactionAmount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BillPaymentTypeMapperTest {

    private val mapper = BillPaymentTypeMapper()

    private fun model(
        bpay: BPayInfo?,
        longDescription: String? = null,
        amount: Double = -120.5,
        status: TransactionStatus = TransactionStatus.CLEARED
    ) = TransactionDetailsModel(
        maskedCardNumber = null, cardType = null, id = "t1", canShare = true,
        toAccount = null, fromAccount = null, bpayInfo = bpay, timestamp = null,
        amount = CurrencyAmount(amount), retailCategoryId = null, businessCategoryId = null,
        retailCategory = null, status = status, type = TransactionType.BILL_PAYMENT,
        subtype = TransactionSubType.values().first(), receiptNumber = "RCPT9", primaryHint = null,
        secondaryHints = null, paymentInfo = null, description = "BPAY ENERGY", longDescription = longDescription,
        isSalary = false, overdrawTransactionFee = null, categoryCode = null,
        ultimateCreditorIdentification = null, isBusinessCashFlowExcluded = null,
        mandatePartyReference = null, merchant = null, originalAmount = null, cardAcceptorLocator = ""
    )

    @Test
    fun billPaymentShowsBillerReceiptAndSignedAmount() {
        // BPayInfo's second field feeds billerNickname, the third feeds billerCode and the fourth
        // feeds paymentReference. The long description becomes transferDescription.
        val state = mapper.map(model(BPayInfo("Energy Co", "Power", "12345", "9876543210", null), "Q3 bill"), null)
        assertEquals("Power", state.billerNickname)
        assertEquals("12345", state.billerCode)
        assertEquals("9876543210", state.paymentReference)
        assertEquals("Q3 bill", state.transferDescription)
        assertEquals("RCPT9", state.receiptNumber)
        assertTrue(state.hasPaymentInfo)
        // A debit of -120.5 shows as -$120.50. The second field is false here and true in the
        // pending case below.
        assertEquals(TransactionAmount("-$120.50", false), state.amount)
        assertEquals("BPAY ENERGY", state.transactionName)
    }

    @Test
    fun blankBillerFieldsAreDroppedAndHidePaymentInfo() {
        // Null, blank and empty biller fields and an empty long description all become null. With
        // none of them left, hasPaymentInfo is false.
        val state = mapper.map(model(BPayInfo(null, " ", "", " ", null), longDescription = ""), null)
        assertNull(state.billerNickname)
        assertNull(state.billerCode)
        assertNull(state.paymentReference)
        assertNull(state.transferDescription)
        assertFalse(state.hasPaymentInfo)
        // Having no BPayInfo at all also leaves hasPaymentInfo false.
        assertFalse(mapper.map(model(null), null).hasPaymentInfo)
    }

    @Test
    fun pendingRefundShowsPlusSignAndPendingFlag() {
        val state = mapper.map(model(null, amount = 15.0, status = TransactionStatus.PENDING), null)
        // A positive amount gets an explicit plus sign, so 15.0 shows as +$15.00.
        assertEquals(TransactionAmount("+$15.00", true), state.amount)
        assertTrue(state.isPending)
    }
}
