/*
 * Defines a closed set of claims-landing UI events, so a when expression over them can be
 * exhaustive without an else: up navigation, opening and closing the partnership info, and the
 * call, okay and claims-portal taps.
 */
package com.fenletra.netbank.ui.insurance.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ClaimsLandingUiEvent : BaseUiEvent {

    data object UpButtonClickEvent : ClaimsLandingUiEvent()

    data object AboutPartnershipClickEvent : ClaimsLandingUiEvent()

    data object AboutPartnershipCloseClickEvent : ClaimsLandingUiEvent()

    data object CallClickEvent : ClaimsLandingUiEvent()

    data object OkayClickEvent : ClaimsLandingUiEvent()

    data object MyClaimsPortalClickEvent : ClaimsLandingUiEvent()
}
