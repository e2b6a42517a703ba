/*
 * Links the home view model to the UI. Its state shows either a spinner or the home screen, and
 * button clicks go back to the view model as UI events. The pending navigation action is handed to
 * handleNavigation, which picks the matching callback. Each callback first asks the view model to
 * clear the pending action, then calls the outer navigation lambda.
 */
package com.fenletra.travelhubhome.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.travelhubhome.ui.contract.TravelHubHomeContract
import com.fenletra.travelhubhome.ui.model.TravelHubHomeNavigationAction
import com.fenletra.travelhubhome.ui.viewmodel.TravelHubHomeViewModel

@Composable
fun TravelHubHomeContainer(
    viewModel: TravelHubHomeViewModel,
    onBackClicked: () -> Unit,
    onDeepLink: (deepLink: String) -> Unit,
    onNavigatingToSupportPage: () -> Unit,
    onNavigatingToConsentPage: () -> Unit,
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    if (viewState.isLoading) {
        // Display a loading indicator
        SpinnerFullScreenModal(true, null)
    } else {
        TravelHubHomeScreen(
            viewItem = viewState.viewItem,
            onNavigateBack = onBackClicked,
            onButtonClicked = {
                viewModel.onUiEvent(
                    TravelHubHomeContract.UiEvent.OnButtonClicked(it),
                )
            },
        )
    }

    val pendingAction = viewState.pendingAction
    // The effect restarts only when pendingAction changes by equality, so an equal action emitted
    // again does not run again. It also runs on first composition, where None does nothing.
    LaunchedEffect(pendingAction) {
        handleNavigation(
            viewState.pendingAction,
            onDeepLink = { deepLink ->
                viewModel.onUiEvent(TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested)
                onDeepLink(deepLink)
            },
            onNavigateToSupportPage = {
                viewModel.onUiEvent(TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested)
                onNavigatingToSupportPage()
            },
            onNavigateToConsentPage = {
                viewModel.onUiEvent(TravelHubHomeContract.UiEvent.OnNavigationActionClearRequested)
                onNavigatingToConsentPage()
            },
        )
    }
}

/**
 * Runs one navigation action. The support and consent callbacks are optional and are skipped when
 * null, so that action then has no effect.
 */
fun handleNavigation(
    navAction: TravelHubHomeNavigationAction,
    onDeepLink: (String) -> Unit,
    onNavigateToSupportPage: (() -> Unit)? = null,
    onNavigateToConsentPage: (() -> Unit)? = null,
) {
    when (navAction) {
        is TravelHubHomeNavigationAction.NavigateToDeeplink -> {
            onDeepLink(navAction.deeplink)
        }

        is TravelHubHomeNavigationAction.NavigateToSupportPage -> {
            onNavigateToSupportPage?.invoke()
        }

        is TravelHubHomeNavigationAction.NavigateToConsentPage -> {
            onNavigateToConsentPage?.invoke()
        }

        TravelHubHomeNavigationAction.None -> Unit
    }
}
