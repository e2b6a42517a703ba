/*
 * Lists the actions the self deposit screen can emit, covering account choice, description edits,
 * navigation, saving and dialog dismissal, as a sealed interface so handlers can match every case.
 */
package com.fenletra.qrcardless.ui.contract.deposit

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData

sealed interface SelfDepositUiEvent : BaseUiEvent {
    data class UpdateSelectedAccount(val selectedIndex: Int) : SelfDepositUiEvent
    data class UpdateDescription(val description: String) : SelfDepositUiEvent
    data object NavigateToLinkedAccounts : SelfDepositUiEvent
    data object NavigateToConfirmation : SelfDepositUiEvent
    /**
     * Unlike NavigateBackFromDetails, carries the chosen account tile data back with it.
     */
    data class NavigateBack(val selectedQrAccountData: QrAccountTileData) : SelfDepositUiEvent
    data object NavigateBackFromDetails : SelfDepositUiEvent
    data object ResetNavigation : SelfDepositUiEvent
    data object OnSaveDeposit : SelfDepositUiEvent
    data object DismissDialog : SelfDepositUiEvent
    data object DismissProfaneDialog : SelfDepositUiEvent
}
