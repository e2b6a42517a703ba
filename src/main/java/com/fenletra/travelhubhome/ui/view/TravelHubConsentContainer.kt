/*
 * Shows the consent view model's state: a full-screen spinner while loading, otherwise the shared
 * home screen with the state's view item and the back callback.
 */
package com.fenletra.travelhubhome.ui.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubConsentViewModel

@Composable
fun TravelHubConsentContainer(
    viewModel: TravelHubConsentViewModel,
    onBackClicked: () -> Unit,
) {
    // The state is collected with lifecycle awareness, and reading .value recomposes on each new
    // state.
    val consentUiState = viewModel.viewState.collectAsStateWithLifecycle().value
    if (consentUiState.isLoading) {
        // Display a loading indicator
        SpinnerFullScreenModal(true, null)
    } else {
        TravelHubHomeScreen(
            consentUiState.viewItem,
            onBackClicked,
        )
    }
}
