/*
 * Renders the step-two checkpoint. The main screen collects the view model state, shows the body
 * only once content exists, sends errors to the error screen and shows a spinner while loading.
 * The body fills the customer's first name into the heading and picks the newer or older template
 * by the animation flag. Both templates share one button handler that reports the button's
 * analytics tag before moving on with the token.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.view

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.model.CheckpointStepTwoScreenContract.CheckpointStepTwoUiEvent
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.model.CheckpointStepTwoScreenContract.CheckpointStepTwoViewState
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel.CheckpointStepTwoViewModel
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplate
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplateV2
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

@Previews
@Composable
fun PreviewCheckpointStepTwoScreen() {
    FenletraTheme {
        // DEFAULT has null content, so this preview renders nothing inside the theme.
        CheckpointStepTwoViewState.DEFAULT.content?.let { content ->
            ZPOCheckpointStepTwoScreen(
                content = content,
                navigateToNextScreen = {},
                customerFirstName = "",
                isCheckpointScreenAnimationFlagEnabled = false
            )
        }
    }
}

@Composable
fun ZPOCheckpointStepTwoMainScreen(
    viewModel: CheckpointStepTwoViewModel,
    navigateToNextScreen: (String) -> Unit,
    navigateToErrorScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val content = viewState.content
    if (content != null) {
        // On a click the handler first sends TrackInteraction with the button's tag, then
        // navigates with the current token rather than that tag.
        ZPOCheckpointStepTwoScreen(
            content = content,
            navigateToNextScreen = { analyticsTag ->
                viewModel.onUiEvent(CheckpointStepTwoUiEvent.TrackInteraction(analyticsTag))
                navigateToNextScreen(viewState.idpToken)
            },
            customerFirstName = viewState.customerFirstName.orEmpty(),
            isCheckpointScreenAnimationFlagEnabled = viewState.isCheckpointScreenAnimationFlagEnabled
        )
    }
    // Keyed on isError, so the effect reruns only when the flag changes, and it navigates once per
    // switch to true rather than on every recomposition.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }
    // Called whether or not content exists, so loading can show before any content arrives.
    ZpoLoadingSpinner(
        viewState.isLoading,
    )
}

@Composable
fun ZPOCheckpointStepTwoScreen(
    content: ZPOPageContent,
    navigateToNextScreen: (String) -> Unit,
    customerFirstName: String,
    isCheckpointScreenAnimationFlagEnabled: Boolean
) {
    // Typed as nullable to match the template parameters, though here it always holds the tick raw
    // resource.
    val icon: Int? = com.fenletra.netbank.ui.zpoonboarding.R.raw.check_point_success_tick
    val iconDescription = stringResource(id = R.string.success_icon_accessibility)
    // A null heading becomes empty, and every {customerName} token is replaced, so an empty name
    // simply removes the token.
    val title = (content.heading ?: "").replace("{customerName}", customerFirstName)
    val stepInfo = content.stepInfo
    val bulletPoints = content.bulletPoints
    val buttonText= content.primaryButton?.buttonText ?: ""
    // Passes an empty tag when there is no primary button or tag, and the caller still navigates.
    val onButtonClick = { navigateToNextScreen(content.primaryButton?.analyticsTag.orEmpty()) }

    // Both branches pass the same values, and only the template and its parameter names differ.
    if (isCheckpointScreenAnimationFlagEnabled) {
        CheckpointScreenTemplateV2(
            tickAnimationLottieRes = icon,
            tickLottieContentDescription = iconDescription,
            heading = title,
            subHeading = stepInfo,
            bulletPoints = bulletPoints,
            primaryButtonText = buttonText,
            onPrimaryButtonAction = onButtonClick
        )
    } else {
        CheckpointScreenTemplate(
            lottieRes = icon,
            lottieContentDescription = iconDescription,
            heading = title,
            subHeading = stepInfo,
            bulletPoints = bulletPoints,
            primaryButtonText = buttonText,
            onPrimaryButtonAction = onButtonClick
        )
    }
    //block back
    BackHandler {
    }
}
