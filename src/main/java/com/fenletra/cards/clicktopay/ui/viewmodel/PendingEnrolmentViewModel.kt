/*
 * Drives the pending-enrolment screen. It starts in Loading, fetches the onboarding content in the
 * view model scope, records the page view and then publishes a Loaded state that the mapper builds
 * from that content. A provider supplies a first content value synchronously, and the fetched
 * value replaces it. Exceptions in the coroutine are only logged under the pendingEnrolment tag.
 * UI events only send analytics interactions.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.PendingEnrolmentContract.UiEvent
import com.fenletra.cards.clicktopay.ui.contract.PendingEnrolmentContract.UiState
import com.fenletra.cards.clicktopay.ui.view.model.mapper.ClickToPayViewDataMapper
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_PENDING = "pendingEnrolment"

internal class PendingEnrolmentViewModel @Inject constructor(
    private val useCase: ClickToPayOnboardingUseCase,
    contentProvider: ClickToPayContentProvider,
    private val analytics: ClickToPayAnalytics,
    private val mapper: ClickToPayViewDataMapper,
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.Loading
) {
    /**
     * Starts with the provider's content so the field always holds a value. The fetch in init
     * overwrites it before the mapper reads it.
     */
    private var content: ClickToPayOnboardingContent =
        contentProvider.getOnboardingFlowContent()

    /**
     * Logs any exception thrown in the init coroutine. No error state is emitted, so on failure
     * the screen stays in Loading.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG_PENDING).e(exception)
        }

    init {
        viewModelScope.launch(exceptionHandler) {
            // The page view and the Loaded state both come after this call, so if it throws,
            // neither happens.
            content = useCase.getClickToPayOnboardingContent()
            analytics.trackOnboardingPage("pending-enrolment")
            updateViewState {
                UiState.Loaded(
                    screenData = mapper.mapToPendingEnrolmentScreenViewData(content),
                )
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        // No event here changes the state. Each one only records which control was used on the
        // "pending-enrolment" page.
        when (uiEvent) {
            is UiEvent.ClosePage -> {
                analytics.trackOnboardingInteraction(
                    "pending-enrolment",
                    "close",
                )
            }

            UiEvent.OK -> {
                analytics.trackOnboardingInteraction(
                    "pending-enrolment",
                    "ok",
                )
            }
        }
    }
}
