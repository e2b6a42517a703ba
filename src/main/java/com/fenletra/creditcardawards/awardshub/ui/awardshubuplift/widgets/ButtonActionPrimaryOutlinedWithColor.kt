/*
 * Draws a flat Material button with rounded corners and a press ripple in a colour the caller
 * picks, plus two themed sample versions of it. One remembered interaction source goes both to the
 * Button and to the ripple indication on its modifier, so presses the button records drive that
 * ripple. Colours, click handling and content come from the caller, while shape and padding come
 * from Honeycomb theme dimensions.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Callers must supply the ButtonColors. backgroundColor only sets the ripple tint and defaults to
 * the theme's backgroundPressedAlt colour.
 */
@Composable
fun ButtonActionPrimaryOutlinedWithColor(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    buttonColors: ButtonColors,
    backgroundColor: Color = HoneycombTheme.colors.backgroundPressedAlt,
    content: @Composable () -> Unit,
) {
    // Remembered so the same source survives recomposition. A new source each time would drop a
    // press in progress and cut the ripple off from the button's events.
    val interactionSource = remember { MutableInteractionSource() }
    // A null elevation means no shadow is drawn. Corners are rounded by spacing0_5x, and content
    // is padded by spacing3x horizontally and spacing1x vertically.
    Button(
        onClick = onClickAction,
        // The press ripple is tinted with the given background colour
        modifier = modifier.indication(
            interactionSource,
            ripple(
                bounded = true,
                color = backgroundColor,
            ),
        ),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
        colors = buttonColors,
        contentPadding = PaddingValues(
            horizontal = HoneycombTheme.dimensions.spacing3x,
            vertical = HoneycombTheme.dimensions.spacing1x,
        ),
        content = { content() },
    )
}

@Composable
fun SampleButtonActionPrimaryOutlinedWithColor() {
    // The call sits inside HoneycombTheme so that the dimension and colour lookups, including the
    // backgroundColor default, are made within the theme's content.
    HoneycombTheme {
        ButtonActionPrimaryOutlinedWithColor(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing4x,
                vertical = HoneycombTheme.dimensions.spacing2x,
            ),
            onClickAction = { },
            buttonColors = ButtonDefaults.outlinedButtonColors(),
            content = {
                Text(
                    text = "Test",
                )
            },
        )
    }
}

/**
 * Matches the sample above except that the ripple uses the theme's backgroundActionEmphasis colour
 * instead of the default.
 */
@Composable
fun SampleDarkButtonActionPrimaryOutlinedWithColor() {
    HoneycombTheme {
        ButtonActionPrimaryOutlinedWithColor(
            modifier = Modifier.padding(
                horizontal = HoneycombTheme.dimensions.spacing4x,
                vertical = HoneycombTheme.dimensions.spacing2x,
            ),
            onClickAction = { },
            backgroundColor = HoneycombTheme.colors.backgroundActionEmphasis,
            buttonColors = ButtonDefaults.outlinedButtonColors(),
            content = {
                Text(
                    text = "Test",
                )
            },
        )
    }
}
