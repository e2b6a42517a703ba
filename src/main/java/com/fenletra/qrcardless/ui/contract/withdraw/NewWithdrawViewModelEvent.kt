/*
 * Defines the closed set of actions a new-withdrawal screen can post, each carrying only the input
 * it needs, such as an amount string or a selected index.
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData

/**
 * An event that gets posted to trigger a ui change.
 */
sealed interface NewWithdrawViewModelEvent : BaseUiEvent {
    data class UpdateAmount(val amount: String): NewWithdrawViewModelEvent

    data class UpdateDescription(val description: String): NewWithdrawViewModelEvent

    data object SaveWithdrawal: NewWithdrawViewModelEvent

    /**
     * Carries the account tile data that goes back with the navigation.
     */
    data class NavigateBack(val selectedQrAccountData: QrAccountTileData): NewWithdrawViewModelEvent

    data object NavigateBackFromDetails: NewWithdrawViewModelEvent

    data object NavigateToLinkedAccounts: NewWithdrawViewModelEvent

    /**
     * Carries the position of the chosen account, not the account itself.
     */
    data class UpdateSelectedAccount(val selectedIndex: Int): NewWithdrawViewModelEvent

    data object NavigateToConfirmation: NewWithdrawViewModelEvent

    data object DismissDialog: NewWithdrawViewModelEvent

    data object ResetConfirmationNavigation: NewWithdrawViewModelEvent
}
