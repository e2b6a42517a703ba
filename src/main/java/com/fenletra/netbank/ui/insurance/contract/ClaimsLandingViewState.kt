/*
 * Defines a sealed view state for claims landing: Loading and Error carry no data, and only Loaded
 * holds a ClaimsLandingResult.
 */
package com.fenletra.netbank.ui.insurance.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.insurance.business.model.ClaimsLandingResult

sealed class ClaimsLandingViewState : ViewState {
    data object Loading : ClaimsLandingViewState()
    data object Error : ClaimsLandingViewState()
    data class Loaded(val result: ClaimsLandingResult) : ClaimsLandingViewState()
}
