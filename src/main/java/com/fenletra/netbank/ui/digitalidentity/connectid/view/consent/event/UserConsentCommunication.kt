/*
 * Defines the messages a consent screen exchanges with its view model, grouped under one class
 * that has no members of its own. UserConsentUiEvent subtypes implement BaseUiEvent and carry user
 * actions such as consent, cancellation, account selection and link taps. UiState subtypes
 * implement ViewState and describe loading, content, navigation and error outcomes. Both
 * hierarchies are sealed, so a `when` over either one can be exhaustive.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.digitalidentity.model.UserConsentMappedData
import com.fenletra.netbank.ui.digitalidentity.connectid.utils.ConsentActionType
import com.fenletra.netbank.ui.digitalidentity.connectid.view.model.AccountSharingMappedData

class UserConsentCommunication {

    sealed class UserConsentUiEvent : BaseUiEvent {
        class CancelConsent(val navigate: Boolean) : UserConsentUiEvent()
        class Consent(val hasGivenConsent: Boolean) : UserConsentUiEvent()
        class OnAccountSelectionClicked(
            val accountNumber: String,
            val isSelected: Boolean,
        ) : UserConsentUiEvent()

        /**
         * A data object has a single instance and no payload, so every skip tap produces an equal
         * event.
         */
        data object OnSkipSharingClicked : UserConsentUiEvent()

        class OptionalDetailsChecked(
            val claimName: String,
            val isChecked: Boolean,
        ) : UserConsentUiEvent()

        /**
         * The url is nullable, so handlers must cope with an action type that has no link.
         */
        class OpenUrlTrackAction(
            val actionType: ConsentActionType,
            val url: String?
        ) : UserConsentUiEvent()
        class SendConsent(val navigate: Boolean) : UserConsentUiEvent()

        data object CheckNavigateToDashboard : UserConsentUiEvent()
    }

    sealed class UiState : ViewState {
        data object Loading : UiState()
        data object Error : UiState()
        /**
         * The content may be null here, while Loaded always holds non-null content.
         */
        data class Success(val consentContent: UserConsentMappedData?) : UiState()
        /**
         * accountType defaults to null when omitted.
         */
        data class Loaded(
            val content: AccountSharingMappedData,
            val accountType: String? = null,
        ) : UiState()

        /**
         * This is a plain class rather than a data class, so two instances with the same deepLink
         * are not equal.
         */
        class GoToExternalBrowser(val deepLink: String) : UiState()
        data object NavigateToDashboard : UiState()
        data class ShowKycRefreshFlow(
            val resumeUrl: String,
            val merchantName: String,
            val isWebToApp: Boolean
        ) : UiState()

        data class ShowConsentResponseScreenWebToApp(
            val reasonCode: String,
            val merchantName: String
        ) : UiState()

        data class ResumeKycRefreshFlow(
            val resumeUrl: String,
            val merchantName: String,
            val isWebToApp: Boolean
        ) : UiState()

        data class ShowKycConsentError(
            val resumeUrl: String,
            val isWebToApp: Boolean,
        ) : UiState()

        data class ShowIneligibilityError(
            val resumeUrl: String,
            val isWebToApp: Boolean,
        ) : UiState()

        /**
         * Unlike the two errors above, this one carries no isWebToApp flag.
         */
        data class ShowGenericConsentError(
            val resumeUrl: String,
        ) : UiState()
    }
}
