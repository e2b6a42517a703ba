package com.fenletra.smartaccess.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.smartaccess.ui.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Error page screen to display the error when accessing the application with
 * some failed scenario.
 *
 * @param title is the title of the screen
 * @param body is the main message of the screen
 * @param shouldShowBody is a switch to determine to show the body text or not.
 * In case this is false, the paragraph and its padding will not be rendered on
 * the composition.
 * @param primaryButtonText is the message to display on the primary button
 * @param tertiaryButtonText is the message to display on the tertiary button
 * @param onPrimaryActionClick is called when the primary button is clicked
 * @param onTertiaryActionClick is called when the tertiary button is clicked
 */
@Composable
internal fun ErrorPageScreen(
    title: String?,
    body: String?,
    shouldShowBody: Boolean,
    primaryButtonText: String?,
    tertiaryButtonText: String?,
    onPrimaryActionClick: () -> Unit,
    onTertiaryActionClick: () -> Unit,
) {
    // Fills the whole screen so nothing from the previous page shows behind the result.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        // No bottom padding is set; only the start, top and end edges are inset.
        val screenPadding = Modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            top = LumenTheme.dimensions.spacing900,
            end = LumenTheme.dimensions.paddingPageHorizontal,
        )

        // Each null text falls back to a string resource, so callers can pass null to get the
        // generic wording.
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = title ?: stringResource(id = R.string.generic_error_heading),
            modifier = screenPadding,
            buttons = persistentListOf(
                ButtonData(
                    label = primaryButtonText
                        ?: stringResource(id = BaseResources.string.btn_try_again),
                    type = ButtonData.ButtonType.Primary,
                    onClick = { onPrimaryActionClick() },
                ),
                ButtonData(
                    label = tertiaryButtonText
                        ?: stringResource(id = R.string.get_help_in_branch),
                    type = ButtonData.ButtonType.Tertiary,
                    onClick = { onTertiaryActionClick() },
                )
            ),
        ) {
            // When false, the body and its top spacing are left out entirely, even if body is not
            // null.
            if (shouldShowBody) {
                // The test tag lets UI tests assert whether the body was rendered.
                TextBody(
                    text = body ?: stringResource(id = R.string.generic_error_sa_body),
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                        .testTag(BODY_TEXT_TAG),
                    color = LumenTheme.colors.onSurfaceDefault,
                )
            }
        }
    }

    // Back presses are consumed and ignored on this screen.
    BackHandler {}
}

/**
 * Tag used by UI tests to find the body text.
 */
private const val BODY_TEXT_TAG = "body"

/**
 * Preview with the body hidden; a null title shows the generic heading.
 */
@Previews
@Composable
fun PreviewErrorScreenWithoutBody() {
    FenletraTheme {
        ErrorPageScreen(
            title = null,
            body = null,
            shouldShowBody = false,
            primaryButtonText = "Try Again",
            tertiaryButtonText = "Get help in branch",
            onPrimaryActionClick = { },
            onTertiaryActionClick = { },
        )
    }
}

/**
 * Preview with the body shown; a null body falls back to the generic message.
 */
@Previews
@Composable
fun PreviewErrorScreenWithBody() {
    FenletraTheme {
        ErrorPageScreen(
            title = null,
            body = null,
            shouldShowBody = true,
            primaryButtonText = "Try Again",
            tertiaryButtonText = "Get help in branch",
            onPrimaryActionClick = { },
            onTertiaryActionClick = { },
        )
    }
}
