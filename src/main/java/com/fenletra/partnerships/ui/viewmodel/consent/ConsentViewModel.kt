/*
 * Drives a consent screen for an external party. On creation it either shows an inline error, when
 * no node path is given, or loads the consent content off the main thread and publishes a loaded
 * state. Loading also stores the page title and product id that later analytics calls reuse. User
 * intentions are tracked, then open a link, submit consent or skip. Submitting chains into a
 * subscription using the returned consent id, and skipping subscribes with no consent id. Every
 * service call shows and hides progress and turns failure into an error state.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.partnerships.business.ExternalPartyModel
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentEvent.HideProgressEvent
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentEvent.OpenLinkEvent
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentEvent.ShowProgressEvent
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentEvent.SubscriptionEvent
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentViewState.ErrorState
import com.fenletra.partnerships.ui.viewmodel.consent.ConsentViewState.LoadedState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ConsentViewModel @AssistedInject constructor(
    private val externalPartyModel: ExternalPartyModel,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val externalPartyAnalytics: ExternalPartyAnalytics,
    @Assisted private val consentNodePath: String?,
) : BaseViewModel<ConsentViewState, ConsentEvent, ConsentIntention>(ConsentViewState.EmptyState) {

    /**
     * Both stay empty until content loads, so intentions or errors before that report empty
     * strings to analytics.
     */
    private var pageTitle: String = ""
    private var productId: String = ""

    class Factory(
        private val assistedFactory: ConsentViewModelFactory,
        private val consentNodePath: String?,
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds the view model from the assisted factory with the
         * stored path.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create(consentNodePath) as T
    }

    init {
        when {
            // A null, empty or whitespace-only path skips loading entirely, and the error is
            // tracked with the still-empty product id.
            consentNodePath.isNullOrBlank() -> showError(ErrorType.INLINE)
            else -> loadConsentContent(consentNodePath)
        }
    }

    public override fun onIntention(intention: ConsentIntention) {
        when (intention) {
            is ConsentIntention.OpenLinkIntention -> {
                externalPartyAnalytics.trackConsentPageInteraction(
                    pageTitle,
                    intention.title,
                    productId,
                )
                // A missing link URL is passed on as an empty string.
                fireEvent(OpenLinkEvent(intention.linkUrl ?: ""))
            }

            is ConsentIntention.SubmitConsentIntention -> {
                externalPartyAnalytics.trackConsentPageInteraction(
                    pageTitle,
                    intention.title,
                    productId,
                )
                submitConsent(intention.externalParty, intention.ssoLink)
            }

            is ConsentIntention.SkipConsentIntention -> {
                externalPartyAnalytics.trackConsentPageInteraction(
                    pageTitle,
                    intention.title,
                    productId,
                )
                // The null consent id means no consent is submitted before subscribing.
                doSubscription(null, intention.externalParty, intention.ssoLink)
            }
        }
    }

    private fun doSubscription(consentId: String?, externalParty: String, ssoLink: String?) {
        // flowOn moves only the upstream emit and map to the IO dispatcher, while onStart, onEach
        // and catch run in viewModelScope's context.
        flow { emit(externalPartyModel.doSubscription(consentId, externalParty)) }
            .map {
                // A null id becomes "" and so replaces the placeholder with nothing; with id "42",
                // "a?c={thirdPartyCustomerId}" becomes "a?c=42".
                it.id.orEmpty()
            }
            .flowOn(dispatcherProvider.io)
            .onStart {
                fireEvent(ShowProgressEvent(ProgressType.CALL_SERVICE))
            }.onCompletion {
                // onCompletion sits before catch, so progress is hidden on failure too, before the
                // error state is set.
                fireEvent(HideProgressEvent)
            }.onEach { id ->
                // The subscription id is put into the SSO link's placeholder
                fireEvent(SubscriptionEvent(ssoLink.orEmpty().replace("{thirdPartyCustomerId}", id)))
            }.catch {
                // Catches failures from the call, the map and the event firing in onEach, all
                // shown as a popup.
                showError(ErrorType.POPUP)
            }.launchIn(viewModelScope)
    }

    private fun loadConsentContent(cvpNodePath: String) {
        flow { emit(externalPartyModel.retrieveConsentContent(cvpNodePath)) }
            .map {
                LoadedState(it)
            }
            .flowOn(dispatcherProvider.io)
            .onStart {
                fireEvent(ShowProgressEvent(ProgressType.LOAD_AEM_CONTENT))
            }.onCompletion {
                fireEvent(HideProgressEvent)
            }.onEach { state ->
                this.pageTitle = state.consentContent.pageTitle.orEmpty()
                // Both fields are assigned before tracking so the analytics call sees the loaded
                // values, with nulls turned into empty strings.
                this.productId = state.consentContent.productId.orEmpty()
                externalPartyAnalytics.trackConsentPage(pageTitle, productId)
                updateViewState { state }
            }.catch {
                // Load failures use the inline error, unlike the popup used for submission and
                // subscription.
                showError(ErrorType.INLINE)
            }.launchIn(viewModelScope)
    }

    /**
     * Analytics is sent with whatever product id is stored at that moment, then the error state
     * replaces the current view state.
     */
    private fun showError(errorType: ErrorType) {
        when (errorType) {
            ErrorType.INLINE -> externalPartyAnalytics.trackConsentPageInlineError(productId)
            ErrorType.POPUP -> externalPartyAnalytics.trackConsentPagePopupError(productId)
        }
        updateViewState { ErrorState(errorType) }
    }

    private fun submitConsent(externalParty: String, ssoLink: String?) {
        flow { emit(externalPartyModel.submitConsent(externalParty)) }
            .map {
                // A null consent id becomes "" in the next step, so the subscription receives an
                // empty string rather than the null that skipping sends.
                it.consentId
            }
            .flowOn(dispatcherProvider.io)
            .onStart {
                fireEvent(ShowProgressEvent(ProgressType.CALL_SERVICE))
            }.onCompletion {
                fireEvent(HideProgressEvent)
            }.onEach { consentId ->
                doSubscription(consentId.orEmpty(), externalParty, ssoLink)
            }.catch {
                showError(ErrorType.POPUP)
            }.launchIn(viewModelScope)
    }
}
