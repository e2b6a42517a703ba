/*
 * Loads the post-enrolment notification content and exposes it as a Loaded state, starting from
 * Loading and emitting Loading again first. The "how-to" page view is tracked before the fetch.
 * The exception handler logs failures and also tracks that page, so a failed load leaves the state
 * at Loading but still produces a page event. Each of the three UI events maps to one analytics
 * interaction on the same page.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.cards.clicktopay.business.usecases.ClickToPayOnboardingUseCase
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract.UiEvent
import com.fenletra.cards.clicktopay.ui.contract.PostEnrolmentNotificationContract.UiState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG_POST_ENROLMENT_NOTIFICATION = "post_enrolment_notification"

class PostEnrolmentNotificationViewModel @Inject constructor(
    private val useCase: ClickToPayOnboardingUseCase,
    private val analytics: ClickToPayAnalytics,
) : BaseStateViewModel<UiState, UiEvent>(
    initialState = UiState.Loading
) {
    /**
     * Runs only when the init coroutine throws. It logs under the post_enrolment_notification tag
     * and then records the page view. It emits no error state.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            Timber.tag(TAG_POST_ENROLMENT_NOTIFICATION).e(exception)
            // If the content fetch is what fails, this call comes after the tracking call in init,
            // so the page view is recorded twice for that load.
            analytics.trackOnboardingPage("how-to")
        }

    init {
        viewModelScope.launch(exceptionHandler) {
            updateViewState { UiState.Loading }
            analytics.trackOnboardingPage("how-to")
            // The Loaded state is set only if this call returns. An exception skips it and goes to
            // the handler.
            val content = useCase.getPostEnrolmentNotificationContent()
            updateViewState {
                UiState.Loaded(
                    content = content
                )
            }
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        // Example: LearnMore is recorded as "terms-conditions". The event name differs from the
        // analytics label, so changing one does not rename the other.
        when (uiEvent) {
            is UiEvent.ClosePage -> {
                analytics.trackOnboardingInteraction(
                    "how-to",
                    "close",
                )
            }

            is UiEvent.LearnMore -> {
                analytics.trackOnboardingInteraction(
                    "how-to",
                    "terms-conditions",
                )
            }

            is UiEvent.GoToC2PSettings -> {
                analytics.trackOnboardingInteraction(
                    "how-to",
                    "go-to-C2P-settings",
                )
            }
        }
    }
}
