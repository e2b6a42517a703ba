/*
 * Holds the immutable state of the saved-withdrawals screen as a ViewState. Every field has a
 * default, so the no-argument instance is an idle, error-free starting state. Nullable fields use
 * null to mean "nothing yet".
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageWithdrawal

data class SavedWithdrawalUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val preStageWithdrawalList: List<PreStageWithdrawal>? = null,
    val showAccountsLoader: Boolean = false,
    val showDialogType: DialogType? = null,
    val pendingNavigateToWithdrawDetails: AccountDetails? = null,
    val maxPerDayWithdrawLimit: String? = null,
    val trustedDeviceStatus: String? = null,
    val isMaxTransactionsLimitReached: Boolean = false,
) : ViewState {

    data class AccountDetails(
        val linkedAccounts: List<AccountData> = emptyList(),
    )

    /**
     * Names which of the three dialogs to show. Null in showDialogType means no dialog.
     */
    sealed class DialogType {
        data object EmptyAccountsDialog : DialogType()
        data object AccountsErrorDialog : DialogType()
        data object MaxTransactionsLimitDialog : DialogType()
    }
}
