/*
 * View model for the onboarding error screen, filled once when it is created. The init block reads
 * the error key from the saved navigation arguments and maps it to an ErrorType. It then reports a
 * page view and loads the activation content in viewModelScope. It uses the remote error screen
 * text when available and the bundled text otherwise. No UI event changes state, so the screen
 * stays fixed after loading.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.OnboardingErrorAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.ErrorType
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.OnboardingErrorUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.OnboardingErrorViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class OnboardingErrorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: OnboardingErrorAnalytics,
    private val activationUseCase: ActivationUseCase,
    private val contentProvider: ActivationLocalContentProvider
) : BaseStateViewModel<OnboardingErrorViewState, OnboardingErrorUiEvent>(
    OnboardingErrorViewState(),
) {

    /**
     * Null when the navigation argument is missing or matches no ErrorType value.
     */
    private var errorType: ErrorType? = null

    init {
        // For example, "onboarding-activate-card" gives ONBOARDING_ACTIVATE_CARD, while a missing
        // or unrecognised key gives null.
        errorType = ErrorType.fromKey(savedStateHandle["errorType"])
        initialise()
    }

    /**
     * Every event is ignored, so ActionButtonClicked and NavigationCompleted never change state
     * here.
     */
    override fun onUiEvent(uiEvent: OnboardingErrorUiEvent) = Unit

    private fun initialise() {
        // Tracks the raw key string, or null when errorType did not resolve.
        analytics.trackPage(errorType?.value)

        viewModelScope.launch {
            // Runs inside viewModelScope, so the load is cancelled if the view model is cleared
            // first.
            val cachedContent = activationUseCase.getActivationContent()

            // Falls back to the bundled content when the remote error screen is unavailable
            val screenContent = cachedContent.data?.let { activation ->
                activation.repaymentMethodContent?.let {
                    // Data present on a failed result is ignored, so only a successful load can
                    // supply the remote errorScreen.
                    if (cachedContent.isSuccessful) {
                        it.errorScreen
                    } else {
                        null
                    }
                }
            } ?: contentProvider.getErrorRepaymentContent()

            // Builds a new state instead of copying, so icon and pendingNavigation go back to null
            // and isLoading becomes false.
            updateViewState {
                OnboardingErrorViewState(
                    errorType = this@OnboardingErrorViewModel.errorType,
                    headerText = screenContent.header,
                    subtitle = screenContent.subtitle,
                    bodyText = screenContent.body,
                    actionButtonText = screenContent.actionButtonText,
                    isLoading = false
                )
            }
        }
    }
}
