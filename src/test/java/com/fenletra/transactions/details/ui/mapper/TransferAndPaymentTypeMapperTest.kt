/*
 * Tests TransferAndPaymentTypeMapper wrapped around a real DefaultTypeMapper, which turns a
 * transfer-type TransactionDetailsModel into its view state. The model helper fixes every field
 * except the subtype, the payment info, the long description and the receiving account. The cases
 * pin down which account and which text the subtype selects: debits show the receiving side and
 * credits the sending side, NPP debits show payee and payId while NPP credits hide them, and
 * mandate debits show the mandate reference.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.transactions.details.business.model.AccountInfo
import com.fenletra.transactions.details.business.model.PaymentInfo
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferAndPaymentTypeMapperTest {

    /**
     * The second argument of map is null in every test here.
     */
    private val mapper = TransferAndPaymentTypeMapper(DefaultTypeMapper())

    /**
     * Sending account; its fourth value is non-null and shows up as a third line in the credit's
     * account details.
     */
    private val from = AccountInfo("Alice Savings", "06200012345678", "From note", "Fenletra")
    /**
     * Receiving account; its fourth value is null, so the debit's account details have only two
     * lines.
     */
    private val to = AccountInfo("Bob Everyday", "06300087654321", "To note", null)

    /**
     * Fixed values the assertions rely on: amount -50.0, receipt R1, description TRANSFER,
     * category code CAT and mandate reference MANDATE. toAccount defaults to the receiving account
     * but can be replaced.
     */
    private fun model(
        subtype: TransactionSubType,
        paymentInfo: PaymentInfo? = null,
        longDescription: String? = null,
        toAccount: AccountInfo? = to
    ) = TransactionDetailsModel(
        maskedCardNumber = null, cardType = null, id = "t1", canShare = false,
        toAccount = toAccount, fromAccount = from, bpayInfo = null, timestamp = null,
        amount = CurrencyAmount(-50.0), retailCategoryId = null, businessCategoryId = null,
        retailCategory = null, status = TransactionStatus.CLEARED, type = TransactionType.TRANSFER,
        subtype = subtype, receiptNumber = "R1", primaryHint = null, secondaryHints = null,
        paymentInfo = paymentInfo, description = "TRANSFER", longDescription = longDescription,
        isSalary = false, overdrawTransactionFee = null, categoryCode = "CAT",
        ultimateCreditorIdentification = null, isBusinessCashFlowExcluded = null,
        mandatePartyReference = "MANDATE", merchant = null, originalAmount = null, cardAcceptorLocator = ""
    )

    @Test
    fun debitTransferShowsReceivingAccountAndCreditShowsSendingAccount() {
        // An own-account debit takes the transfer description and the account details from the
        // receiving account.
        val debit = mapper.map(model(TransactionSubType.DEBIT_TRANSFER_TO_OWN_ACC), null)
        assertEquals("To note", debit.transferDescription)
        assertEquals("Bob Everyday\n063000 \u2022 87654321", debit.paymentAccountDetails)
        assertEquals("R1", debit.receiptNumber)
        assertTrue(debit.hasPaymentInfo)

        // The matching credit subtype reads the sending account instead, including its note.
        val credit = mapper.map(model(TransactionSubType.CREDIT_TRANSFER_FROM_OWN_ACC), null)
        assertEquals("From note", credit.transferDescription)
        assertEquals("Alice Savings\n062000 \u2022 12345678\nFenletra", credit.paymentAccountDetails)
    }

    @Test
    fun nppDebitNamesPayeeAndShowsPayIdWhileCreditHidesThem() {
        val info = PaymentInfo("0400000000", "Carol", "MOBL", true, "Rent", "From Dave")
        val debit = mapper.map(model(TransactionSubType.NPP_DEBIT_TRANSFER, info), null)
        // The payee name, the second PaymentInfo value, is put after "Payment to"; payId and
        // reference come from the first and fifth values, and the category code is null on this
        // debit.
        assertEquals("Payment to Carol", debit.transactionName)
        assertEquals("0400000000", debit.payId)
        assertEquals("Rent", debit.paymentReference)
        assertTrue(debit.isOsko)
        assertNull(debit.categoryCode)

        val credit = mapper.map(model(TransactionSubType.NPP_CREDIT_TRANSFER, info), null)
        // The credit's name is the last PaymentInfo value. It shows no payId and no account
        // details, but it keeps the model's category code CAT.
        assertEquals("From Dave", credit.transactionName)
        assertNull(credit.payId)
        assertNull(credit.paymentAccountDetails)
        assertEquals("CAT", credit.categoryCode)
    }

    @Test
    fun nppDebitWithoutPayIdNameKeepsDescriptionAndEmptyTransferHasNoPaymentInfo() {
        val info = PaymentInfo(null, " ", null, false, null, null)
        // When the payee name is blank, the NPP debit keeps the model description as its name.
        assertEquals("TRANSFER", mapper.map(model(TransactionSubType.NPP_DEBIT_TRANSFER, info), null).transactionName)

        // A receiving account with a blank name and a blank note gives no account details and
        // hasPaymentInfo false, even though it has a number.
        val empty = mapper.map(
            model(TransactionSubType.DEBIT_PAY_TO_OFI_ACC, toAccount = AccountInfo(" ", "123", " ", null)), null
        )
        assertNull(empty.paymentAccountDetails)
        assertFalse(empty.hasPaymentInfo)
    }

    @Test
    fun mandateDebitShowsMandateReference() {
        // For an MPS debit the description comes from longDescription and the reference from
        // mandatePartyReference, which is enough for hasPaymentInfo to be true.
        val state = mapper.map(model(TransactionSubType.MPS_DEBIT, longDescription = "Gym"), null)
        assertEquals("Gym", state.transferDescription)
        assertEquals("MANDATE", state.paymentReference)
        assertTrue(state.hasPaymentInfo)
    }
}
