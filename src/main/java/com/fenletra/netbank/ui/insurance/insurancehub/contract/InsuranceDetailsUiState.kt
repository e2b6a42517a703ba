/*
 * The insurance details screen is either Loading or Loaded; both are stateless objects that the
 * details view switches on.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.contract

import androidx.compose.runtime.Immutable
import com.fenletra.core.viewmodel.ViewState

sealed class InsuranceDetailsUiState : ViewState {

    @Immutable
    data object Loading : InsuranceDetailsUiState()

    @Immutable
    data object Loaded : InsuranceDetailsUiState()
}
