/*
 * Drives the screen shown after card activation. On creation it fetches activation content once,
 * records a page view, then picks one of four screens from two flags: whether the fetch succeeded
 * and whether the saved-state "hasWarning" argument is set. A successful fetch uses the remote
 * screens, falling back to local ones when a field is null. A failed fetch goes straight to local
 * screens. An exception in that coroutine logs a payload and switches the state to Error, while
 * button taps only send analytics.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.activated

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.activation.business.model.CardActivationDomainContent
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.ActivatedAnalyticsFactory
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract.ActivatedUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.contract.ActivatedViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ActivatedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val activationUseCase: ActivationUseCase,
    private val localContentProvider: ActivationLocalContentProvider,
    private val analyticsFactory: ActivatedAnalyticsFactory,
    private val logger: ErrorLogger
) : BaseStateViewModel<ActivatedViewState, ActivatedUiEvent>(
    ActivatedViewState.Loading
) {

    /**
     * Read once at construction; a missing key counts as no warning.
     */
    private val hasWarning: Boolean = savedStateHandle["hasWarning"] ?: false
    /**
     * Built on first tracking call, so the factory receives the already-read hasWarning flag.
     */
    private val analytics: BuyNowPayLaterAnalytics by lazy { analyticsFactory.create(hasWarning) }

    /**
     * Catches anything thrown inside the launched coroutine, including from getActivationContent,
     * so a thrown fetch ends in the Error state without tracking a page view.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        logError(error)
        showErrorPage()
    }

    /**
     * Runs after the property initializers above, so hasWarning and exceptionHandler are set
     * before the launch uses them.
     */
    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: ActivatedUiEvent) {
        when (uiEvent) {
            is ActivatedUiEvent.AddTapToPayClicked ->
                analytics.trackInteractionWithSubsection("tap-and-pay")

            is ActivatedUiEvent.SetUpLaterClicked ->
                analytics.trackInteractionWithSubsection("setup-later")
        }
    }

    private fun initialise() {
        viewModelScope.launch(exceptionHandler) {
            val activationContent = activationUseCase.getActivationContent()
            // Tracked after the fetch returns, whatever its success flag.
            analytics.trackPage()

            // Exactly one predicate matches each combination of the two flags; for example
            // isSuccessful false with hasWarning true falls to showLocalContentWithWarning.
            when {
                isAemFetched(activationContent.isSuccessful, hasWarning) ->
                    showContent(activationContent.data?.cardActivationContent)

                isAemFetchedAndHasWarningMessage(activationContent.isSuccessful, hasWarning) ->
                    showContentWithWarning(activationContent.data?.cardActivationContent)

                isAemNotAvailable(activationContent.isSuccessful, hasWarning) ->
                    showLocalContent()

                isAemNotAvailableAndHasWarningMessage(activationContent.isSuccessful, hasWarning) ->
                    showLocalContentWithWarning()

                else -> {
                    logError()
                    showErrorPage()
                }
            }
        }
    }

    private fun isAemFetched(isSuccessful: Boolean, hasWarning: Boolean) =
        isSuccessful && !hasWarning

    private fun isAemFetchedAndHasWarningMessage(isSuccessful: Boolean, hasWarning: Boolean) =
        isSuccessful && hasWarning

    private fun isAemNotAvailable(isSuccessful: Boolean, hasWarning: Boolean) =
        !isSuccessful && !hasWarning

    private fun isAemNotAvailableAndHasWarningMessage(isSuccessful: Boolean, hasWarning: Boolean) =
        !isSuccessful && hasWarning

    @VisibleForTesting
    internal fun logError(error: Throwable? = null) {
        val payload = hashMapOf<String, Any?>(
            MINT_KEY_TITLE to SCREEN_NAME,
            MINT_KEY_EVENT to (error?.message ?: "")
        )
        logger.logError(LOG_TAG, "ActivatedViewModel error", payload)
    }

    private fun showContent(content: CardActivationDomainContent?) =
        updateViewState {
            // Even on success the data or its setupWalletScreen may be null; the local PIN screen
            // then fills in.
            ActivatedViewState.Loaded(content?.setupWalletScreen ?: localContentProvider.setupWalletPinScreen)
        }

    private fun showContentWithWarning(content: CardActivationDomainContent?) =
        updateViewState {
            // Same fallback as showContent, but using the PIN-failure variants.
            ActivatedViewState.Loaded(content?.setupWalletScreenPinFail ?: localContentProvider.setupWalletPinFailScreen)
        }

    @VisibleForTesting
    internal fun showErrorPage() = updateViewState { ActivatedViewState.Error }

    private fun showLocalContent() = updateViewState {
        ActivatedViewState.Loaded(localContentProvider.setupWalletPinScreen)
    }

    private fun showLocalContentWithWarning() = updateViewState {
        ActivatedViewState.Loaded(localContentProvider.setupWalletPinFailScreen)
    }

    /**
     * Log tag and payload keys used by logError.
     */
    companion object {
        private const val LOG_TAG = "BuyNowPayLaterOnboarding"
        private const val SCREEN_NAME = "ActivatedViewModel"
        private const val MINT_KEY_TITLE = "title"
        private const val MINT_KEY_EVENT = "event"
    }
}
