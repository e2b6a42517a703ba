/*
 * Defines the actions the onboarding UI can send, from navigation and closing sheets or error
 * pages to tooltip taps.
 */
package com.fenletra.surepay.ui.onboarding.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class SurePayOnboardingUiEvent : BaseUiEvent {
    object GoBack : SurePayOnboardingUiEvent()
    /**
     * Tooltip and netbank events carry an analyticsTypes string beside their own data.
     */
    data class WhatIsSurePayTooltipClicked(val analyticsTypes: String) : SurePayOnboardingUiEvent()
    data class SetUpSurePayTooltipClicked(val analyticsTypes: String) : SurePayOnboardingUiEvent()
    /**
     * Carries the url to open together with its analytics value.
     */
    data class GoToSurePayNetbank(val url: String, val analyticsTypes: String) : SurePayOnboardingUiEvent()
    object CloseSurePayErrorPage : SurePayOnboardingUiEvent()
    object BottomSheetClosed : SurePayOnboardingUiEvent()
}
