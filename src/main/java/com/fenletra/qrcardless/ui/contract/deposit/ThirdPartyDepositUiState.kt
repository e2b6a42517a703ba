/*
 * Models the third-party deposit screen as one data class: three input fields, the address-book
 * choice, a progress flag, an optional dialog and an optional pending payee-search account.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.qrcardless.business.data.Account

/**
 * By default, saving to the address book is on, and a null dialog or pending account means none is
 * shown or pending.
 */
data class ThirdPartyDepositUiState(
    val accountNameState: InputState = InputState(),
    val bsbState: InputState = InputState(),
    val accountNumberState: InputState = InputState(),
    val shouldSaveToAddressBook: Boolean = true,
    val showProgressBar: Boolean = false,
    val showErrorDialog: ErrorDialogType? = null,
    val pendingNavigationToPayeeSearch: Account? = null
) : ViewState {
    sealed class ErrorDialogType {
        data object GenericErrorDialog : ErrorDialogType()
        data object BsbNotFoundErrorDialog : ErrorDialogType()
        data class PayeeFoundDialog(val name: String) : ErrorDialogType()
    }
}
