/*
 * Collects the view model's state while the lifecycle allows it and picks the screen to show. A
 * loading screen appears while isLoading is true, and otherwise the error screen. On the error
 * screen, both the primary button and the close icon call onNavigateBack.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.error.view

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.buynowpaylater.ui.closeaccount.screens.view.LoadingScreen
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.OnboardingErrorViewModel

@Composable
internal fun ErrorScreenContainer(
    viewModel: OnboardingErrorViewModel,
    onNavigateBack: () -> Unit = {}
) {
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val currentViewState = viewState.value

    if (currentViewState.isLoading) {
        LoadingScreen()
    } else {
        ErrorScreen(
            viewState = currentViewState,
            onClickPrimaryAction = { onNavigateBack() },
            onNavigateBack = onNavigateBack
        )
    }
}
