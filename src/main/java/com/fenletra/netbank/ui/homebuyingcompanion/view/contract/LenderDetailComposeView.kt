/*
 * Declares the contract for a lender detail screen: the states it can show and the user events it
 * can send back. A state is Loading, Loaded or Error. Most events are data classes that carry an
 * interaction key alongside the action.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent

interface LenderDetailComposeView {

    sealed interface UiState : ViewState {

        data object Loading : UiState

        /**
         * The lender is nullable, so a Loaded state can hold mapped content and flags without any
         * lender.
         */
        data class Loaded(
            val lender: Lender?,
            val mappedContent: LenderDetailMappedContent,
            val isFromDeeplink: Boolean,
            val errorCancellingAppointment: Boolean,
        ) : UiState

        data object Error : UiState
    }

    sealed interface UiEvent : BaseUiEvent {

        /**
         * Unlike the dismiss event, confirming carries the appointment id as well as the
         * interaction key.
         */
        data class ConfirmCancelAppointmentClick(
            val appointmentId: String,
            val interactionKey: String,
        ) : UiEvent

        data class DismissCancelAppointmentClick(val interactionKey: String) : UiEvent

        data object OkErrorAlertDialogClicked : UiEvent

        data object CloseMoreDetailsClick : UiEvent

        data object MoreDetailsClick : UiEvent

        /**
         * The contact events (call, text and email) take a nullable interaction key, while the
         * appointment events require one.
         */
        data class CallLenderClick(val interactionKey: String?) : UiEvent

        data class CancelAppointmentClick(val interactionKey: String) : UiEvent

        data class BookAppointmentClick(val interactionKey: String) : UiEvent

        data class SendTextToLenderClick(val interactionKey: String?) : UiEvent

        data class EmailLenderClick(val interactionKey: String?) : UiEvent

        /**
         * Carries no data and only signals that the view resumed.
         */
        data object ViewResume : UiEvent
    }
}
