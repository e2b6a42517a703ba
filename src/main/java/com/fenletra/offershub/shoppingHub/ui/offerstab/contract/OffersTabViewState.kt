/*
 * Holds what the offers tab shows and whether onboarding should open; default() starts both at
 * None, so nothing is drawn or launched until the view model sets them.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab.contract

import com.fenletra.core.viewmodel.ViewState

data class OffersTabViewState(
    val tabState: OffersTabState,
    val onboardingLaunchState: OnboardingLaunchState
) : ViewState {
    /**
     * Launch asks the selected tab to open onboarding, and Launched records that the tab
     * acknowledged that request.
     */
    sealed interface OnboardingLaunchState {
        data object None : OnboardingLaunchState
        data object Launch : OnboardingLaunchState
        data object Launched : OnboardingLaunchState
    }

    sealed interface OffersTabState {
        data object None : OffersTabState
        data object OptInError : OffersTabState
        data object Error : OffersTabState
        data object Offers : OffersTabState
    }

    companion object {
        fun default(): OffersTabViewState {
            return OffersTabViewState(
                tabState = OffersTabState.None,
                onboardingLaunchState = OnboardingLaunchState.None
            )
        }
    }
}
