package com.fenletra.travelhubhome.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.travelhubhome.ui.contract.TravelHubHomeContract
import com.fenletra.travelhubhome.ui.model.ActionItems
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubSupportViewModel

/**
 * TravelHubSupportContainer is a composable function that displays the TravelHub (Support tab).
 * It observes the view model's state and updates the UI accordingly.
 * @param onBackClicked A lambda function that is called when the back button is clicked.
 * @param onDeepLink A lambda function that is called when navigating externally via deeplink.
 */
@Composable
internal fun TravelHubSupportContainer(
    viewModel: TravelHubSupportViewModel,
    onBackClicked: () -> Unit,
    onDeepLink: (String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // state read here can lag until the screen is visible again.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // While loading, only the full-screen spinner is shown and the list is not composed at all.
    if (state.isLoading) {
        SpinnerFullScreenModal(isVisible = true, null)
    } else {
        val onButtonClicked = { action: ActionItems ->
            viewModel.onUiEvent(TravelHubHomeContract.UiEvent.OnButtonClicked(action))
        }

        TravelHubHomeScreen(
            viewItem = state.viewItem,
            onNavigateBack = onBackClicked,
            onButtonClicked = onButtonClicked,
        )
    }

    // The effect restarts only when pendingAction changes. Clearing it through
    // OnNavigationActionClearRequested before calling onDeepLink lets the same action fire again
    // later.
    LaunchedEffect(state.pendingAction) {
        handleNavigation(
            navAction = state.pendingAction,
            onDeepLink = {
                viewModel.onUiEvent(TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested)
                onDeepLink(it)
            },
        )
    }
}
