/*
 * Defines, as two sealed hierarchies, the events this consent error flow accepts and the UI states
 * it can show, so a `when` over either can be exhaustive. The events cover the OK click, tracked
 * or external deep links, a dashboard check or open, and starting KYC with a deep link. The states
 * run from Empty and Loading through error displays to navigation outcomes.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error.event

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.digitalidentity.model.Contents

class ErrorConsentCommunication {
    sealed class ErrorConsentEvent : BaseUiEvent {
        data object ClickOk : ErrorConsentEvent()
        class OpenDeepLinkTrackAction(val page: String, val action: String) : ErrorConsentEvent()

        data object OpenCbaDashboard : ErrorConsentEvent()
        data class OpenDeepLinkExternally(val page: String, val action: String, val navigateToDashboard: Boolean) : ErrorConsentEvent()
        data object CheckNavigateToDashboard : ErrorConsentEvent()
        data class StartKycProcess(val ssoDeepLink: String) : ErrorConsentEvent()
    }

    sealed class UiState : ViewState {
        data object Empty : UiState()
        data object OnClickOk : UiState()
        data object NavigateToDashboard : UiState()
        data class Loading(val message: String) : UiState()
        /**
         * merchantName defaults to null here, but isWebToApp has no default and must always be
         * given.
         */
        data class Error(val errorPagesContent: Contents, val merchantName: String? = null, val isWebToApp: Boolean) : UiState()
        data class ShowKycError(val resumeUrl: String, val merchantName: String?, val isWebToApp: Boolean) : UiState()
        data object ShowGenericError : UiState()

        /**
         * These are plain classes, not data classes, so two instances with the same deepLink are
         * not equal.
         */
        class GoToExternalBrowser(val deepLink: String) : UiState()
        class OpenDeepLink(val deepLink: String) : UiState()
    }
}
