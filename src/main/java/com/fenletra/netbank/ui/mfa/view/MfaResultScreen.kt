/*
 * Renders a full-screen result page for an MFA step, with a heading, a status, body text and one
 * or two action buttons, inside a top app bar whose only control is a close icon. The caller
 * supplies all text and callbacks. The close icon and the system back gesture both call the same
 * onBackClicked, so the screen has one exit path besides its buttons. Two previews render it with
 * a Critical status and only the primary button.
 */
package com.fenletra.netbank.ui.mfa.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MfaResultScreen(
    title: String,
    body: String,
    resultStatus: ResultStatus,
    primaryButtonText: String,
    primaryButtonBehaviourTrackingId: String?,
    secondaryButtonText: String? = null,
    secondaryButtonBehaviourTrackingId: String? = null,
    secondaryButtonStyle: ButtonData.ButtonType = ButtonData.ButtonType.Secondary,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit = {},
    onBackClicked: () -> Unit
) {
    // The navigation slot shows a close icon rather than a back arrow, and its content description
    // comes from the shared close-button accessibility string.
    val icon = LumenIcon.Close
    val iconAccessibilityLabel: String = stringResource(R.string.close_button_accessibility)
    // The bar title is an empty string, so the bar shows only the close icon while the heading
    // sits in the result content.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = icon,
        navigationIconContentDescription = iconAccessibilityLabel
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The page's horizontal padding and a vertical spacing step surround the whole result
            // template, separate from the scaffold padding already applied to the Surface.
            val contentModifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacing200
            )
            // The primary button is always first. The secondary button is added only when
            // secondaryButtonText is non-null. For example, null text yields a one-element list,
            // and the secondary tracking id, style and callback are then ignored.
            val buttons = listOfNotNull(
                ButtonData(
                    primaryButtonText,
                    ButtonData.ButtonType.Primary,
                    primaryButtonBehaviourTrackingId,
                    onPrimaryActionClick
                ),
                secondaryButtonText?.let {
                    ButtonData(
                        it,
                        secondaryButtonStyle,
                        secondaryButtonBehaviourTrackingId,
                        onSecondaryActionClick
                    )
                }
            ).toImmutableList()

            // The body is passed as a composable slot so it gets its own top spacing and a test
            // tag that tests can find.
            ResultTemplate(
                modifier = contentModifier,
                heading = title,
                status = resultStatus,
                buttons = buttons,
                body = {
                    TextBody(
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing200)
                            .testTag("UserLocationDetailsScreenResultBody"),
                        text = body,
                        color = LumenTheme.colors.onSurfaceDefault
                    )
                }
            )
        }
    }
    // Routing the system back press to onBackClicked makes it behave exactly like tapping the
    // close icon.
    BackHandler(onBack = onBackClicked)
}

/**
 * A preview with Critical status, a short body and no secondary button.
 */
@Previews
@Composable
private fun PreviewErrorScreenWithoutBody() {
    FenletraTheme {
        MfaResultScreen(
            title = "title",
            body = "body",
            resultStatus = ResultStatus.Critical,
            primaryButtonText = "ok",
            primaryButtonBehaviourTrackingId = "ok",
            secondaryButtonText = null,
            secondaryButtonBehaviourTrackingId = null,
            onPrimaryActionClick = {},
            onBackClicked = {}
        )
    }
}

/**
 * The same preview setup with a longer body string, to check how the body text lays out.
 */
@Previews
@Composable
private fun PreviewErrorScreenWithBody() {
    FenletraTheme {
        MfaResultScreen(
            title = "title",
            body = "some body text",
            resultStatus = ResultStatus.Critical,
            primaryButtonText = "ok",
            primaryButtonBehaviourTrackingId = "ok",
            secondaryButtonText = null,
            secondaryButtonBehaviourTrackingId = null,
            onPrimaryActionClick = {},
            onBackClicked = {}
        )
    }
}
