/*
 * Chooses a per-type mapper for a transaction's details and then sets the account label shown on
 * the screen. mapToUiState routes each TransactionType to one injected mapper, and
 * defaultTypeMapper catches every type not listed. It then replaces accountInfo on the returned
 * state, so any value the chosen mapper set there is overwritten.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.model.AccountType
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.business.model.TransactionType
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject

/**
 * Number of trailing account-number characters shown after the bullets.
 */
private const val NUM_DISPLAY_DIGITS = 4

internal class TransactionDetailsUiMapper @Inject constructor(
    private val purchaseTypeMapper: PurchaseTypeMapper,
    private val transferAndPaymentTypeMapper: TransferAndPaymentTypeMapper,
    private val feeTypeMapper: FeeTypeMapper,
    private val billPaymentTypeMapper: BillPaymentTypeMapper,
    private val directDebitTypeMapper: DirectDebitTypeMapper,
    private val defaultTypeMapper: DefaultTypeMapper,
) {

    private fun getAccountInfo(
        isFromGroupedTransactions: Boolean,
        accountSummary: AccountSummary?,
        transaction: TransactionType
    ): String? {
        // A label is built for bill payments, or when the screen came from grouped transactions
        // with a summary that is not a card account; otherwise the result is null. Example: name
        // "Everyday" and number "06200012345678" give "Everyday •••• 5678". A number shorter than
        // four characters is shown whole.
        return if ((
            isFromGroupedTransactions &&
                accountSummary != null &&
                !accountSummary.accountTypes.contains(AccountType.CARD)
            ) ||
            transaction == TransactionType.BILL_PAYMENT
        ) {
            "${accountSummary?.name} \u2022\u2022\u2022\u2022 ${accountSummary?.accountNumber?.takeLast(NUM_DISPLAY_DIGITS)}"
        } else {
            null
        }
    }

    fun mapToUiState(
        model: TransactionDetailsModel,
        accountSummary: AccountSummary?,
        isFromGroupedTransactions: Boolean
    ): TransactionDetailsUiState {
        // Purchase, purchase-and-cash and refund turn this off, so those screens never get an
        // account label, even from grouped transactions.
        var showAccountInfo = true
        val result = when (model.type) {
            TransactionType.FEE -> {
                feeTypeMapper.map(model, accountSummary)
            }
            TransactionType.PAYMENT,
            TransactionType.TRANSFER,
            -> {
                transferAndPaymentTypeMapper.map(model, accountSummary)
            }
            TransactionType.PURCHASE,
            TransactionType.PURCHASE_AND_CASH,
            TransactionType.REFUND,
            -> {
                showAccountInfo = false
                purchaseTypeMapper.map(model, accountSummary)
            }
            TransactionType.BILL_PAYMENT -> {
                billPaymentTypeMapper.map(model, accountSummary)
            }
            TransactionType.DIRECT_DEBIT -> {
                directDebitTypeMapper.map(model, accountSummary)
            }
            else -> {
                defaultTypeMapper.map(model, accountSummary)
            }
        }
        return result.copy(
            accountInfo = if (showAccountInfo) {
                getAccountInfo(isFromGroupedTransactions, accountSummary, model.type)
            } else {
                null
            }
        )
    }
}
