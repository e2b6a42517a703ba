/*
 * States a business onboarding screen can show: Loading, a generic Error, eligibility errors, or
 * Success carrying the mapped Content.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.cvp

import com.fenletra.core.viewmodel.ViewState

sealed class BusinessCvpViewState : ViewState {
    data class Success(val content: Content) : BusinessCvpViewState()
    object Loading : BusinessCvpViewState()
    object Error : BusinessCvpViewState()
    data object EligibilityError : BusinessCvpViewState()
    data object DefaultNotEligibleError : BusinessCvpViewState()
    /**
     * Only this error carries its own text; body may be null.
     */
    data class NotEligibleError(
        val header: String,
        val body: String?,
        val primaryButtonTitle: String
    ) : BusinessCvpViewState()
}
