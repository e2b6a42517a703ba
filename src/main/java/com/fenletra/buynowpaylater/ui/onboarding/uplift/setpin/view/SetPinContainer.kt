/*
 * Renders the set-PIN onboarding step from the view model's state and turns the state's pending
 * navigation action into a one-time call to the caller's callbacks. SetPinContainer collects the
 * view state and chooses between a loading screen and the PIN form. It forwards every user input
 * to the view model as a SetPinUiEvent. NavigationHandler then reads the same state and starts the
 * matching navigation callback.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.SetPinViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinPendingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.contract.SetPinViewState
import com.fenletra.lumen.spinner.SpinnerFullScreenModal

@Composable
internal fun SetPinContainer(
    viewModel: SetPinViewModel,
    onBackClick: () -> Unit = {},
    onNavigateToSuccessTapAndPay: (samePin: Boolean) -> Unit = { _ -> },
    onNavigateToBiometricStepUp: (Context) -> Unit,
    onNavigateToNetCodeStepUp: (Context) -> Unit,
    onError: (errorCode: String?) -> Unit,
) {
    // Every new state triggers recomposition, and collection pauses while the lifecycle is below
    // STARTED.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value

    // The full-screen spinner sits outside the loading branch, so it shows over either screen
    // whenever inProgress is true.
    SpinnerFullScreenModal(state.inProgress, null)
    if (state.isLoading) {
        SetPinLoadingScreen()
    } else {
        SetPinScreen(
            viewState = state,
            onSetPinClicked = { viewModel.onUiEvent(SetPinUiEvent.SetPinClicked) },
            onChoosePinUpdated = { pin: String -> viewModel.onUiEvent(SetPinUiEvent.UpdatePin(pin)) },
            onConfirmPinUpdated = { confirmPin: String -> viewModel.onUiEvent(SetPinUiEvent.UpdateConfirmPin(confirmPin)) },
            onDialogDismissed = { viewModel.onUiEvent(SetPinUiEvent.DialogDismissed) },
            onBackClick = onBackClick,
        )
    }

    // The handler is composed on both branches, so a pending action fires even while the loading
    // screen is shown.
    NavigationHandler(
        viewModel = viewModel,
        state = state,
        onNavigateToSuccessTapAndPay = onNavigateToSuccessTapAndPay,
        onNavigateToBiometricStepUp = onNavigateToBiometricStepUp,
        onNavigateToNetCodeStepUp = onNavigateToNetCodeStepUp,
        onError = onError,
    )
}

@Composable
internal fun NavigationHandler(
    viewModel: SetPinViewModel,
    state: SetPinViewState,
    onNavigateToSuccessTapAndPay: (samePin: Boolean) -> Unit = { _ -> },
    onNavigateToBiometricStepUp: (Context) -> Unit,
    onNavigateToNetCodeStepUp: (Context) -> Unit,
    onError: (errorData: String?) -> Unit,
) {
    // Step-up callbacks receive the application context, not the activity.
    val context = LocalContext.current.applicationContext

    when (val pendingAction = state.pendingNavigationAction) {
        // Handle navigation according to the pending action
        is SetPinPendingNavigationAction.PendingActivatedPageNavigation -> {
            // LaunchedEffect(Unit) runs once while this branch stays composed. It reports
            // NavigationCompleted before navigating and passes samePin false.
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(SetPinUiEvent.NavigationCompleted)
                onNavigateToSuccessTapAndPay(false)
            }
        }

        is SetPinPendingNavigationAction.PendingActivatedPageWithNoPinChangeNavigation -> {
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(SetPinUiEvent.NavigationCompleted)
                // Same flow as above but with samePin true.
                onNavigateToSuccessTapAndPay(true)
            }
        }

        is SetPinPendingNavigationAction.PendingNetCodeSetupAction -> {
            // The step-up branches send no NavigationCompleted, so the pending action stays in the
            // state after these callbacks run.
            LaunchedEffect(Unit) {
                onNavigateToNetCodeStepUp(context)
            }
        }

        is SetPinPendingNavigationAction.PendingBiometricSetupAction -> {
            LaunchedEffect(Unit) {
                onNavigateToBiometricStepUp(context)
            }
        }

        is SetPinPendingNavigationAction.PendingErrorPageAction -> {
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(SetPinUiEvent.NavigationCompleted)
                // errorType is passed on as is and may be null.
                onError(pendingAction.errorType)
            }
        }

        else -> {
            // No navigation action pending
        }
    }
}
