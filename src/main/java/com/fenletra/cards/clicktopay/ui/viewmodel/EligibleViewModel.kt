/*
 * Drives the eligible onboarding screen. It starts in Loading, fetches the onboarding content once
 * when created, records a page view and then publishes Loaded. UI events never change the state,
 * and each one only records an analytics interaction under the "cvp" page.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.EligibleContract
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_ELIGIBLE = "eligible"

class EligibleViewModel @Inject constructor(
    private val useCase: ClickToPayOnboardingUseCase,
    contentProvider: ClickToPayContentProvider,
    private val analytics: ClickToPayAnalytics,
) : BaseStateViewModel<EligibleContract.UiState, EligibleContract.UiEvent>(
    EligibleContract.UiState.Loading,
) {
    /**
     * Logs any exception thrown by the init coroutine under the eligible tag. The coroutine then
     * stops before tracking and the state update, so the screen stays in Loading.
     */
    private val eligibleExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG_ELIGIBLE).e(exception)
    }

    // Shown until the use case delivers the onboarding content
    private var content = contentProvider.getOnboardingFlowContent()

    init {
        viewModelScope.launch(eligibleExceptionHandler) {
            // Overwrites the provider's content, so the Loaded state below carries the use case
            // result.
            content = useCase.getClickToPayOnboardingContent()
            analytics.trackOnboardingPage("cvp")
            updateViewState { EligibleContract.UiState.Loaded(content) }
        }
    }

    /**
     * The when covers every event, and neither branch calls updateViewState.
     */
    override fun onUiEvent(uiEvent: EligibleContract.UiEvent) = when (uiEvent) {
        is EligibleContract.UiEvent.HowItWorks -> {
            analytics.trackOnboardingInteraction("cvp", "how-it-works")
        }
        EligibleContract.UiEvent.ClosePage -> {
            analytics.trackOnboardingInteraction("cvp", "close")
        }
    }
}
