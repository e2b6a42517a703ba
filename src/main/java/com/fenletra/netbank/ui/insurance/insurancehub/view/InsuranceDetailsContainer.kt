/*
 * Renders the insurance details screen by collecting the view model's state and showing a
 * placeholder text line for whichever state is current.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.netbank.ui.insurance.insurancehub.contract.InsuranceDetailsUiState
import com.fenletra.netbank.ui.insurance.insurancehub.viewmodel.InsuranceDetailsViewModel

@Composable
internal fun InsuranceDetailsContainer(viewModel: InsuranceDetailsViewModel) {

    // State is collected only while the lifecycle is at least STARTED, and each new value triggers
    // recomposition.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    when (uiState) {
        InsuranceDetailsUiState.Loaded -> Text14Left(value = "Loaded")
        InsuranceDetailsUiState.Loading -> Text14Left(value = "Loading state")
    }
}
