package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

/**
 * Only a namespace: holds the UiEvent and UiState types for this consent screen and has no state
 * or behaviour of its own.
 */
class DigitalIdentityCommunication {

    sealed class UiEvent : BaseUiEvent

    /**
     * Sealed, so a `when` over these states must cover every launch variant, InitialState and
     * Error.
     */
    sealed class UiState : ViewState {

        /* Initial state before any launch. */
        data object InitialState : UiState()

        /* ConnectID flow launch: carries client, request URI and session values */
        data class LaunchConnectIDFlow(
            val clientId: String,
            val requestUri: String,
            val sessionId: String
        ) : UiState()

        /* Kit launch: carries client and request URI values */
        data class LaunchKit(
            val clientId: String,
            val requestUri: String
        ) : UiState()

        /**
         * Same fields as LaunchConnectIDFlow but a separate type, so observers branch on the
         * class, not on field values.
         */
        data class LaunchConnectID(
            val clientId: String,
            val requestUri: String,
            val sessionId: String
        ) : UiState()

        data object Error : UiState()
    }
}
