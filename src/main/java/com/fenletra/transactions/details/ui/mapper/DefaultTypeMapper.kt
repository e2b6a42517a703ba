/*
 * Maps transaction types with no extra fields by returning buildBasicUiState unchanged.
 */
package com.fenletra.transactions.details.ui.mapper

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.transactions.details.business.model.TransactionDetailsModel
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import javax.inject.Inject

internal class DefaultTypeMapper @Inject constructor() : BaseUiMapper {
    override fun map(
        model: TransactionDetailsModel,
        account: AccountSummary?
    ): TransactionDetailsUiState {
        return buildBasicUiState(model, account)
    }
}
