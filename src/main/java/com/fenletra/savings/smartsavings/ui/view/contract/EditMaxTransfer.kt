/*
 * Groups the messages of a max-transfer editing screen as nested sealed types: user intentions
 * sent in, one-shot view-model events sent out, and the states to render. Because each hierarchy
 * is sealed, a `when` over it can cover every case without an else branch.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.data.services.EditMaxPerTransferContent

class EditMaxTransfer {

    sealed class UserIntention : Intention {
        object TurnOnMaxLimit : UserIntention()
        object TurnOffMaxLimit : UserIntention()
        /**
         * Amount is a nullable CharSequence, unlike the String in EnterCustomAmount, so handlers
         * must cope with null here.
         */
        data class ChoosePresetAmount(
            val amount: CharSequence?
        ) : UserIntention()

        data class EnterCustomAmount(
            val amount: String
        ) : UserIntention()

        /**
         * Only the choice between custom and preset amount travels here; no amount is carried with
         * the save request.
         */
        data class SaveMaxTransferSetting(
            val isCustomAmount: Boolean
        ) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data class UpdateSuccess(
            val setting: SettingData
        ) : ViewModelEvent()

        data class LimitOff(
            val setting: SettingData
        ) : ViewModelEvent()

        object UpdateError : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        data class Success(
            val limit: Int,
            val content: EditMaxPerTransferContent
        ) : UiState()

        object Error : UiState()
    }
}
