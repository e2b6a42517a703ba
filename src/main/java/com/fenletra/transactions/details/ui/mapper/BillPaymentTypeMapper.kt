/*
 * Maps bill payment transactions by adding receipt number, biller, description, reference and
 * disclaimer fields to the basic UI state. Blank strings are turned into null so the UI treats
 * them as missing.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject

internal class BillPaymentTypeMapper @Inject constructor() : BaseUiMapper {
    override fun map(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): TransactionDetailsUiState {
        val basicUiState = buildBasicUiState(model, account)

        return basicUiState.copy(
            receiptNumber = getReceiptNumber(model),
            billerNickname = model.bpayInfo?.nickName?.ifBlank { null },
            billerCode = model.bpayInfo?.code?.ifBlank { null },
            transferDescription = model.longDescription?.ifBlank { null },
            paymentReference = model.bpayInfo?.referenceNumber?.ifBlank { null },
            hasPaymentInfo = shouldShowPaymentInfo(model),
            showLwcDisclaimer = getLwcDisclaimer(model)
        )
    }

    /**
     * Checks the same four raw values that map copies. Since map nulls blank ones, hasPaymentInfo
     * is true exactly when at least one of billerNickname, billerCode, transferDescription or
     * paymentReference is non-null.
     */
    private fun shouldShowPaymentInfo(
        model: TransactionDetailsModel
    ) = listOf(
        model.bpayInfo?.nickName,
        model.bpayInfo?.code,
        model.longDescription,
        model.bpayInfo?.referenceNumber
    ).any {
        !it.isNullOrBlank()
    }
}
