/*
 * Declares the inputs, outputs and render states of a saving-style editing screen. UserIntention
 * and ViewModelEvent are sealed interfaces, so their members implement them without a constructor
 * call, while UiState remains a sealed class.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.business.models.SettingItem

class EditSavingStyle {

    sealed interface UserIntention : Intention {
        object ShowSavingStyleInfo : UserIntention
        object Save : UserIntention

        data class ChangeAutomaticOption(
            val isChecked: Boolean
        ) : UserIntention

        data class ChangeManualOption(
            val isChecked: Boolean
        ) : UserIntention
    }

    sealed interface ViewModelEvent : Event {
        data class UpdateSuccess(
            val settingData: SettingData
        ) : ViewModelEvent

        /**
         * The save button's enabled flag travels as an event rather than inside UiState, so
         * Success holds only the setting item.
         */
        data class SetSaveButtonStatus(
            val isEnable: Boolean
        ) : ViewModelEvent

        object UpdateError : ViewModelEvent
        object NavigateToMoreInfo : ViewModelEvent
    }

    sealed class UiState : ViewState {

        data class Success(
            val settingItem: SettingItem.General
        ) : UiState()

        object Loading : UiState()
    }
}
