package com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.LauncherViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract.LauncherUiEvent
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer

/**
 * Main Launcher screen for BNPL uplift journey flow management.
 *
 * This screen routes the BNPL uplift journey to the matching onboarding screen
 * based on the pending navigation action in the view state.
 *
 * @param viewModel The LauncherViewModel that manages state and business logic.
 */
@Composable
fun LauncherScreen(
    viewModel: LauncherViewModel,
    onNavigateBack: () -> Unit = {},
    onNavigateToCardActivationStatus: () -> Unit = {},
    onNavigateToRepaymentAccount: () -> Unit = {},
    onNavigateToBiometricStepUp: () -> Unit = {},
    onNavigateToNetCodeStepUp: () -> Unit = {},
    onNavigateToLogin: () -> Unit = {},
    onError: (String) -> Unit = {},

    ) {
    // Collected with the lifecycle, so no state updates, and therefore no navigation, arrive while
    // the screen is below the started state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
    val pendingNavigationAction = viewState.pendingNavigationAction

    // Handle navigation when action is pending
    LaunchedEffect(pendingNavigationAction) {
        // Keyed on the action value, so a recomposition with the same pending action does not
        // navigate again; a null action runs the effect but navigates nowhere.
        handleNavigation(
            pendingNavigationAction,
            {
                onNavigateToCardActivationStatus()
                viewModel.onUiEvent(LauncherUiEvent.NavigationCompleted)
            },

            { onNavigateToRepaymentAccount() },
            { onNavigateToBiometricStepUp() },
            { onNavigateToNetCodeStepUp() },
            { onNavigateToLogin() },
            onError,
            onNavigateBack,
        )

        // Clear pending action after processing
        if (viewState.pendingNavigationAction != null) {
            // The effect re-runs only when the action changes, so the action must be reset to null
            // after each dispatch or the same action arriving again would not navigate; card
            // activation status reports completion inside its own callback, so it reaches
            // NavigationCompleted twice.
            viewModel.onUiEvent(LauncherUiEvent.NavigationCompleted)
        }
    }

    // The screen only shows a loading placeholder with no back button; leaving it depends entirely
    // on the pending action.
    ScreenTemplate(
        title = stringResource(AppResources.string.buy_now_pay_later_empty_title),
        onBackPressed = {}, // No action needed for hidden back button
        icon = {},
        content = { ShimmerBoxTemplate() },
    )
}

/**
 * Handles navigation logic by routing to the appropriate callback based on the pending action.
 *
 * @param pendingNavigationAction The navigation action to process.
 * @param onNavigateToCardActivationStatus Navigate to card activation status check screen.
 * @param onNavigateToRepaymentAccount Navigate to repayment account selection screen.
 * @param onNavigateToBiometricStepUp Navigate to biometric step-up authentication screen.
 * @param onNavigateToNetCodeStepUp Navigate to NetCode step-up authentication screen.
 * @param onNavigateToLogin Handle navigation to login screen.
 * @param onError Handle error navigation.
 * @param onNavigateUp Handle back navigation.
 */
private fun handleNavigation(
    pendingNavigationAction: OnboardingNavigationAction?,
    onNavigateToCardActivationStatus: (() -> Unit),

    onNavigateToRepaymentAccount: () -> Unit,
    onNavigateToBiometricStepUp: () -> Unit,
    onNavigateToNetCodeStepUp: () -> Unit,
    onNavigateToLogin: () -> Unit,
    onError: (String) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Actions the launcher never sets (set PIN, success, ineligible, deeplink) fall to the else
    // branch and navigate nowhere.
    when (pendingNavigationAction) {
        OnboardingNavigationAction.NavigateToCardActivationStatusCheck -> onNavigateToCardActivationStatus()
        OnboardingNavigationAction.NavigateToBioMetricSetup -> onNavigateToBiometricStepUp()
        OnboardingNavigationAction.NavigateToNetCodeSetup -> onNavigateToNetCodeStepUp()
        OnboardingNavigationAction.NavigateToRepaymentAccount -> onNavigateToRepaymentAccount()
        OnboardingNavigationAction.NavigateToLogin -> onNavigateToLogin()
        is OnboardingNavigationAction.NavigateToError -> {
            // An error action with a null errorType calls nothing, yet the action is still cleared
            // afterwards, so that error is dropped without any navigation.
            pendingNavigationAction.errorType?.let { onError(it) }
        }

        OnboardingNavigationAction.NavigateUp -> onNavigateUp()
        null -> { /* No navigation */
        }
        else -> Unit
    }
}

@Composable
@Preview
fun PreviewSuccessScreen() {
    HoneycombTheme {
    }
}

/**
 * Inner shimmer content template displaying a shimmer box as a placeholder
 * for a simulated content loading state.
 */
@Composable
private fun ShimmerBoxTemplate() {
    // Fills the whole content area so the shimmer covers the screen while the destination is
    // decided.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .shimmer(true),
    )
}
