/*
 * Describes the deposit host screen state: a loader flag, one nullable dialog field, and the
 * linked accounts held for a pending navigation.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.AccountData

data class DepositHostUiState(
    val showAccountsLoader: Boolean = false,
    val showDialogType: DialogType? = null,
    val pendingNavigateToDepositMyAccount: AccountDetails? = null
) : ViewState {

    sealed class DialogType {
        data object EmptyAccountsDialog : DialogType()
        data object AccountsErrorDialog : DialogType()
    }

    data class AccountDetails(val linkedAccounts: List<AccountData> = emptyList())
}
