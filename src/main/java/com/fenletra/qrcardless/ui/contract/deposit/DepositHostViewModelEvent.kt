/*
 * Lists the three argument-free events the deposit host screen reports; because the interface is
 * sealed, a `when` over them needs no else branch.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface DepositHostViewModelEvent : BaseUiEvent {
    data object OnClickDepositNow : DepositHostViewModelEvent
    data object DismissAlertDialog : DepositHostViewModelEvent
    data object ResetNavigation : DepositHostViewModelEvent
}
