/*
 * Shows a loading screen or the result screen depending on the view model's lifecycle-aware state,
 * and turns user actions into IneligibleUiEvent calls on the view model. A pending deeplink in the
 * state is reported as completed and then handed to onOpenDeepLink.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.IneligibleViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.contract.IneligibleUiEvent

@Composable
fun IneligibleScreenContainer(viewModel: IneligibleViewModel,
                              onClose: () -> Unit = {},
                              onOpenDeepLink: (String) -> Unit = {},
) {
    val lifecycleAwareViewState = viewModel.viewState.collectAsStateWithLifecycle().value
    if (lifecycleAwareViewState.isLoading) {
        LoadingScreen()
    } else {
        IneligibleAccountScreen(viewState = lifecycleAwareViewState,
            onClickPrimaryAction = { viewModel.onUiEvent(IneligibleUiEvent.ActionButtonClicked(lifecycleAwareViewState.actionButtonUrl)) },
            onNavigateBack = {
                viewModel.onUiEvent(IneligibleUiEvent.Close)
                onClose()
            })

        val navAction = lifecycleAwareViewState.pendingNavigation
        // The effect is keyed on pendingNavigation, so it reruns only when that value changes. It
        // is not composed while loading, so a pending deeplink waits until loading ends.
        LaunchedEffect(navAction) {
            if (navAction is OnboardingNavigationAction.NavigateToDeeplink) {
                // A null deeplink is ignored and nothing is reported.
                navAction.deeplink?.let {
                    viewModel.onUiEvent(IneligibleUiEvent.NavigationCompleted)
                    onOpenDeepLink(it)
                }
            }
        }
    }
}
