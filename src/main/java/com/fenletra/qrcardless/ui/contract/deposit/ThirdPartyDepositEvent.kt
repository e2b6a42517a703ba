/*
 * Lists the events the third-party deposit form can raise: field edits, the address-book toggle,
 * payee validation, payee-search navigation and its reset, and error-dialog dismissal.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Being sealed, a when over these events can be exhaustive without an else branch.
 */
sealed interface ThirdPartyDepositEvent : BaseUiEvent {
    data class NavigateToPayeeSearch(val accountName: String) : ThirdPartyDepositEvent
    data object DismissErrorDialog : ThirdPartyDepositEvent
    data object ValidatePayeeDetail : ThirdPartyDepositEvent
    data object ResetPayeeSearchNavigation : ThirdPartyDepositEvent
    data class UpdateAccountName(val accountName: String) : ThirdPartyDepositEvent
    data class UpdateBsb(val bsb: String) : ThirdPartyDepositEvent
    data class UpdateAccountNumber(val accountNumber: String) : ThirdPartyDepositEvent
    data class UpdateToAddressBook(val shouldSaveToAddressBook: Boolean) : ThirdPartyDepositEvent
}
