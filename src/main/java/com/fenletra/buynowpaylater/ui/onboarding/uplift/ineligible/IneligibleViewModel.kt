/*
 * Loads the header, body and action button from ActivationUseCase, using bundled content when that
 * fails, and turns button taps into a pending deeplink navigation. State starts as loading and is
 * filled once by the coroutine started on construction. pendingNavigation holds the deeplink from
 * ActionButtonClicked until the view sends NavigationCompleted.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible

import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.IneligibleAccountAnalytics
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract.IneligibleUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract.IneligibleViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The initial state has isLoading true and every text null, so the view shows loading until the
 * coroutine in initialise updates it.
 */
class IneligibleViewModel @Inject constructor(
    private val analytics: IneligibleAccountAnalytics,
    private val activationUseCase: ActivationUseCase,
    private val contentProvider: ActivationLocalContentProvider
) : BaseStateViewModel<IneligibleViewState, IneligibleUiEvent>(IneligibleViewState(isLoading = true)) {

    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: IneligibleUiEvent) {
        when (uiEvent) {
            is IneligibleUiEvent.ActionButtonClicked -> {
                analytics.trackInteractionWithSubsection("take-me-there")
                // The URL is passed on as given, even when null, and the navigation stays pending
                // until NavigationCompleted clears it.
                updateViewState {
                    it.copy(
                        pendingNavigation = OnboardingNavigationAction.NavigateToDeeplink(
                            uiEvent.actionButtonUrl
                        )
                    )
                }
            }
            is IneligibleUiEvent.NavigationCompleted -> {
                updateViewState { it.copy(pendingNavigation = null) }
            }
            is IneligibleUiEvent.Close -> {
                // Close changes no state; it only records the interaction.
                analytics.trackInteractionWithSubsection("close")
            }
        }
    }

    private fun initialise() {
        viewModelScope.launch {
            val backendResult = activationUseCase.getActivationContent()
            // A null anywhere along this chain gives null, so a successful result without a screen
            // also takes the fallback branch.
            val ineligibleScreen = backendResult.data?.repaymentMethodContent?.ineligibleScreen

            // Falls back to the bundled content when the backend content is unavailable
            val content =
                if (backendResult.isSuccessful && ineligibleScreen != null) {
                    ineligibleScreen
                } else {
                    contentProvider.getIneligibleRepaymentContent()
                }

            // copy keeps pendingNavigation and icon as they were, and icon is never set here.
            updateViewState {
                it.copy(
                    headerText = content.header,
                    bodyText = content.body,
                    actionButtonText = content.actionButtonText,
                    actionButtonUrl = content.actionButtonUrl,
                    isLoading = false
                )
            }
        }

        // This call is outside the launch, so the page is tracked without waiting for the content
        // load.
        analytics.trackPage()
    }
}
