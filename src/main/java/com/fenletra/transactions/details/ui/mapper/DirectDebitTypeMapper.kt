/*
 * Maps direct debit transactions as the basic UI state plus the disclaimer resource, chosen by
 * whether a non-blank merchant alias exists.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject

internal class DirectDebitTypeMapper @Inject constructor() : BaseUiMapper {
    override fun map(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): TransactionDetailsUiState {
        val basicUiState = buildBasicUiState(model, account)

        return basicUiState.copy(
            showLwcDisclaimer = getLwcDisclaimer(model)
        )
    }
}
