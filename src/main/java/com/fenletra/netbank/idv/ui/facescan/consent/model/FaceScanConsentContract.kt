/*
 * Holds the immutable state, error and event types for a face scan consent screen, along with
 * copy-based functions that move the view state between loading, loaded, error and navigating.
 * Each function returns a new copy and changes only some fields. Because of that, content already
 * in screenState survives a reload, an error or a navigation change. Only initialLoad fills
 * screenState, so it stays null until that call. The error and event types are sealed, so a `when`
 * over them can be exhaustive.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryCta
import com.fenletra.netbank.idv.ui.nav.IdvNavigation
import com.fenletra.netbank.idv.business.model.FaceScanConsentContent
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails

/**
 * Declares no members of its own and serves only as a namespace for the nested types.
 */
interface FaceScanConsentContract {

    /**
     * The defaults give a blank, idle state: no content, Idle navigation, no error and no loading
     * flag. A loading indicator therefore appears only after pageLoad is applied.
     */
    data class FaceScanConsentViewState(
        val screenState: FaceScanConsentState? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val error: Error? = null,
        val isLoading: Boolean = false
    ) : ViewState

    /**
     * saveAlertDetails stays null and saveAndExitLinkEnabled stays false unless the caller
     * supplies them, as initialLoad does.
     */
    data class FaceScanConsentState(
        val title: String,
        val description: String,
        val consentMessage: String,
        val faceScanConsentNoticeLink: FaceScanConsentNoticeLink,
        val faceScanConsentCta: FaceScanConsentCta,
        val secondaryLink: FaceScanConsentSecondaryLink,
        val saveAlertDetails: ManualEntryCta? = null,
        val saveAndExitLinkEnabled: Boolean = false
    )

    data class FaceScanConsentNoticeLink(
        val text: String,
        val url: String,
        val interactionKey: String
    )

    data class FaceScanConsentCta(
        val text: String,
        val interactionKey: String
    )

    data class FaceScanConsentSecondaryLink(
        val text: String,
        val url: String,
        val interactionKey: String
    )

    /**
     * errorContent is open so each subclass can redeclare it as its own constructor property and
     * pass it up. It may be null in either case.
     */
    sealed class Error(open val errorContent: ErrorContent?) {
        data class AemLoadError(
            override val errorContent: ErrorContent? = null
        ) : Error(errorContent = errorContent)

        /**
         * Unlike AemLoadError, this case also carries the interactionKey of the action that
         * failed.
         */
        data class ConsentApiError(
            val interactionKey: String,
            override val errorContent: ErrorContent? = null
        ) : Error(errorContent = errorContent)
    }

    /**
     * Being sealed, any handler that matches these events with `when` must cover every case listed
     * here.
     */
    sealed interface FaceScanConsentUiEvent : BaseUiEvent {
        data object ResetToIdle : FaceScanConsentUiEvent
        data object ReloadFaceScanConsentDetails : FaceScanConsentUiEvent
        data class LinkClick(val url: String, val interactionKey: String) : FaceScanConsentUiEvent

        /**
         * retry defaults to false, so a plain click is treated as a first attempt unless the
         * caller sets it.
         */
        data class AgreeAndContinueClick(
            val interactionKey: String,
            val retry: Boolean = false
        ) : FaceScanConsentUiEvent

        data object TrackGetHelpClick : FaceScanConsentUiEvent
        data object TrackTryAgainClick : FaceScanConsentUiEvent
        data class TrackInteraction(val interactionKey: String) : FaceScanConsentUiEvent
    }

    /**
     * Navigate carries an in-app destination, while NavigateToLink carries a URL plus the
     * interaction key to report with it.
     */
    sealed interface NavigationState {
        data object Idle : NavigationState
        data class Navigate(val idvNavigation: IdvNavigation) : NavigationState

        data class NavigateToLink(val url: String, val interactionKey: String) :
            NavigationState
    }
}

/**
 * Builds the screen state from fetched content, clears any prior error and ends the loading state.
 * saveAlertDetails is null when no globalInfoDetails is given.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.initialLoad(
    faceScanConsentContent: FaceScanConsentContent,
    globalInfoDetails: GlobalInfoDetails?,
    saveAndExitLinkEnabled: Boolean
) = this.copy(
    screenState = FaceScanConsentContract.FaceScanConsentState(
        title = faceScanConsentContent.title,
        description = faceScanConsentContent.description,
        consentMessage = faceScanConsentContent.consentMessage,
        faceScanConsentNoticeLink = faceScanConsentContent.collectionNoticeLink.let {
            // Arguments are positional in the order text, url, interactionKey. Since all three are
            // Strings, swapping any two would still compile.
            FaceScanConsentContract.FaceScanConsentNoticeLink(
                it.text,
                it.url,
                it.interactionKey
            )
        },
        faceScanConsentCta = faceScanConsentContent.consentCta.let {
            // Only text and interactionKey are copied, because the CTA type has no url.
            FaceScanConsentContract.FaceScanConsentCta(
                it.text,
                it.interactionKey
            )
        },
        secondaryLink = faceScanConsentContent.secondaryLink.let {
            // Uses the same positional order as the notice link: text, url, interactionKey.
            FaceScanConsentContract.FaceScanConsentSecondaryLink(
                it.text,
                it.url,
                it.interactionKey
            )
        },
        saveAlertDetails = globalInfoDetails?.saveProgressCTA,
        saveAndExitLinkEnabled = saveAndExitLinkEnabled
    ),
    error = null,
    isLoading = false
)

/**
 * Puts the page in its loading state and clears the error, leaving content and navigation state
 * untouched.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.pageLoad() =
    this.copy(
        error = null,
        isLoading = true
    )

/**
 * Setting an error also ends the loading state, so one state never holds both an error and a
 * loading page.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.error(
    error: FaceScanConsentContract.Error
) = this.copy(
    error = error,
    isLoading = false
)

/**
 * Navigating ends the loading state; a later pageLoad call shows it again.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.updateNavigationState(
    state: FaceScanConsentContract.NavigationState
) = this.copy(
    navigationState = state,
    isLoading = false
)
