package com.fenletra.lumen.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A template composable function for displaying a result screen with a content.
 *
 * This template is designed to present information to the user with the following layout:
 * - **Result Icon**: Displays an icon based on the [status].
 * - **Main Layout:** Displays the composable [primaryHeadingContentTemplate].
 *
 * @param status The status of the result, used to determine the icon displayed.
 * @param primaryHeadingContentTemplate Main layout of the screen.
 * @param modifier The modifier to be applied to the layout, used for customizing its appearance and behavior.
 */
@Composable
fun ResultTemplate(
    status: ResultStatus,
    modifier: Modifier = Modifier,
    primaryHeadingContentTemplate: @Composable () -> Unit
) {
    // Top arrangement with centered children keeps the icon and content stacked from the top and
    // centered horizontally, whatever height the modifier gives.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer always puts spacing200 above the icon, so callers do not add their own top
        // padding for it.
        Spacer(Modifier.height(LumenTheme.dimensions.spacing200))
        // The icon is drawn before the supplied content, so it always sits above the heading.
        status.Icon()
        primaryHeadingContentTemplate()
    }
}

/**
 * A template composable function for displaying a result screen with a heading.
 *
 * This template is designed to present information to the user with the following layout:
 * - **Result Icon**: Displays an icon based on the [status].
 * - **Heading**: Displays the main heading text.
 * - **Body**: Provides the informational text.
 * - **Bullet Points (Optional):** A list of bullet points that provide secondary information or instructions (if provided).
 * - **Buttons**: Contains a series of buttons for the user to interact with.
 *
 * @param status The status of the result, used to determine the icon displayed.
 * @param heading The main heading text displayed for the result.
 * @param body The body text displayed for the result.
 * @param modifier The modifier to be applied to the layout, used for customizing its appearance and behavior.
 * @param bodySecondary The optional secondary body text displayed for the result.
 * @param bulletPoints An optional list of strings representing bullet points for secondary information or instructions.
 * @param buttons A series of button data for interaction.
 */
@Composable
fun ResultTemplate(
    status: ResultStatus,
    heading: String,
    body: String,
    modifier: Modifier = Modifier,
    bodySecondary: String? = null,
    subHeading: String? = null,
    bulletPoints: ImmutableList<String>? = null,
    buttons: ImmutableList<ButtonData>,
) {
    // Delegates to the custom-body overload, so the content order is fixed: optional subheading,
    // body, optional secondary body, then bullets.
    ResultTemplate(
        status = status,
        heading = heading,
        modifier = modifier,
        buttons = buttons,
        body = {
            if (subHeading != null) {
                // The subheading's bottom padding and the secondary body's top padding both use
                // spacing300, keeping the gaps around the body text equal.
                TextHeadingSecondary(
                    subHeading, modifier = Modifier
                        .padding(bottom = LumenTheme.dimensions.spacing300)
                )
            }
            Text(
                text = body,
                Modifier.testTag("body"),
            )
            if (bodySecondary != null) {
                Text(
                    text = bodySecondary,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing300),
                )
            }
            bulletPoints?.forEach {
                BulletPointItem(it)
            }
        }
    )
}

/**
 * A template composable function for displaying a result screen with a heading and a custom body layout.
 *
 * This template is designed to present information to the user with the following layout:
 * - **Result Icon**: Displays an icon based on the [status].
 * - **Heading**: Displays the main heading text.
 * - **Custom Body**: Renders a custom layout defined by the [body] lambda, allowing flexible content customization.
 * - **Buttons**: Contains a series of buttons for the user to interact with.
 *
 * @param status The status of the result, used to determine the icon displayed.
 * @param heading The main heading text displayed for the result.
 * @param modifier The modifier to be applied to the layout, used for customizing its appearance and behavior.
 * @param buttons A series of button data for interaction.
 * @param body A composable lambda defining the custom content layout, allowing full control over the body's appearance and behavior.
 */
@Composable
fun ResultTemplate(
    status: ResultStatus,
    heading: String,
    modifier: Modifier = Modifier,
    buttons: ImmutableList<ButtonData>,
    body: (@Composable ColumnScope.() -> Unit)?
) {
    // The heading, buttons and optional body go to PrimaryHeadingContentTemplate, so this overload
    // adds only the status icon and outer column. A null body is passed through unchanged.
    ResultTemplate(
        status = status,
        modifier = modifier
    ) {
        PrimaryHeadingContentTemplate(
            heading = heading,
            content = body,
            buttons = buttons,
        )
    }
}

@Composable
private fun BulletPointItem(text: String) {
    Row(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing050)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The glyph's horizontal padding plus the text's start padding leaves two spacing100 gaps
        // between the bullet and its text.
        Text(
            text = "•",
            Modifier.padding(horizontal = LumenTheme.dimensions.spacing100)
        )
        Text(
            text = text,
            Modifier.padding(start = LumenTheme.dimensions.spacing100),
        )
    }
}

@Composable
private fun ResultStatus.Icon() {
    // These when expressions have no else branch, so adding a ResultStatus value fails compilation
    // until the icon, tint and description branches all handle it.
    val icon = when (this) {
        ResultStatus.Info -> LumenIcon.Info
        ResultStatus.Success -> LumenIcon.Success
        ResultStatus.Warning -> LumenIcon.Warning
        ResultStatus.Critical -> LumenIcon.Critical
    }.size64!!

    val tintColor = when (this) {
        ResultStatus.Info -> LumenTheme.colors.onSurfaceDefault
        ResultStatus.Success -> LumenTheme.colors.successBase
        ResultStatus.Warning -> LumenTheme.colors.warningBase
        ResultStatus.Critical -> LumenTheme.colors.criticalBase
    }

    // Critical maps to the error description string, matching the "Error" naming used by
    // ErrorPreview rather than the status name.
    val accessibilityDescription = when (this) {
        ResultStatus.Info -> stringResource(R.string.info_icon_accessibility)
        ResultStatus.Success -> stringResource(R.string.success_icon_accessibility)
        ResultStatus.Warning -> stringResource(R.string.warning_icon_accessibility)
        ResultStatus.Critical -> stringResource(R.string.error_icon_accessibility)
    }

    // Padding comes before size in the chain, so the icon keeps the full sizingAssetLarge and the
    // spacing300 gap is added below it instead of being taken out of it.
    Icon(
        painter = painterResource(icon),
        contentDescription = accessibilityDescription,
        modifier = Modifier
            .padding(bottom = LumenTheme.dimensions.spacing300)
            .size(LumenTheme.dimensions.sizingAssetLarge),
        tint = tintColor
    )
}

/**
 * Preview for a single button with body text only, showing the Success icon and tint.
 */
@Previews
@Composable
fun SuccessPreview() {
    FenletraTheme {
        ResultTemplate(
            status = ResultStatus.Success,
            heading = "Success heading",
            body = stringResource(R.string.lorem_ipsum_medium),
            buttons = persistentListOf(
                ButtonData(label = "Primary", onClick = { }),
            ),
        )
    }
}

/**
 * Preview covering a secondary body paragraph with two buttons.
 */
@Previews
@Composable
fun WarningPreview() {
    FenletraTheme {
        ResultTemplate(
            status = ResultStatus.Warning,
            heading = "Warning heading",
            body = stringResource(R.string.lorem_ipsum_small),
            bodySecondary = stringResource(R.string.lorem_ipsum_medium),
            buttons = persistentListOf(
                ButtonData(
                    label = "Button",
                    onClick = { },
                ),
                ButtonData(
                    label = "Button",
                    onClick = { },
                ),
            ),
        )
    }
}

/**
 * Preview covering the Critical status with a bullet list, exercising BulletPointItem.
 */
@Previews
@Composable
fun ErrorPreview() {
    FenletraTheme {
        ResultTemplate(
            status = ResultStatus.Critical,
            heading = "Error heading",
            body = stringResource(R.string.lorem_ipsum_small),
            bodySecondary = stringResource(R.string.lorem_ipsum_small),
            bulletPoints = persistentListOf("Bullet items"),
            buttons = persistentListOf(
                ButtonData(
                    label = "Button",
                    onClick = { },
                ),
                ButtonData(
                    label = "Button",
                    onClick = { },
                ),
            ),
        )
    }
}
