/*
 * Holds the state, event and error types passed between a document-selection screen and the logic
 * that drives it. The screen draws from DocumentSelectionViewState and sends UiEvent values back.
 * Navigation and the missing-selection error are carried as an OperationState beside the screen
 * content, with Idle as the default. Errors carry optional ErrorContent, and ConsentApiError also
 * keeps the inputs of the consent request.
 */
package com.fenletra.netbank.idv.ui.documentlist.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.CtaLinkContent
import com.fenletra.netbank.idv.business.model.DocumentListContent
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryCta
import com.fenletra.netbank.idv.ui.nav.IdvNavigation

interface DocumentListContract {

    /**
     * Every field has a default, so DocumentSelectionViewState() means Idle, no screen content
     * yet, not loading and no error.
     */
    data class DocumentSelectionViewState(
        val operationState: OperationState = OperationState.Idle,
        val screenState: ScreenState? = null,
        val isLoading: Boolean = false,
        val error: Error? = null
    ) : ViewState

    /**
     * OperationState is a plain interface, not sealed, so a when over it needs an else branch.
     */
    interface OperationState {
        data object Idle : OperationState

        data class NavigateToIdvRoot(val destination: IdvNavigation) : OperationState

        data object DocumentNotSelectedError : OperationState
    }

    /**
     * Unlike the Boolean flags, noDocSelectedError and saveProgressMessage have no default, so
     * every construction must pass them, even when the message is null.
     */
    data class ScreenState(
        val documentListState: DocumentListState,
        val userConsentState: UserConsentState,
        val continueScanState: ContinueScanState,
        val hasUserConsent: Boolean = false,
        val noDocSelectedError: DocumentListContent.DocumentNotSelectedAlert,
        val saveAndRetrieveAwarenessUpliftFlagEnabled: Boolean = false,
        val saveAndExitLinkEnabled: Boolean = false,
        val saveProgressMessage: String?,
        val saveAlertDetails: ManualEntryCta? = null
    )

    interface UiEvent : BaseUiEvent {

        data object RetryInitialLoad : UiEvent

        /**
         * documentType is nullable, so a consent request can be built before any document is
         * chosen; isRetry is false unless set.
         */
        data class SendConsent(
            val documentType: DocumentType?,
            val interactionKey: String,
            val isRetry: Boolean = false
        ) : UiEvent

        data class CollectionLinkClick(
            val url: String,
            val interactionKey: String
        ) : UiEvent

        data class ContinueCtaClick(
            val documentType: DocumentType?,
            val interactionKey: String
        ) : UiEvent

        data class SecondaryLinkClick(
            val url: String,
            val interactionKey: String
        ) : UiEvent

        data class SecondaryConsentLinkClick(
            val url: String,
            val interactionKey: String
        ) : UiEvent

        data class TrackInteraction(val interactionKey: String) : UiEvent

        data object ResetToIdleState : UiEvent

        data class GetHelp(val url: String) : UiEvent
    }

    /**
     * Error is sealed with two subclasses, so a when over it can be exhaustive; each subclass
     * overrides errorContent and passes the same value to the base constructor.
     */
    sealed class Error(open val errorContent: ErrorContent?) {

        data class SessionApiError(override val errorContent: ErrorContent? = null) : Error(errorContent)

        /**
         * Holds the same documentType and interactionKey as SendConsent, so the failed request's
         * inputs can be rebuilt from this error.
         */
        data class ConsentApiError(
            val documentType: DocumentType?,
            val interactionKey: String,
            override val errorContent: ErrorContent? = null
        ) : Error(errorContent)
    }

    data class UserConsentState(
        val consentMessage: String,
        val collectionNoticeLink: CtaLinkContent,
        val consentCTA: CtaContent,
        val secondaryConsentLinkContent: CtaLinkContent
    )

    data class ContinueScanState(
        val continueCTA: CtaContent,
        val secondaryLinkContent: CtaLinkContent
    )

    data class DocumentListState(
        val title: String,
        val description: String,
        val documentUiModelList: List<DocumentUiModel>
    )

    /**
     * isCompleted is kept per document, and description stays null when none is given.
     */
    data class DocumentUiModel(
        val name: String,
        val type: DocumentType,
        val isCompleted: Boolean,
        val description: String? = null
    )
}
