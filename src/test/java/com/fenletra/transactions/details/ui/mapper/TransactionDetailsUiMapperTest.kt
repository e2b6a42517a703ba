/*
 * Checks how TransactionDetailsUiMapper combines a transaction and its account summary into UI
 * state. The real per-type mappers are wired in, and one DefaultTypeMapper is shared by the
 * transfer mapper and the outer mapper. The final boolean of mapToUiState decides whether the
 * account line is shown, together with the transaction type and the account types. The tests cover
 * transfers, fees, purchases and bill payments.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionStatus
import com.fenletra.transactions.details.business.model.TransactionSubType
import com.fenletra.transactions.details.business.model.TransactionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionDetailsUiMapperTest {

    private val defaultMapper = DefaultTypeMapper()
    private val mapper = TransactionDetailsUiMapper(
        PurchaseTypeMapper(), TransferAndPaymentTypeMapper(defaultMapper), FeeTypeMapper(),
        BillPaymentTypeMapper(), DirectDebitTypeMapper(), defaultMapper
    )

    /**
     * The name Everyday and the last four digits of 06200012345678, 5678, appear in the expected
     * account line.
     */
    private fun account(vararg types: AccountType) = AccountSummary(
        id = "1", accountId = "a1", name = "Everyday", accountNumber = "06200012345678", accountGroup = "g",
        productName = "p", productCode = "DDA", productSubCode = "01",
        balances = emptyList(), availableFunds = emptyList(), excludeBalanceFromProfileTotals = emptyList(),
        userActions = emptyList(), accountTypes = types.toList(), isHidden = false,
        formattedAccountNumbers = emptyList(), isOneToSign = false, extraProperties = emptyMap(),
    )

    private fun model(type: TransactionType) = TransactionDetailsModel(
        maskedCardNumber = "XXXX-9876", cardType = "VISA", id = "t1", canShare = false,
        toAccount = null, fromAccount = null, bpayInfo = null, timestamp = null,
        amount = CurrencyAmount(-20.0), retailCategoryId = null, businessCategoryId = null,
        retailCategory = null, status = TransactionStatus.CLEARED, type = type,
        subtype = TransactionSubType.values().first(), receiptNumber = null, primaryHint = null,
        secondaryHints = null, paymentInfo = null, description = "DESC", longDescription = null,
        isSalary = false, overdrawTransactionFee = null, categoryCode = null,
        ultimateCreditorIdentification = null, isBusinessCashFlowExcluded = null,
        mandatePartyReference = null, merchant = null, originalAmount = null, cardAcceptorLocator = ""
    )

    @Test
    fun groupedNonCardTransactionShowsAccountNameAndLastFourDigits() {
        val state = mapper.mapToUiState(model(TransactionType.TRANSFER), account(AccountType.TRANSACTIONAL), true)
        // With the flag true and a TRANSACTIONAL account, a transfer shows the name, four bullets
        // and 5678.
        assertEquals("Everyday \u2022\u2022\u2022\u2022 5678", state.accountInfo)
    }

    @Test
    fun accountInfoHiddenOutsideGroupsForCardAccountsAndForPurchases() {
        // With the flag false, the same transfer shows no account line.
        assertNull(mapper.mapToUiState(model(TransactionType.TRANSFER), account(AccountType.TRANSACTIONAL), false).accountInfo)
        // A CARD account hides the line even with the flag true.
        assertNull(mapper.mapToUiState(model(TransactionType.FEE), account(AccountType.CARD), true).accountInfo)
        val purchase = mapper.mapToUiState(model(TransactionType.PURCHASE), account(AccountType.TRANSACTIONAL), true)
        assertNull(purchase.accountInfo)
        // A purchase shows the card line instead, built from the model's VISA card type and
        // XXXX-9876.
        assertEquals("Visa \u2022\u2022\u2022\u2022 9876", purchase.cardInfo)
    }

    @Test
    fun billPaymentAlwaysShowsAccountInfo() {
        // A bill payment shows the account line even for a CARD account with the flag false.
        val state = mapper.mapToUiState(model(TransactionType.BILL_PAYMENT), account(AccountType.CARD), false)
        assertEquals("Everyday \u2022\u2022\u2022\u2022 5678", state.accountInfo)
    }
}
