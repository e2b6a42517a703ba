/*
 * Declares the messages a settings screen and its view model exchange. UserIntention values come
 * in from the view, UiState values describe what the screen renders, and ViewModelEvent values
 * carry navigation, dialog and result signals out. Each group extends its own core marker type:
 * Intention, ViewState or Event.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.business.models.StopSavingContent
import com.fenletra.savings.smartsavings.data.services.SettingKey

class Setting {
    // region Instructions
    sealed class UserIntention : Intention {
        object LoadingSettings : UserIntention()
        data class OnSettingItemClick(val settingItem: SettingItem) : UserIntention()
        object OnStopConfirmationCancel : UserIntention()
        data class OnCancelReasonSelection(val reason: String) : UserIntention()
        data class RefreshSetting(val settingData: SettingData) : UserIntention()
        /**
         * This is a plain class rather than a data class, so instances compare by reference; the
         * vararg lets one intention carry extra key/value pairs beyond the required key and value.
         */
        class UpdateSetting(
            val key: SettingKey,
            val value: String,
            vararg val additionalSettingPairs: Pair<SettingKey, String>
        ) : UserIntention()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        object Error : UiState()
        object ErrorLoadingAccounts : UiState()
        data class Success(
            val title: String,
            val data: List<SettingItem>
        ) : UiState()
    }

    /**
     * Unlike the two sealed hierarchies, this is an open interface, so a when over it cannot be
     * exhaustive without an else branch.
     */
    interface ViewModelEvent: Event {
        object Loading : ViewModelEvent
        /**
         * The three navigation events accept only SettingItem.General, while ShowAccountFlow
         * accepts any SettingItem.
         */
        data class NavigateToPauseSavingScreen(val settingItem: SettingItem.General) : ViewModelEvent
        data class NavigateToSavingStyleScreen(val settingItem: SettingItem.General) : ViewModelEvent
        data class NavigateToEditMaxTransferScreen(val settingItem: SettingItem.General) : ViewModelEvent
        data class ShowStopReasonsDialog(val stopSavingContent: StopSavingContent) : ViewModelEvent
        object StopSavingSuccess : ViewModelEvent
        object NavigateToTranAccountProductList : ViewModelEvent
        object NavigateToSavingAccountProductList : ViewModelEvent
        object NavigateToEligibilityRulesInfo : ViewModelEvent
        data class UpdateFailed(val settingKey: SettingKey) : ViewModelEvent
        data class ShowAccountFlow(val settingItem: SettingItem) : ViewModelEvent
    }
    // endregion
}
