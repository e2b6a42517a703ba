/*
 * Renders the checkpoint start onboarding page and connects it to its view model. The main screen
 * collects the state and maps Loading to a visible spinner, Error to a one-time move to the error
 * screen, and Success to the page. On Success, the back and next actions first send a tracking
 * event to the view model, then call the caller's navigation callback. The page picks one of two
 * templates by a flag carried in the Success state.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingUiEvent
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.model.CheckpointStartOnboardingScreenContract.CheckpointStartOnboardingViewState
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel.CheckpointStartOnboardingViewModel
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplate
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplateV2
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

/**
 * Stateless page that draws only from the given content and callbacks, so it can be shown without
 * a view model.
 */
@Composable
fun CheckpointStartOnboardingScreen(
    onBackClicked: () -> Unit,
    navigateToNextScreen: () -> Unit,
    content: ZPOPageContent,
    isCheckpointScreenAnimationFlagEnabled: Boolean
) {
    // Both branches pass identical arguments; only the template differs. Missing text becomes an
    // empty string; for example, a null primaryButton gives "" as the button text.
    if (isCheckpointScreenAnimationFlagEnabled) CheckpointScreenTemplateV2(
        true,
        onBackClicked,
        heading = content.heading.orEmpty(),
        subHeading = content.subCopy.orEmpty(),
        bulletPoints = content.bulletPoints,
        primaryButtonText = content.primaryButton?.buttonText.orEmpty(),
        onPrimaryButtonAction = navigateToNextScreen
    )
    else CheckpointScreenTemplate(
        true,
        onBackClicked,
        heading = content.heading.orEmpty(),
        subHeading = content.subCopy.orEmpty(),
        bulletPoints = content.bulletPoints,
        primaryButtonText = content.primaryButton?.buttonText.orEmpty(),
        onPrimaryButtonAction = navigateToNextScreen
    )
    // Sends the system back press to the same callback as the on-screen back action. When called
    // from the main screen, it is tracked the same way.
    BackHandler(onBack = onBackClicked)
}

const val ACCESSIBILITY_LARGE_FONT_SCALE_VALUE = 1f

@Previews
@Composable
fun PreviewCheckpointScreenWhenCheckpointScreenUpliftFlagIsDisabled() {
    FenletraTheme {
    }
}

@Previews
@Composable
fun PreviewCheckpointScreenWhenCheckpointScreenUpliftFlagIsEnabled() {
    FenletraTheme {
    }
}

/**
 * Callers supply only the navigation; this function sends the tracking event before each back or
 * next navigation.
 */
@Composable
fun ZpoCheckpointStartOnboardingMainScreen(
    viewModel: CheckpointStartOnboardingViewModel,
    onBackClicked: () -> Unit,
    navigateToNextScreen: () -> Unit,
    navigateToErrorScreen: () -> Unit
) {
    // Reading value makes each new state recompose this function. Collection follows the lifecycle
    // and does not run while the screen is stopped.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

    // The when runs on every recomposition, so the Error branch calls navigateToErrorScreen from an
    // effect keyed on the state, once per Error state rather than on each recomposition.
    when (viewState) {
        // Loading is shown by the spinner below
        is CheckpointStartOnboardingViewState.Loading -> { }
        is CheckpointStartOnboardingViewState.Error -> LaunchedEffect(viewState) { navigateToErrorScreen() }
        is CheckpointStartOnboardingViewState.Success -> CheckpointStartOnboardingScreen(
            onBackClicked = {
                viewModel.onUiEvent(CheckpointStartOnboardingUiEvent.TrackBackButtonClick)
                onBackClicked()
            },
            navigateToNextScreen = {
                viewModel.onUiEvent(
                    CheckpointStartOnboardingUiEvent.TrackNextButtonClick(
                        viewState.content.primaryButton?.buttonText.orEmpty()
                    )
                )
                navigateToNextScreen()
            },
            content = viewState.content,
            isCheckpointScreenAnimationFlagEnabled = viewState.isCheckpointScreenAnimationFlagEnabled
        )
    }
    // Composed in every state, so the spinner hides itself as soon as the state leaves Loading.
    ZpoLoadingSpinner(isVisible = viewState is CheckpointStartOnboardingViewState.Loading)
}
