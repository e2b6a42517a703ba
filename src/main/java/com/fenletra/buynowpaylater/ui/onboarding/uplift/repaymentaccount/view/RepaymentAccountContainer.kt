/*
 * Drives the repayment account onboarding step by collecting the view model's state and drawing
 * either a loading screen or the account screen, with a full-screen spinner while an action is in
 * progress. Account selections and the close button go back to the view model as UI events. The
 * view model answers by putting a pending navigation action in its state. A launched effect passes
 * that action to handleNavigation, which calls the matching caller callback and then sends
 * NavigationCompleted so the view model can clear the action.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.RepaymentAccountViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract.RepaymentAccountUiEvent
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
internal fun RepaymentAccountContainer(
    viewModel: RepaymentAccountViewModel,
    onNavigateToSetPin: () -> Unit = {},
    onNavigateToSuccess: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onError: (errorType: String?) -> Unit = {},
    onIneligibleAccount: () -> Unit = {}
) {
    // Collection follows the lifecycle, so state is only gathered while the host is at least
    // started, and each new state value recomposes this function.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    val pendingNavigationAction = state.pendingNavigationAction

    // Handle navigation side effects
    LaunchedEffect(pendingNavigationAction) {
        // The effect is keyed on the pending action, so it runs again only when that action
        // changes, not on every recomposition.
        handleNavigation(
            pendingNavigationAction = state.pendingNavigationAction,
            onNavigateToSetPin = {
                onNavigateToSetPin()
                viewModel.onUiEvent(RepaymentAccountUiEvent.NavigationCompleted)
            },
            onNavigateToSuccess = {
                onNavigateToSuccess()
            },
            onError = onError,
            onIneligibleAccount = onIneligibleAccount,
            onNavigateUp = onNavigateBack,
            onNavigationComplete = { viewModel.onUiEvent(RepaymentAccountUiEvent.NavigationCompleted) },
        )
    }

    // Show spinner for in-progress actions
    SpinnerFullScreenModal(state.inProgress, null)

    when {
        state.isLoading -> {
            // Loading takes priority over the account screen, while the spinner above is driven
            // separately by inProgress.
            RepaymentLoadingScreen()
        }
        else -> {
            RepaymentAccountScreen(
                viewState = state,
                onAccountSelected = { account ->
                    viewModel.onUiEvent(RepaymentAccountUiEvent.AccountSelected(account))
                },
                onClose = {
                    viewModel.onUiEvent(RepaymentAccountUiEvent.BackButtonPressed)
                }
            )
        }
    }
}

/**
 * Turns one pending action into at most one caller callback.
 */
private fun handleNavigation(
    pendingNavigationAction: OnboardingNavigationAction?,
    onNavigateToSetPin: () -> Unit,
    onNavigateToSuccess: () -> Unit,
    onError: (errorType: String?) -> Unit,
    onIneligibleAccount: () -> Unit,
    onNavigateUp: () -> Unit,
    onNavigationComplete: () -> Unit
) {
    when (pendingNavigationAction) {
        is OnboardingNavigationAction.NavigateToSetPin -> {
            onNavigateToSetPin()
        }
        is OnboardingNavigationAction.NavigateToSuccess -> {
            onNavigateToSuccess()
        }
        is OnboardingNavigationAction.NavigateToIneligibleAccounts -> {
            onIneligibleAccount()
        }
        is OnboardingNavigationAction.NavigateToError -> {
            // The error type may be null and is passed on unchanged.
            onError(pendingNavigationAction.errorType)
        }
        is OnboardingNavigationAction.NavigateUp -> {
            onNavigateUp()
        }
        null -> { /* No action */ }
        else -> Unit
    }

    // Any non-null action reports completion, including kinds that fall through to else; null
    // reports nothing.
    if (pendingNavigationAction != null) {
        onNavigationComplete()
    }
}
