/*
 * Drives the ineligible onboarding screen. It starts in Loading, fetches the onboarding content
 * once when created, records an "ineligible" page view and publishes Loaded with that content
 * mapped to ineligible screen view data. UI events leave the state unchanged and only record
 * analytics interactions.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.IneligibleContract
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_INELIGIBLE = "ineligible"

class IneligibleViewModel @Inject constructor(
    private val useCase: ClickToPayOnboardingUseCase,
    private val analytics: ClickToPayAnalytics,
    private val mapper: ClickToPayViewDataMapper,
) : BaseStateViewModel<IneligibleContract.UiState, IneligibleContract.UiEvent>(
    IneligibleContract.UiState.Loading,
) {
    /**
     * Logs a failure of the init coroutine under the ineligible tag. The page view and the Loaded
     * state are then skipped, leaving the screen in Loading.
     */
    private val ineligibleExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG_INELIGIBLE).e(exception)
    }

    init {
        viewModelScope.launch(ineligibleExceptionHandler) {
            // The page view is tracked only after this call returns, so a failed fetch records no
            // view.
            val content = useCase.getClickToPayOnboardingContent()
            analytics.trackOnboardingPage("ineligible")

            updateViewState {
                IneligibleContract.UiState.Loaded(mapper.mapToIneligibleScreenViewData(content))
            }
        }
    }

    override fun onUiEvent(uiEvent: IneligibleContract.UiEvent) = when (uiEvent) {
        is IneligibleContract.UiEvent.FindOutMore -> {
            analytics.trackOnboardingInteraction("ineligible", "find-out-more")
        }
        IneligibleContract.UiEvent.ClosePage -> {
            analytics.trackOnboardingInteraction("ineligible", "close")
        }
    }
}
