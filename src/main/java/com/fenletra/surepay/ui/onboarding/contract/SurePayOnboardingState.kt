/*
 * Models the three phases of the onboarding screen: loading, failure, or loaded with its content.
 */
package com.fenletra.surepay.ui.onboarding.contract

import com.fenletra.surepay.ui.onboarding.content.SurePayScreenContent

internal sealed interface SurePayOnboardingState {
    data object Loading : SurePayOnboardingState
    data object Error : SurePayOnboardingState
    /**
     * Only this phase carries content to render.
     */
    data class Loaded(
        val howItWorksDynamicContent: SurePayScreenContent
    ) : SurePayOnboardingState
}
