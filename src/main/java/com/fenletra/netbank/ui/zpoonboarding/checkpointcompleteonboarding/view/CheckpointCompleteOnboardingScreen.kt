/*
 * Shows the last checkpoint of onboarding, once identity checks are done, and sends the user's
 * actions back to a view model. ZpoCheckpointCompleteOnboardingMainScreen collects the view model
 * state and shows CheckpointCompleteOnboardingScreen only once page content exists. It turns that
 * screen's callbacks into CheckpointIdvCompleteUiEvent values passed to onUiEvent. The stateless
 * screen builds a personalised heading and a shared body slot, then uses a flag to pick one of two
 * checkpoint templates, which get the same data and button action. Moving to the next screen
 * follows state: a non-null deeplink is opened, and isError set to true leads to the error screen.
 */
package com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.BulletPoints
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.model.CheckpointCompleteOnboardingContract
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel.CheckpointCompleteOnboardingViewModel
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplate
import com.fenletra.netbank.ui.zpoonboarding.common.view.CheckpointScreenTemplateV2
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

@Composable
fun CheckpointCompleteOnboardingScreen(
    content: ZPOPageContent,
    getCustomerDetails: (url: String) -> Unit,
    trackBackClick: () -> Unit,
    trackInteraction: (String) -> Unit,
    checkpointScreenAnimationFlagEnabled: Boolean,
    customerFirstName: String,
    clientId: String,
) {
    // A null heading becomes an empty string, and each "{customerName}" token is replaced, so "Hi
    // {customerName}" with "John" gives "Hi John". A heading without the token is left unchanged.
    val personalisedHeading: String = (content.heading ?: "").replace("{customerName}", customerFirstName)
    // One body slot is shared by both templates, so the subheading, client id and sub-copy look
    // the same whichever template the flag selects.
    val checkpointScreenIconContent: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)) {
            // mergeDescendants makes accessibility services read the subheading and client id as
            // one element, so the id is heard together with the text that introduces it.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {},
            ) {
                TextBody(
                    text = content.subHeading ?: "",
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                    color = LumenTheme.colors.onSurfaceDefault,
                )
                // From the main screen, a null clientId arrives here as an empty string, so this
                // bold line is still composed but shows nothing.
                TextBodyBold(
                    text = clientId,
                    color = LumenTheme.colors.onSurfaceDefault,
                )
            }
            // This sits outside the merged semantics group, so screen readers treat the sub-copy
            // as a separate element.
            TextBody(
                text = content.subCopy ?: "",
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                color = LumenTheme.colors.onSurfaceDefault,
            )
        }
    }
    // The flag only selects a template. Both branches pass the same heading, body, bullets and
    // button values, and only the parameter names differ, such as onBack versus onBackClick and
    // tickAnimationLottieRes versus lottieRes.
    if (checkpointScreenAnimationFlagEnabled) {
        // The primary action reports the button's analytics tag first and then asks for customer
        // details with its url. If there is no primaryButton, both calls still run, each with an
        // empty string.
        CheckpointScreenTemplateV2(
            onBack = { trackBackClick() },
            tickAnimationLottieRes = com.fenletra.netbank.ui.zpoonboarding.R.raw.check_point_success_tick,
            tickLottieContentDescription = stringResource(R.string.success_icon_accessibility),
            heading = personalisedHeading,
            bodyContent = checkpointScreenIconContent,
            subHeading = content.stepInfo ?: "",
            bulletPoints = content.bulletPoints,
            primaryButtonText = content.primaryButton?.buttonText ?: "",
            onPrimaryButtonAction = {
                trackInteraction(content.primaryButton?.analyticsTag ?: "")
                getCustomerDetails(content.primaryButton?.url ?: "")
            },
            meltaTecTag = content.primaryButton?.meltaTecTag,
        )
    } else {
        // The button action here matches the V2 branch, so a change to the tracking or details
        // call has to be made in both places.
        CheckpointScreenTemplate(
            onBackClick = { trackBackClick() },
            lottieRes = com.fenletra.netbank.ui.zpoonboarding.R.raw.check_point_success_tick,
            lottieContentDescription = stringResource(R.string.success_icon_accessibility),
            heading = personalisedHeading,
            bodyContent = checkpointScreenIconContent,
            subHeading = content.stepInfo ?: "",
            bulletPoints = content.bulletPoints,
            primaryButtonText = content.primaryButton?.buttonText ?: "",
            onPrimaryButtonAction = {
                trackInteraction(content.primaryButton?.analyticsTag ?: "")
                getCustomerDetails(content.primaryButton?.url ?: "")
            },
            meltaTecTag = content.primaryButton?.meltaTecTag,
        )
    }

    // Consumes system back presses while this screen is shown.
    BackHandler {
    }
}

/**
 * The two previews use the same fixed content and differ only in the flag. Their heading has no
 * "{customerName}" token, so "John" is never inserted into it.
 */
@Previews
@Composable
fun PreviewCheckpointIdvComplete() {
    FenletraTheme {
        CheckpointCompleteOnboardingScreen(
            content = ZPOPageContent(
                pageKey = null,
                analyticsPage = null,
                imageUrl = null,
                heading = "<b>Well done</b> James, your account identity check is in progress",
                subHeading = "You will receive a FenleTra account number shortly.",
                subCopy = "Your personal details will be e-mailed to you once your account is ready.",
                bulletPoints = listOf(
                    BulletPoints(label = "<b>Set up auto-transfer</b> of your first 5 Paycheques to your FenleTra account", info = null, infoTalkback = null),
                    BulletPoints(label = "<b>Don’t worry</b>, you can change this anytime in the banking app", info = null, infoTalkback = null),
                ),
                primaryButton = ActionButton(buttonText = "OK, got it", url = null, analyticsTag = null, meltaTecTag = null),
                stepInfo = "",
            ),
            getCustomerDetails = {},
            trackBackClick = {},
            trackInteraction = {},
            checkpointScreenAnimationFlagEnabled = false,
            customerFirstName = "John",
            clientId = "123456789",
        )
    }
}

/**
 * With the flag set to true, this preview shows the CheckpointScreenTemplateV2 branch.
 */
@Previews
@Composable
fun PreviewCheckpointIdvCompleteWhenCheckpointScreenUpliftFlagIsEnabled() {
    FenletraTheme {
        CheckpointCompleteOnboardingScreen(
            content = ZPOPageContent(
                pageKey = null,
                analyticsPage = null,
                imageUrl = null,
                heading = "<b>Well done</b> James, your account identity check is in progress",
                subHeading = "You will receive a FenleTra account number shortly.",
                subCopy = "Your personal details will be e-mailed to you once your account is ready.",
                bulletPoints = listOf(
                    BulletPoints(label = "<b>Set up auto-transfer</b> of your first 5 Paycheques to your FenleTra account", info = null, infoTalkback = null),
                    BulletPoints(label = "<b>Don’t worry</b>, you can change this anytime in the banking app", info = null, infoTalkback = null),
                ),
                primaryButton = ActionButton(buttonText = "OK, got it", url = null, analyticsTag = null, meltaTecTag = null),
                stepInfo = "",
            ),
            getCustomerDetails = {},
            trackBackClick = {},
            trackInteraction = {},
            checkpointScreenAnimationFlagEnabled = true,
            customerFirstName = "John",
            clientId = "123456789",
        )
    }
}

@Composable
fun ZpoCheckpointCompleteOnboardingMainScreen(
    viewModel: CheckpointCompleteOnboardingViewModel,
    openDeeplink: (deeplink: String) -> Unit,
    navigateToErrorScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // changes made in the background are picked up when the screen becomes visible again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null, no screen is drawn. The effects and the loading spinner below still
    // run, so loading, navigation and errors work before content arrives.
    viewState.content?.let { screen ->
        CheckpointCompleteOnboardingScreen(
            content = screen,
            getCustomerDetails = { url: String ->
                viewModel.onUiEvent(CheckpointCompleteOnboardingContract.CheckpointIdvCompleteUiEvent.GetCustomerDetails(url))
            },
            trackBackClick = { viewModel.onUiEvent(CheckpointCompleteOnboardingContract.CheckpointIdvCompleteUiEvent.TrackBackClick) },
            trackInteraction = { viewModel.onUiEvent(CheckpointCompleteOnboardingContract.CheckpointIdvCompleteUiEvent.TrackInteraction(it)) },
            checkpointScreenAnimationFlagEnabled = viewState.isCheckpointScreenAnimationFlagEnabled,
            customerFirstName = viewState.customerFirstName ?: "",
            clientId = viewState.clientId ?: "",
        )
    }
    // The effect is keyed on the deeplink, so it runs again only when the value changes. A
    // repeated, identical deeplink opens just once, and null does nothing.
    LaunchedEffect(viewState.deeplinkUrlToNavigateToNextScreen) {
        viewState.deeplinkUrlToNavigateToNextScreen?.let { deeplink -> openDeeplink(deeplink) }
    }
    // isError is a nullable Boolean. Only true triggers navigation, and since the key is the value
    // itself, a switch from true to false and back to true navigates again.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError == true) {
            navigateToErrorScreen()
        }
    }
    // The spinner depends only on isLoading, apart from whether content has been loaded, so both
    // can be on screen at the same time.
    ZpoLoadingSpinner(isVisible = viewState.isLoading)
}
