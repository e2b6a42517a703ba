/*
 * Three composable action buttons wrap the Material Button, OutlinedButton and TextButton with
 * theme sizing, rounded corners and a bounded ripple in a pressed colour. Each one remembers a
 * single MutableInteractionSource and gives it both to the Material button and to an indication
 * modifier, so the button's own press events drive the custom ripple. Every variant has a minimum
 * width of sizing96, and the height is only a lower bound, so content can make it taller. The
 * contained variant is flat and lets callers pick height and padding, the outlined one fixes both,
 * and the text variant draws a String.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.textStyle16
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Internal, so it is visible only inside this module.
 */
internal const val PREVIEW_BUTTON_TEXT = "Click me"

/**
 * The modifier has no default here, so callers must pass one. Width and height are minimums:
 * defaultMinSize gives way to any width the modifier sets, and heightIn lets content grow past the
 * given height.
 */
@Composable
fun ButtonActionContained(
    modifier: Modifier,
    onClickAction: () -> Unit,
    buttonColors: ButtonColors,
    backgroundPressed: Color = HoneycombTheme.colors.backgroundPressed,
    height: Dp = HoneycombTheme.dimensions.sizing40,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = HoneycombTheme.dimensions.spacing3x,
        vertical = HoneycombTheme.dimensions.spacing1x
    ),
    content: @Composable () -> Unit
) {
    // Remembering the source keeps the same instance across recompositions, so a press that is in
    // progress is not lost.
    val interactionSource = remember { MutableInteractionSource() }

    // With null elevation and null border the button is flat, and its fill and content colours
    // come only from buttonColors. The corner radius is read from a dimension resource during
    // composition.
    Button(
        onClick = onClickAction,
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
            .heightIn(min = height)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = backgroundPressed
                )
            ),
        interactionSource = interactionSource,
        elevation = null,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded_default)),
        border = null,
        colors = buttonColors,
        contentPadding = contentPadding
    ) {
        // The caller's slot takes no RowScope, so it cannot use row-only modifiers such as weight.
        content()
    }
}

/**
 * Unlike the contained variant, the modifier defaults to Modifier, and the minimum height and
 * padding are fixed rather than parameters.
 */
@Composable
fun ButtonActionOutlined(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
    buttonColors: ButtonColors,
    strokeColor: Color = HoneycombTheme.colors.stroke,
    backgroundPressed: Color = HoneycombTheme.colors.backgroundPressed,
    content: @Composable () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    // The border keeps Material's default outline width but swaps in strokeColor. The padding,
    // spacing3x horizontally and spacing1x vertically, matches the contained variant's default.
    OutlinedButton(
        onClick = onClickAction,
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
            .heightIn(min = HoneycombTheme.dimensions.sizing40)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = backgroundPressed
                )
            ),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_rounded_default)),
        border = BorderStroke(ButtonDefaults.outlinedBorder.width, strokeColor),
        colors = buttonColors,
        contentPadding = PaddingValues(
            start = HoneycombTheme.dimensions.spacing3x,
            top = HoneycombTheme.dimensions.spacing1x,
            end = HoneycombTheme.dimensions.spacing3x,
            bottom = HoneycombTheme.dimensions.spacing1x
        ),
        content = { content() }
    )
}

/**
 * Takes a plain String rather than a composable slot. The defaults are 16.sp, centred text and no
 * extra accessibility description.
 */
@Composable
fun ButtonActionText(
    modifier: Modifier,
    onClickAction: () -> Unit,
    backgroundPressed: Color = HoneycombTheme.colors.backgroundPressed,
    textSize: TextUnit = 16.sp,
    textColor: Color = HoneycombTheme.colors.textAction,
    textAlign: TextAlign = TextAlign.Center,
    content: String,
    contentDescription: String? = null
) {
    // Shared with the TextButton so that its presses drive the ripple indication.
    val interactionSource = remember { MutableInteractionSource() }

    // The interactionSource is passed to the TextButton, so its presses draw the ripple above.
    // Zero content padding lets the Text fill
    // the button's minimum size.
    TextButton(
        onClick = onClickAction,
        modifier = modifier
            .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
            .heightIn(min = HoneycombTheme.dimensions.sizing40)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    color = backgroundPressed
                )
            ),
        interactionSource = interactionSource,
        contentPadding = PaddingValues(0.dp)
    ) {
        // The Text's own minimum width keeps centred text spread across the button's minimum
        // width. The explicit fontSize takes precedence over any size in the style from
        // textStyle16.
        Text(
            text = content,
            modifier = Modifier
                .defaultMinSize(minWidth = HoneycombTheme.dimensions.sizing96)
                .semantics {
                    // When the description is null, nothing is set, and accessibility services
                    // read the visible text alone.
                    contentDescription?.let {
                        // The this qualifier is needed because the function parameter shadows the
                        // semantics property of the same name.
                        this.contentDescription = it
                    }
                },
            fontSize = textSize,
            textAlign = textAlign,
            style = textStyle16(textColor)
        )
    }
}
