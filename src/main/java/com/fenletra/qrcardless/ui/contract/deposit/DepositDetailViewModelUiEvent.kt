/*
 * Defines the closed set of events the deposit detail screen sends, so a `when` over them can be
 * exhaustive.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class DepositDetailViewModelUiEvent : BaseUiEvent {
    /**
     * This is the only event that carries data: the description text.
     */
    data class UpdateDescription(val description: String) : DepositDetailViewModelUiEvent()
    data object NavigateToConfirmScreen : DepositDetailViewModelUiEvent()
    data object DismissDialog : DepositDetailViewModelUiEvent()
    data object NavigateToNext : DepositDetailViewModelUiEvent()
    data object ResetNavigation : DepositDetailViewModelUiEvent()
}
