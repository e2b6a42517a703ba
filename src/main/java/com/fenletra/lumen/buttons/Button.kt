/*
 * Defines three button styles built from LumenTheme colors and dimensions, plus previews that show
 * them. Primary and secondary wrap the Material3 Button and OutlinedButton with
 * LocalMinimumInteractiveComponentSize cleared, so only the theme's minimum width and height size
 * them, and they pass one rounded shape to both the button and placeholder. Tertiary is a plain
 * clickable Box whose label color follows the pressed and focused states read from its interaction
 * source. All three give the label an accessibility description: the caller's contentDescription
 * if it is given, or else the visible text. The previews render an enabled row and a disabled row
 * under two themes and with placeholders turned on.
 */
package com.fenletra.lumen.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.buttonTertiaryStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Primary button.
 */
@Composable
fun ButtonPrimary(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // The same shape goes to the button and to placeholder, so the button and its placeholder
    // share the borderRadiusRegular corners.
    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular)
    // Drop the default Material3 minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // With the minimum interactive size unspecified, the button's height comes only from
        // sizingTappableMinimum in the minimum size modifier below.
        Button(
            onClick = onClick,
            shape = shape,
            enabled = enabled,
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = LumenTheme.colors.primaryDefault,
                    contentColor = LumenTheme.colors.onPrimaryDefault,
                    disabledContainerColor = LumenTheme.colors.onSurfaceStateLayerDisabled,
                    disabledContentColor = LumenTheme.colors.onPrimaryDisabled,
                ),
            modifier =
                modifier
                    .defaultMinSize(
                        minWidth = LumenTheme.dimensions.sizingButtonHorizontalMinimum,
                        minHeight = LumenTheme.dimensions.sizingTappableMinimum,
                    ).placeholder(shape),
            contentPadding =
                PaddingValues(
                    horizontal = LumenTheme.dimensions.paddingButtonHorizontal,
                    vertical = LumenTheme.dimensions.paddingButtonVertical,
                ),
        ) {
            // Use contentDescription if provided.
            TextBody(
                text,
                modifier =
                    Modifier.semantics {
                        // This assignment replaces the label's spoken description. For example,
                        // text "Pay" with a null contentDescription is announced as "Pay", while
                        // contentDescription "Pay now" overrides it.
                        this.contentDescription =
                            if (contentDescription != null) contentDescription else text
                    },
            )
        }
    }
}

/**
 * Preview helper that lays out one of each button type with the same enabled flag and no-op click
 * handlers, so the states can be compared side by side.
 */
@Composable
private fun ButtonRow(enabled: Boolean) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonPrimary(
            text = "Primary",
            enabled = enabled,
        ) {}

        ButtonSecondary(
            text = "Secondary",
            enabled = enabled,
        ) {}

        ButtonTertiary(
            text = "Tertiary",
            enabled = enabled,
        ) {}
    }
}

/**
 * Secondary button.
 */
@Composable
fun ButtonSecondary(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // Shared by the outlined button and placeholder, so both use the same corner radius.
    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular)
    // Drop the default Material3 minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // outlinedButtonColors overrides only the content colors, so the container keys stay at
        // ButtonDefaults values. The border is built here with one color chosen from enabled,
        // because a BorderStroke holds a single color and does not follow the enabled state by
        // itself.
        OutlinedButton(
            onClick = onClick,
            shape = shape,
            enabled = enabled,
            colors =
                ButtonDefaults.outlinedButtonColors(
                    contentColor = LumenTheme.colors.primaryDefault,
                    disabledContentColor = LumenTheme.colors.onSurfaceDisabled,
                ),
            border =
                BorderStroke(
                    LumenTheme.dimensions.strokeWeightThin,
                    if (enabled) LumenTheme.colors.primaryDefault else LumenTheme.colors.borderDisabled,
                ),
            modifier =
                modifier
                    .defaultMinSize(
                        minWidth = LumenTheme.dimensions.sizingButtonHorizontalMinimum,
                        minHeight = LumenTheme.dimensions.sizingTappableMinimum,
                    ).placeholder(shape),
            contentPadding =
                PaddingValues(
                    horizontal = LumenTheme.dimensions.paddingButtonHorizontal,
                    vertical = LumenTheme.dimensions.paddingButtonVertical,
                ),
        ) {
            // The label inherits the content color that the OutlinedButton sets from the colors
            // above.
            TextBody(
                text,
                modifier =
                    // Use contentDescription if provided.
                    Modifier.semantics {
                        // Same fallback as the primary button: a null contentDescription makes the
                        // visible text the spoken description.
                        this.contentDescription =
                            if (contentDescription != null) contentDescription else text
                    },
            )
        }
    }
}

/**
 * Tertiary button.
 *
 * No width, horizontal padding or size is set here; the caller specifies the width and optionally any padding.
 *
 * Note that the modifier is entered before any internal modifiers so that any modifier including
 * clickable, padding or size apply on the outside.
 */
@Composable
fun ButtonTertiary(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    // remember keeps one interaction source across recompositions. Without it, each recomposition
    // would start a new source, and the pressed and focused states collected below would reset.
    val interactionSource = remember { ButtonTertiaryMutableInteractionSource(MutableInteractionSource()) }
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()

    // The when branches are checked in order: disabled beats pressed, and pressed beats focused.
    // For example, a focused button that is being pressed shows primaryPressed. A disabled button
    // shows onSurfaceDisabled even while focused.
    val textColor =
        when {
            !enabled -> LumenTheme.colors.onSurfaceDisabled
            isPressed -> LumenTheme.colors.primaryPressed
            // The focused state uses the hovered color.
            isFocused -> LumenTheme.colors.primaryHovered
            else -> LumenTheme.colors.primaryDefault
        }

    // The Text below passes textColor explicitly, so this provided content color does not decide
    // the label's color.
    CompositionLocalProvider(
        LocalContentColor provides LumenTheme.colors.primaryDefault,
    ) {
        // The caller's modifier comes first, so its size, padding or click handling wraps
        // everything else. The Button role is added because a Box has no role of its own. The
        // vertical padding comes after clickable, so the padded area still responds to taps.
        // placeholder comes last and so applies inside that padding.
        Box(
            contentAlignment = Alignment.Center,
            modifier =
                modifier
                    .semantics { role = Role.Button }
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = enabled,
                        onClick = onClick,
                    ).padding(vertical = LumenTheme.dimensions.paddingButtonVertical)
                    .placeholder(),
        ) {
            // The label takes its color from textColor and its typography from
            // buttonTertiaryStyle, not from the surrounding theme text style.
            Text(
                text = text,
                color = textColor,
                style = buttonTertiaryStyle,
                // Use contentDescription if provided.
                modifier =
                    Modifier.semantics {
                        // A null contentDescription falls back to the visible text, as in the
                        // other two buttons.
                        this.contentDescription =
                            if (contentDescription != null) contentDescription else text
                    },
            )
        }
    }
}

// PREVIEWS

@Previews
@Composable
fun ButtonsFenletraTheme() {
    // Shows both rows under the Fenletra theme.
    FenletraTheme {
        PreviewContent()
    }
}

@Previews
@Composable
private fun ButtonsBarbieTheme() {
    // Shows the same rows under the Barbie theme, so the two themes' colors and dimensions can be
    // compared.
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Renders the same content inside PlaceholderProvider given true, to show how each button's
 * placeholder modifier draws.
 */
@Composable
fun PlaceholderPreview() {
    PlaceholderProvider(true) {
        FenletraTheme {
            PreviewContent()
        }
    }
}

/**
 * Shared body for the previews. The Surface gives the buttons a themed background.
 */
@Composable
private fun PreviewContent() {
    Surface {
        // The enabled row is drawn above the disabled row, spaced by spacing100, so each style's
        // disabled colors and border sit under its normal ones.
        Column(
            modifier = Modifier.padding(LumenTheme.dimensions.spacing100),
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        ) {
            ButtonRow(enabled = true)
            ButtonRow(enabled = false)
        }
    }
}
