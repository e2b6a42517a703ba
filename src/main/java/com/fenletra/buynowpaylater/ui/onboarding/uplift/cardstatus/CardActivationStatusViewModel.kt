/*
 * Decides what the card activation status screen shows, moving the state from Loading to
 * NotActivated, CardActive or Error. Creating the view model starts one coroutine. It asks the use
 * case whether the card is active, and stops if it is not. Otherwise it loads activation content,
 * falling back to local content, maps it for the UI and tracks a page view. Any exception in that
 * coroutine goes to the shared handler, which logs it and sets Error.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.activation.business.model.ActivationDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.AlreadyActiveDomainContent
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.AlreadyActivatedAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.contract.CardActivationStatusViewState
import com.fenletra.buynowpaylater.ui.onboarding.uplift.mapper.OnboardingUiMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CardActivationStatusViewModel @Inject constructor(
    private val activationUseCase: ActivationUseCase,
    private val contentProvider: ActivationLocalContentProvider,
    private val onboardingUiMapper: OnboardingUiMapper,
    private val logger: ErrorLogger,
    private val analytics: AlreadyActivatedAnalytics
) : BaseStateViewModel<CardActivationStatusViewState, CardActivationStatusUiEvent>(
        initialState = CardActivationStatusViewState.Loading) {

    /**
     * This must stay declared above the init block. Property initialisers and init blocks run in
     * source order, so the handler has to be set before initialise launches its coroutine.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        logError(exception)
        showErrorPage()
    }

    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: CardActivationStatusUiEvent) {
        // Do nothing
    }

    private fun initialise() {
        viewModelScope.launch(exceptionHandler) {
            // A card that is not active ends here, so no content is fetched and no page view is
            // tracked.
            if (!activationUseCase.getStepPayCardActivationStatus()) {
                updateViewState {
                    CardActivationStatusViewState.NotActivated
                }
                return@launch
            }

            val result = activationUseCase.getActivationContent()
            // Remote content is used only when the call succeeded and its data holds
            // cardAlreadyActiveContent. A failed result, null data or null content each select the
            // local provider.
            val data: ActivationDomainContent? = result.data
            // Fall back to local content when the remote content is unavailable
            val content: AlreadyActiveDomainContent =
                data?.cardAlreadyActiveContent.takeIf { result.isSuccessful }
                    ?: contentProvider.getAlreadyActiveContent()

            updateViewState {
                CardActivationStatusViewState.CardActive(onboardingUiMapper.mapToAlreadyActiveUiContent(content))
            }
            // The page view is tracked only on the active path, after the CardActive state has
            // been set.
            analytics.trackPage()
        }
    }

    /**
     * A null error, or one with no message, is logged with an empty event value.
     */
    fun logError(error: Throwable? = null) {
        logger.logError(
            LOG_TAG,
            "AlreadyActiveViewModel error",
            hashMapOf(
                MINT_KEY_TITLE to SCREEN_NAME,
                MINT_KEY_EVENT to (error?.message ?: ""))
        )
    }

    fun showErrorPage() {
        updateViewState {
            CardActivationStatusViewState.Error
        }
    }

    companion object {
        private const val LOG_TAG = "BuyNowPayLaterOnboarding"
        private const val SCREEN_NAME = "AlreadyActiveViewModel"
        private const val MINT_KEY_TITLE = "title"
        private const val MINT_KEY_EVENT = "event"
    }
}
