/*
 * Picks the first screen of the wallet flow from the use case's onboarding status and places it in
 * state as a navigation event. The UI can send ResetNavigation to replace that event with Reset.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.digitalwallet.tapandpay.business.model.OnboardingStatus
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.ui.contract.ProxyContract
import javax.inject.Inject

class ProxyViewModel @Inject constructor(
    useCase: DigitalWalletUseCase,
) : BaseStateViewModel<ProxyContract.UiState, ProxyContract.UiEvent>(
    initialState = ProxyContract.UiState()
) {
    override fun onUiEvent(uiEvent: ProxyContract.UiEvent) = when (uiEvent) {
        // Copies the current state so that only navigationEvent changes.
        ProxyContract.UiEvent.ResetNavigation -> updateViewState {
            viewState.value.copy(navigationEvent = ProxyContract.NavigationEvent.Reset)
        }
    }

    init {
        // Read once, at construction, so a later change of onboarding status does not change the
        // stored event. Each of the three statuses maps to one destination: not onboarded goes to
        // welcome, partly onboarded to eligible accounts, onboarded to the wallet.
        when (useCase.onboardingStatus) {
            OnboardingStatus.NOT_ONBOARDED -> updateViewState {
                viewState.value.copy(navigationEvent = ProxyContract.NavigationEvent.NavigateToWelcome)
            }

            OnboardingStatus.PARTIALLY_ONBOARDED -> updateViewState {
                viewState.value.copy(navigationEvent = ProxyContract.NavigationEvent.NavigateToEligibleAccounts)
            }

            OnboardingStatus.ONBOARDED -> updateViewState {
                viewState.value.copy(navigationEvent = ProxyContract.NavigationEvent.NavigateToWallet)
            }
        }
    }
}
