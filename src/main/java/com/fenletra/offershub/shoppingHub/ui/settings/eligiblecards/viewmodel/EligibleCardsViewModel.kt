/*
 * Drives the eligible-cards screen. On creation it picks an analytics page name from a saved-state
 * flag and loads the enrolled eligible cards once. The result moves the view state from Loading to
 * Success or Error, and a success that carries a non-blank message also fires a partial-load error
 * event. The back and OK intentions each log their own analytics event and then fire the same
 * navigation event. An exception thrown in the load coroutine is logged and turned into the Error
 * state by the shared handler.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsResult
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract.EligibleCardsContract
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract.EligibleCardsContract.UiState
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract.EligibleCardsContract.UserIntention
import com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.contract.EligibleCardsContract.ViewModelEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

internal class EligibleCardsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val shoppingHubModel: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics
) : BaseViewModel<
        EligibleCardsContract.UiState, EligibleCardsContract.ViewModelEvent,
        EligibleCardsContract.UserIntention>(UiState.Loading) {

    /**
     * The init block overwrites this before loading, and the starting value equals the true-branch
     * name.
     */
    private var trackingPageName = "cashback-eligible-cards"
    /**
     * A missing key defaults to true, so the settings page name is used unless the caller passes
     * false explicitly.
     */
    private val isFromSettings = savedState.get<Boolean>(IS_FROM_SETTINGS) ?: true
    private val isLaunchedFromYelloHub = savedState.get<Boolean>(IS_LAUNCHED_FROM_YELLO_HUB) ?: false

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            UserIntention.GoBack -> {
                analytics.trackEligibleCardsBackAction(trackingPageName, isLaunchedFromYelloHub)
                navigateBack()
            }
            UserIntention.OnOkClick -> {
                analytics.trackEligibleCardsOkAction(trackingPageName, isLaunchedFromYelloHub)
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        fireEvent(ViewModelEvent.NavigateToCashBack)
    }

    /**
     * This must stay declared above the init block: initializers run in text order, so a handler
     * declared later would still be null at launch.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error)
        updateViewState {
            UiState.Error
        }
    }

    private fun setPageNameForAnalytics() {
        trackingPageName =
            when (isFromSettings) {
                true -> "cashback-eligible-cards"
                false -> "rewards-eligible-cards-activated"
            }
    }

    init {
        setPageNameForAnalytics()
        viewModelScope.launch(genericExceptionHandler) {
            // Page-load analytics fires only on Success, while the Error branch shows the error
            // state without tracking.
            when (val result: EligibleCardsResult = shoppingHubModel.getEnrolledEligibleCards(isFromSettings)) {
                is EligibleCardsResult.Success -> {
                    analytics.trackEligibleCardsPageLoad(trackingPageName, isLaunchedFromYelloHub)
                    updateViewState {
                        UiState.Success(result)
                    }
                    // A success can still carry error text. A blank message such as "  " fires
                    // nothing, while any non-blank message leaves the cards shown and also raises
                    // the partial-load event.
                    if (!result.errorMessage.isBlank()) {
                        fireEvent(
                            ViewModelEvent.DisplayPartialLoadError(result.errorMessage)
                        )
                    }
                }
                is EligibleCardsResult.Error ->
                    updateViewState {
                        UiState.Error
                    }
            }
        }
    }

    internal companion object {
        const val IS_FROM_SETTINGS = "isFromSettings"
        const val IS_LAUNCHED_FROM_YELLO_HUB = "isLaunchedFromYelloHub"
    }
}
