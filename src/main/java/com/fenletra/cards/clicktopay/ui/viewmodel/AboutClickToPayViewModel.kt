/*
 * Backs the Click to Pay "how-to" onboarding page. On creation it loads onboarding content from
 * the use case into a Loaded state, records analytics for each UI event, and on GetStarted runs
 * registration, which ends in Done or an error dialog. State starts as Loading. Registration and
 * error-dialog handling cast the current state to Loaded, so they rely on the content having
 * loaded first.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.AboutClickToPayContract
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_ABOUT_CLICK_TO_PAY = "about_click_to_pay"

class AboutClickToPayViewModel @Inject constructor(
    private val useCase: ClickToPayOnboardingUseCase,
    private val analytics: ClickToPayAnalytics
) : BaseStateViewModel<AboutClickToPayContract.UiState, AboutClickToPayContract.UiEvent>(
        AboutClickToPayContract.UiState.Loading
    ) {

    /**
     * Catches failures from the init load only. It logs the error and records the page view; since
     * Loaded is never set, the state stays Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG_ABOUT_CLICK_TO_PAY).e(exception)
        analytics.trackOnboardingPage("how-to")
    }

    init {
        // The page view is tracked before the content fetch, so it is recorded even if the fetch
        // fails.
        viewModelScope.launch(exceptionHandler) {
            updateViewState { AboutClickToPayContract.UiState.Loading }
            analytics.trackOnboardingPage("how-to")
            val content = useCase.getClickToPayOnboardingContent()
            updateViewState { AboutClickToPayContract.UiState.Loaded(content) }
        }
    }

    override fun onUiEvent(uiEvent: AboutClickToPayContract.UiEvent) {
        when (uiEvent) {
            is AboutClickToPayContract.UiEvent.ClosePage -> {
                analytics.trackOnboardingInteraction(
                    pageName = "how-to",
                    interaction = "close"
                )
            }

            is AboutClickToPayContract.UiEvent.GetStarted -> {
                analytics.trackOnboardingInteraction(
                    pageName = "how-to",
                    interaction = "get-started"
                )
                // Registration runs in its own coroutine, so this handler returns at once.
                registerForClickToPay()
            }

            is AboutClickToPayContract.UiEvent.OKOnOptInErrorDialog -> {
                analytics.trackErrorDialogInteraction("how-to-error")
                // Only closes the error dialog and keeps the loaded content, so the user can try
                // GetStarted again.
                updateViewState {
                    (viewState.value as AboutClickToPayContract.UiState.Loaded).copy(
                        showingErrorDialog = false
                    )
                }
            }

            is AboutClickToPayContract.UiEvent.OpenTermsAndConditions -> {
                analytics.trackOnboardingInteraction(
                    pageName = "how-to",
                    interaction = "terms-conditions"
                )
            }
        }
    }

    private fun registerForClickToPay() {
        viewModelScope.launch {
            // The progress dialog is shown before the suspending call, so it stays visible while
            // registration runs.
            updateViewState {
                (viewState.value as AboutClickToPayContract.UiState.Loaded).copy(
                    showingProgressDialog = true
                )
            }
            val result = useCase.registerForClickToPay()
            // Any result other than Success is treated as a failure.
            if (result == ClickToPayResult.Success) {
                updateViewState { AboutClickToPayContract.UiState.Done }
            } else {
                // Both flags change in one copy, so the progress dialog is replaced by the error
                // dialog in a single state update.
                updateViewState {
                    (viewState.value as AboutClickToPayContract.UiState.Loaded).copy(
                        showingErrorDialog = true,
                        showingProgressDialog = false
                    )
                }
            }
        }
    }
}
