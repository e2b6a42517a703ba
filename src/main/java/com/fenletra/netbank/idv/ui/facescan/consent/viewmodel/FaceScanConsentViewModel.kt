/*
 * Runs the face scan consent screen. On creation it loads the screen, global and error content and
 * merges it into the view state. After that, each UI event becomes an analytics call, a navigation
 * state change or a consent submission. Both coroutines send failures to exception handlers, which
 * switch the state to an error holding any cached error content, record a generic error page view
 * and log the exception. Navigation state is set after link clicks and successful consent, and
 * ResetToIdle clears it.
 */
package com.fenletra.netbank.idv.ui.facescan.consent.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.idv.business.IdvAemUseCase
import com.fenletra.netbank.idv.business.IdvUseCase
import com.fenletra.netbank.idv.business.model.ErrorContent
import com.fenletra.netbank.idv.business.model.getError
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics
import com.fenletra.netbank.idv.ui.analytics.FaceScanConsentAnalytics
import com.fenletra.netbank.idv.ui.facescan.consent.model.FaceScanConsentContract
import com.fenletra.netbank.idv.ui.facescan.consent.model.error
import com.fenletra.netbank.idv.ui.facescan.consent.model.initialLoad
import com.fenletra.netbank.idv.ui.facescan.consent.model.pageLoad
import com.fenletra.netbank.idv.ui.facescan.consent.model.updateNavigationState
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag
import com.fenletra.netbank.idv.ui.nav.toIdvNavigationRoot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class FaceScanConsentViewModel @Inject constructor(
    private val idvAemUseCase: IdvAemUseCase,
    private val idvUseCase: IdvUseCase,
    private val analytics: FaceScanConsentAnalytics,
    private val errorsAnalytics: ErrorsAnalytics,
    private val saveAndExitAdditionFlag: IdvSaveAndExitAdditionFlag
) : BaseStateViewModel<FaceScanConsentContract.FaceScanConsentViewState, FaceScanConsentContract.FaceScanConsentUiEvent>(
    FaceScanConsentContract.FaceScanConsentViewState().pageLoad()
) {
    /**
     * This cache of error content is shared by both coroutines and the tracking events. It stays
     * null until the content load reaches contentForErrors, so any earlier failure produces null
     * error content and a null analytics page.
     */
    private var errorContents: List<ErrorContent>? = null

    init {
        // The base state already starts in the loading state from pageLoad(), so the first load
        // needs no extra state update.
        loadFaceScanConsentContent()
    }

    override fun onUiEvent(uiEvent: FaceScanConsentContract.FaceScanConsentUiEvent) {
        when (uiEvent) {
            is FaceScanConsentContract.FaceScanConsentUiEvent.LinkClick -> {
                analytics.trackClickInteraction(uiEvent.interactionKey)
                updateViewState { it.updateNavigationState(FaceScanConsentContract.NavigationState.NavigateToLink(uiEvent.url, uiEvent.interactionKey)) }
            }
            is FaceScanConsentContract.FaceScanConsentUiEvent.AgreeAndContinueClick -> {
                // The handler catches a throw from tracking, the consent request or route
                // conversion, and puts the interaction key into ConsentApiError.
                viewModelScope.launch(CoroutineExceptionHandler { _, error ->
                    val errorContent = errorContents?.getError()
                    updateViewState { it.error(FaceScanConsentContract.Error.ConsentApiError(uiEvent.interactionKey, errorContent)) }
                    errorsAnalytics.trackGenericErrorPage(errorContent?.analyticsPage)
                    Timber.tag("FaceScanConsentViewModel").e(error)
                }) {
                    analytics.trackClickInteraction(uiEvent.interactionKey)
                    // Shows loading while the suspending consent request runs, and passes
                    // uiEvent.retry through unchanged.
                    updateViewState { it.pageLoad() }
                    val nextRoute = idvUseCase.sendFaceScanUserConsent(uiEvent.retry)
                    // Navigation is set only if sendFaceScanUserConsent returned without throwing.
                    updateViewState { it.updateNavigationState(FaceScanConsentContract.NavigationState.Navigate(nextRoute.toIdvNavigationRoot())) }
                }
            }
            FaceScanConsentContract.FaceScanConsentUiEvent.ResetToIdle -> {
                updateViewState { it.updateNavigationState(FaceScanConsentContract.NavigationState.Idle) }
            }
            FaceScanConsentContract.FaceScanConsentUiEvent.ReloadFaceScanConsentDetails -> {
                // Returns to the loading state before retrying, replacing whatever error state the
                // failed load left.
                updateViewState { it.pageLoad() }
                loadFaceScanConsentContent()
            }
            FaceScanConsentContract.FaceScanConsentUiEvent.TrackTryAgainClick -> {
                // If error content never loaded, the page and key sent here are both null.
                val errorContent = errorContents?.getError()
                val interactionKey = errorContent?.primaryCta?.interactionKey
                errorsAnalytics.trackGenericErrorTryAgainClick(
                    errorContent?.analyticsPage,
                    interactionKey
                )
            }
            FaceScanConsentContract.FaceScanConsentUiEvent.TrackGetHelpClick -> {
                val errorContent = errorContents?.getError()
                // Reads the key from the error's link instead of primaryCta, so the get-help click
                // is reported under its own key.
                val interactionKey = errorContent?.link?.interactionKey
                errorsAnalytics.trackGenericErrorGetHelpClick(
                    errorContent?.analyticsPage,
                    interactionKey
                )
            }
            is FaceScanConsentContract.FaceScanConsentUiEvent.TrackInteraction -> {
                analytics.trackClickInteraction(uiEvent.interactionKey)
            }
        }
    }

    private fun loadFaceScanConsentContent() {
        viewModelScope.launch(CoroutineExceptionHandler { _, error ->
            val errorContent = errorContents?.getError()
            updateViewState { it.error(FaceScanConsentContract.Error.AemLoadError(errorContent)) }
            errorsAnalytics.trackGenericErrorPage(errorContent?.analyticsPage)
            Timber.tag("FaceScanConsentViewModel").e(error)
        }) {
            // These results go straight into initialLoad. The three calls run in order, so a throw
            // skips the remaining calls and the state update and leaves errorContents unchanged.
            val contentForFaceScanConsentDeferred = idvAemUseCase.contentForFaceScanConsent()
            val contentGlobalDeferred = idvAemUseCase.contentGlobal()
            errorContents = idvAemUseCase.contentForErrors()

            updateViewState { it.initialLoad(contentForFaceScanConsentDeferred, contentGlobalDeferred, saveAndExitAdditionFlag.variation()) }
            // The page-load event fires only after the view state has been filled successfully.
            analytics.trackFaceScanConsentPageLoad()
        }
    }
}
