/*
 * Combines the current onboarding phase with a hashedNumber string into the screen's single view
 * state.
 */
package com.fenletra.surepay.ui.onboarding.contract

import com.fenletra.core.viewmodel.ViewState

internal data class SurePayOnboardingUiState(
    val surePayOnboardingState: SurePayOnboardingState,
    val hashedNumber: String
) : ViewState {

    companion object {
        /**
         * Starting value, which puts the onboarding phase in Loading.
         */
        val DEFAULT = SurePayOnboardingUiState(
            surePayOnboardingState = SurePayOnboardingState.Loading,
            hashedNumber = ""
        )
    }
}
