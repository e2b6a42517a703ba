package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.OnboardingState
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiState
import com.fenletra.offershub.shoppinghub.ui.onboarding.view.dialog.OnboardingDialog
import com.fenletra.offershub.shoppinghub.ui.onboarding.view.onboarding.OffersOnboardingScreen
import com.fenletra.offershub.shoppinghub.ui.onboarding.view.onboarding.OffersOptInScreen
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.ShoppingHubOnboardingViewModel
import androidx.compose.ui.Modifier

/**
 * Composable function that provides the structure for the shopping hub onboarding screen.
 * This `ShoppingHubOnboarding` Composable function is responsible for
 * collecting and observing the UI state from [viewModel] and render the onboarding
 * content based on the current onboarding state.
 *
 * @param viewModel The view model that manages the state and logic for the shopping hub onboarding
 * screen.
 */
@Composable
fun ShoppingHubOnboarding(
    viewModel: ShoppingHubOnboardingViewModel
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        // Reading value inside composition makes this recompose on every new view state.
        val uiState = viewModel.viewState.collectAsState().value
        // Delegating to the stateless overload keeps the rendering previewable and testable
        // without a view model.
        ShoppingHubOnboarding(
            state = uiState,
            onUiEvent = viewModel::onUiEvent
        )
    }
}

/**
 * Renders the shopping hub onboarding screen.
 * This method is responsible for rendering onboarding content using its stateless root Composable.
 * It also renders the spinner and dialog according to [UiState.shouldShowSpinner] and
 * [UiState.dialogEvent] respectively.
 *
 * @param state The current UI state containing all necessary UI data for the shopping hub
 * onboarding screen.
 * @param onUiEvent A function to handle events on the shopping hub onboarding screen.
 */
@Composable
internal fun ShoppingHubOnboarding(
    state: UiState,
    onUiEvent: (UiEvent) -> Unit
) {
    // Drawn first so the content and dialog are composed above it; the full-screen spinner shows
    // whenever shouldShowSpinner is true, independent of which onboarding state is shown.
    SpinnerFullScreenModal(
        state.shouldShowSpinner,
        null
    )
    ShoppingHubOnboardingContent(
        onboardingState = state.onboardingState,
        onUiEvent = onUiEvent
    )
    // The dialog is driven only by dialogEvent, so it can appear over either the opt-in or the
    // onboarding content.
    OnboardingDialog(
        dialogEvent = state.dialogEvent,
        onUiEvent = onUiEvent
    )
}

/**
 * A stateless Composable that provides preview for the shopping hub onboarding screen.
 *
 * @param state The UI state to be provided for preview purposes.
 */
@Composable
fun Previews(
    @PreviewParameter(provider = UiStateParams::class) state: UiState
) {
    FenletraTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            // The no-op handler lets previews render every state supplied by PreviewUiState
            // without a view model.
            ShoppingHubOnboarding(
                state = state,
                onUiEvent = {}
            )
        }
    }
}

@Composable
fun ShoppingHubOnboardingContent(
    onboardingState: OnboardingState,
    onUiEvent: (UiEvent) -> Unit
) {
    // Default renders nothing, so until the view model moves to OptIn or Onboarding the screen is
    // blank apart from the spinner and dialog.
    when (onboardingState) {
        is OnboardingState.Default -> { /* Nothing to do */
        }

        is OnboardingState.OptIn -> OffersOptInScreen(
            content = onboardingState.content,
            onUiEvent = onUiEvent
        )

        is OnboardingState.Onboarding -> OffersOnboardingScreen(
            content = onboardingState.content,
            onUiEvent = onUiEvent
        )
    }
}
