/*
 * Defines the contract between a broker-detail screen and the code that drives it: UiEvent types
 * go from the screen, and UiState types describe what it shows. Every appointment event carries an
 * interactionKey.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ContactDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent

interface BrokerDetailComposeView {

    sealed interface UiEvent : BaseUiEvent {
        data object MoreDetailsClick : UiEvent
        data object CloseMoreDetailsClick : UiEvent
        data object OkErrorAlertDialogClicked : UiEvent
        /**
         * Of all the events, only this one carries the appointmentId, the value the confirmed
         * cancellation needs.
         */
        data class ConfirmCancelAppointmentClick(
            val appointmentId: String,
            val interactionKey: String,
        ) : UiEvent

        data class CancelAppointmentClick(
            val interactionKey: String,
        ) : UiEvent

        data class DismissCancelAppointmentClick(
            val interactionKey: String,
        ) : UiEvent

        /**
         * Unlike the other events, the key here may be null.
         */
        data class TrackInteractionAnalytics(
            val interactionKey: String?,
        ) : UiEvent
    }

    sealed interface UiState : ViewState {
        data object Loading : UiState
        /**
         * The cancellation error flag sits beside the loaded content, so a failure can be marked
         * without leaving Loaded.
         */
        data class Loaded(
            val contacts: ContactDetails,
            val mappedContent: BrokerDetailMappedContent,
            val errorCancellingAppointment: Boolean,
        ) : UiState

        data object Error : UiState
    }
}
