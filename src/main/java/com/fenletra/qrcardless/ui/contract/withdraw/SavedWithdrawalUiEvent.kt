package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * An event that gets posted by View Objects to trigger an action.
 */
sealed interface SavedWithdrawalUiEvent : BaseUiEvent {
    /**
     * The limit flag travels with the click, so the receiver needs no separate lookup to decide
     * whether to proceed.
     */
    data class NewWithdrawalClicked(
        val isMaxTransactionsLimitReached: Boolean
    ): SavedWithdrawalUiEvent

    data object DismissAlertDialog : SavedWithdrawalUiEvent

    data object PreStageWithdrawalClicked: SavedWithdrawalUiEvent

    data object ResetAccountsPageNavigation: SavedWithdrawalUiEvent

    data object FetchPreStage: SavedWithdrawalUiEvent
}
