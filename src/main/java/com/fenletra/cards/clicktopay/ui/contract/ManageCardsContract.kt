/*
 * Declares the types exchanged between the manage-cards screen and its view model. UiState values
 * describe what the screen shows. DialogEvent values ride inside a Loaded state to request a
 * dialog. ViewModelEvent values carry user actions back to the view model. The confirm-delete
 * event carries the same card name, number and content fields as the pending deletion state.
 */
package com.fenletra.cards.clicktopay.ui.contract

import com.fenletra.cards.clicktopay.business.model.ManageCardsContent
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.DialogData
import com.fenletra.cards.clicktopay.ui.view.model.ManageCardsViewData
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class ManageCardsContract {

    sealed interface UiState : ViewState {
        data object Loading : UiState
        data object Error : UiState

        /**
         * Any Loaded state built without naming a dialog gets Reset as its dialog request.
         */
        data class Loaded(
            var viewData: ManageCardsViewData,
            val dialogEvent: DialogEvent = DialogEvent.Reset
        ) : UiState

        data class DeletePending(
            var cardName: String,
            val cardNumber: String,
            var content: ManageCardsContent,
        ) : UiState

        /**
         * Holds outcome content, a different type from the manage-cards content held by
         * DeletePending.
         */
        data class DeleteSuccess(
            var cardName: String,
            val cardNumber: String,
            var content: ManageCardsOutcomeContent,
        ) : UiState
    }

    sealed interface DialogEvent {
        data class ShowDeleteCardConfirmation(val data: DialogData.ManageCardDialogData) : DialogEvent
        data object ShowDeleteCardError : DialogEvent
        data object ShowProgressDialog : DialogEvent
        data object Reset: DialogEvent

    }

    sealed interface ViewModelEvent : BaseUiEvent {

        data object ClosePage : ViewModelEvent

        data object AddMoreCards : ViewModelEvent

        data class DeleteCard(
            val cardItem: ClickToPayHubCard,
            val content: ManageCardsContent
        ) : ViewModelEvent

        data class ConfirmDeleteCardDialog(
            val cardNumber: String,
            val cardName: String,
            val content: ManageCardsContent
        ) : ViewModelEvent

        data object CancelDeleteCardDialog : ViewModelEvent

        data object OKOnDeleteCardErrorDialog : ViewModelEvent

        /**
         * The success and pending outcomes each have their own OK and Close actions, matching the
         * two deletion states.
         */
        data object OKOnDeleteCardSuccess: ViewModelEvent

        data object CloseOnDeleteCardSuccess: ViewModelEvent

        data object OKOnDeleteCardPending: ViewModelEvent

        data object CloseOnDeleteCardPending: ViewModelEvent
    }
}
