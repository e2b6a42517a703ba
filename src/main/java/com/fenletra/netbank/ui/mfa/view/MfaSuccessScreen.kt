/*
 * Shows a full-screen result view inside a top app bar scaffold: a Lottie animation from a raw
 * resource, then a centred heading, body text and one primary button, all in a vertically
 * scrolling column. The caller supplies every string and both callbacks. The only state the screen
 * keeps itself is the scroll position and the loaded animation composition. The close icon in the
 * app bar and the system back press both call onBackClicked, so the two exits behave the same.
 */
package com.fenletra.netbank.ui.mfa.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold

/**
 * primaryButtonBehaviourTrackingId may be null; it is passed unchanged as the button's tracking
 * elementId, with the button text as the tracked text.
 */
@Composable
fun MfaSuccessScreen(
    title: String,
    body: String,
    primaryButtonText: String,
    primaryButtonBehaviourTrackingId: String?,
    onPrimaryActionClick: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // A Close icon in the navigation slot makes the bar show a close control rather than a back
    // arrow; its accessibility description comes from a string resource.
    val icon = LumenIcon.Close
    val closeContentDescription =
        stringResource(id = R.string.close_button_accessibility)

    // The bar title is empty because the heading is drawn in the page content instead.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = icon,
        navigationIconContentDescription = closeContentDescription,
        pageContent = { paddingValues: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(state = rememberScrollState())
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                        vertical = LumenTheme.dimensions.spacing200
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The composition loads asynchronously and .value stays null until it is ready, so
                // the animation area draws nothing at first.
                LottieAnimation(
                    composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(com.fenletra.netbank.ui.mfa.R.raw.mfa_approval_loading)).value,
                )

                TextHeadingPrimary(text = title, textAlign = TextAlign.Center)

                Spacer(modifier = Modifier.size(size = LumenTheme.dimensions.spacing200))

                // There are two spacing200 gaps between heading and body: the Spacer above and
                // this top padding. Tests find the body through the fixed test tag.
                TextBody(
                    text = body, textAlign = TextAlign.Center, modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                        .testTag("UserLocationDetailsScreenResultBody"),
                    color = LumenTheme.colors.onSurfaceDefault,
                )

                Spacer(modifier = Modifier.size(size = LumenTheme.dimensions.spacing400))

                ButtonPrimary(
                    text = primaryButtonText, onClick = onPrimaryActionClick,
                    modifier = Modifier
                        .behaviouralTrackerButton(
                            elementId = primaryButtonBehaviourTrackingId,
                            text = primaryButtonText
                        ),
                )
            }
        }
    )

    // Registering the BackHandler sends the system back gesture to the same callback as the close
    // icon, for as long as this screen is in composition.
    BackHandler(onBack = onBackClicked)
}

/**
 * Preview only: it uses fixed sample strings, an empty tracking id and no-op callbacks, wrapped in
 * the app theme.
 */
@Previews
@Composable
private fun PreviewSuccessScreenWithBody() {
    FenletraTheme {
        MfaSuccessScreen(
            title = "Approved",
            body = "You are device has been approved",
            primaryButtonText = "Done",
            primaryButtonBehaviourTrackingId = "",
            onPrimaryActionClick = {},
            onBackClicked = {},
        )
    }
}
