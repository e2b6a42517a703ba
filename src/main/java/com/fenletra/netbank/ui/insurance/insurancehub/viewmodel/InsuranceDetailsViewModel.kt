/*
 * Holds the state for the insurance details screen, starting at InsuranceDetailsUiState.Loading.
 * onUiEvent takes every event without acting on it and returns Unit, so this class itself never
 * moves the state away from Loading.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.ui.insurance.insurancehub.contract.InsuranceDetailsUiEvent
import com.fenletra.netbank.ui.insurance.insurancehub.contract.InsuranceDetailsUiState
import javax.inject.Inject

internal class InsuranceDetailsViewModel @Inject constructor() : BaseStateViewModel<InsuranceDetailsUiState, InsuranceDetailsUiEvent>(
    initialState = InsuranceDetailsUiState.Loading,
) {
    @Suppress("UndocumentedPublicFunction")
    override fun onUiEvent(uiEvent: InsuranceDetailsUiEvent): Any {
        // No UI events are handled yet.
        return Unit
    }
}
