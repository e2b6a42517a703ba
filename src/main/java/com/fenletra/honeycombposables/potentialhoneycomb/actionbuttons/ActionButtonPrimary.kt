package com.fenletra.honeycombposables.potentialhoneycomb.actionbuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Button for primary emphasis calls to action.
 *
 * @param text The text to be displayed in the center of the button by default.
 * @param onClickAction The action to be performed when the button is clicked.
 * @param contentDescription Description of the button used for accessibility.
 * @param modifier Optional modifier for the button.
 */
@Composable
fun ButtonActionPrimaryEmphasis(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit,
) {
    // Background comes from a colour resource while the text uses the theme background colour, so
    // the label is drawn in the inverse of the page colour.
    ButtonActionPrimary(
        modifier = modifier,
        onClick = onClickAction,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.backgroundAlt),
        ),
    ) {
        // The color is set explicitly so the label contrasts with backgroundAlt; the outlined
        // variant leaves Text14Center's own default.
        Text14Center(
            value = text,
            contentDescription = contentDescription,
            textColor = HoneycombTheme.colors.background,
        )
    }
}

/**
 * Button for primary emphasis calls to action with an outline.
 *
 * @param text The text to be displayed in the center of the button by default.
 * @param onClickAction The action to be performed when the button is clicked.
 * @param contentDescription Description of the button used for accessibility.
 * @param modifier Optional modifier for the button.
 */
@Composable
@Suppress("FunctionNaming")
fun ButtonActionPrimaryEmphasisOutlined(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit,
) {
    // Wrapping in HoneycombTheme here means the colours below are read inside the theme even when
    // the caller has not provided one.
    HoneycombTheme {
        ButtonActionPrimaryOutlined(
            modifier = modifier,
            onClick = onClickAction,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.background,
            ),
            strokeColor = HoneycombTheme.colors.stroke,
        ) {
            // No color is passed, so the label uses Text14Center's default against the theme
            // background.
            Text14Center(
                value = text,
                contentDescription = contentDescription,
            )
        }
    }
}

/**
 * Button for primary call to action. This is not to be used directly, but via helper functions
 * for primary emphasis buttons.
 *
 * @param onClick The action to be performed when the button is clicked.
 * @param colors The colors to apply to the button.
 * @param background The color to draw the press gesture.
 * @param height The minimum height the clickable area should have.
 * @param contentPadding Custom padding to be applied to the content.
 * @param modifier Modifier for the button.
 * @param content The content to be displayed in the button.
 */
@Composable
private fun ButtonActionPrimary(
    modifier: Modifier,
    onClick: () -> Unit,
    colors: ButtonColors,
    background: Color = HoneycombTheme.colors.backgroundPressed,
    height: Dp = HoneycombTheme.dimensions.sizing40,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = HoneycombTheme.dimensions.spacing3x,
        vertical = HoneycombTheme.dimensions.spacing1x
    ),
    content: @Composable () -> Unit,
) {
    // Remembered so the same source is passed to both Button and the indication modifier below; a
    // new instance per recomposition would drop press state mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }

    // Elevation and border are null so the button stays flat, and the pill shape comes from the
    // rounded72 corner radius.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
            .heightIn(min = height)
            .indication(interactionSource, ripple(bounded = true, color = background)),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded72)),
        border = null,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Content is placed inside Button's row scope, so several children are laid out
        // horizontally around the centre.
        content()
    }
}

/**
 * Button for primary emphasis call to action with an outline. This is not to be used directly,
 * but via helper functions for primary emphasis buttons.
 *
 * @param onClick The action to be performed when the button is clicked.
 * @param colors The colors to apply to the button.
 * @param background The color to draw the press gesture.
 * @param strokeColor The color to draw the outline.
 * @param height The minimum height the clickable area should have.
 * @param contentPadding Custom padding to be applied to the content.
 * @param modifier Modifier for the button.
 * @param content The content to be displayed in the button.
 */
@Composable
private fun ButtonActionPrimaryOutlined(
    modifier: Modifier,
    onClick: () -> Unit,
    colors: ButtonColors,
    background: Color = HoneycombTheme.colors.backgroundPressed,
    strokeColor: Color = HoneycombTheme.colors.stroke,
    height: Dp = HoneycombTheme.dimensions.sizing40,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = HoneycombTheme.dimensions.spacing3x,
        vertical = HoneycombTheme.dimensions.spacing1x
    ),
    content: @Composable () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Mirrors ButtonActionPrimary except for the border, so a change to sizing, shape or ripple
    // here should be made in both.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
            .heightIn(min = height)
            .indication(interactionSource, ripple(bounded = true, color = background)),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded72)),
        border = BorderStroke(ButtonDefaults.outlinedBorder.width, strokeColor),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // As in ButtonActionPrimary, content is drawn within the contentPadding given to Button.
        content()
    }
}

/**
 * Shows both emphasis variants together under HoneycombTheme for side-by-side comparison across
 * preview configurations.
 */
@Previews
@Composable
private fun Preview() {
    HoneycombTheme {
        ButtonActionPrimaryEmphasis(
            text = "Text goes here",
            onClickAction = {}
        )

        ButtonActionPrimaryEmphasisOutlined(
            text = "Text goes here",
            onClickAction = {}
        )
    }
}
