/*
 * Three secondary-styled action buttons, each wrapping ButtonActionContained in HoneycombTheme and
 * filling its content slot with a centered text composable that shows the caller's text and
 * content description. They differ only in text size, padding and which colours are set: the first
 * adds a pressed background colour, the small centered one adds a disabled background, and the
 * left one drops start padding. All three read colours and spacing from HoneycombTheme inside its
 * content lambda, and pass modifier and click action on unchanged.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
public fun ButtonActionSecondaryCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        // The arguments are positional, so their order must match ButtonActionContained's
        // parameters: modifier, click action, colours, then the pressed colour.
        ButtonActionContained(
            modifier,
            onClickAction,
            ButtonDefaults.buttonColors(backgroundColor = HoneycombTheme.colors.backgroundSecondary),
            HoneycombTheme.colors.backgroundSecondaryPressed,
            contentPadding = PaddingValues(
                HoneycombTheme.dimensions.run { spacing3x },
                HoneycombTheme.dimensions.run { spacing1x }
            )
        ) {
            Text16Center(
                value = text,
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
public fun ButtonActionSmallSecondaryCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        ButtonActionContained(
            modifier = modifier,
            onClickAction = onClickAction,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.backgroundSecondary,
                disabledBackgroundColor = HoneycombTheme.colors.backgroundDisabled
            ),
            contentPadding = PaddingValues(
                HoneycombTheme.dimensions.run { spacing3x },
                HoneycombTheme.dimensions.run { spacing1x }
            )
        ) {
            Text14Center(
                value = text,
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
public fun ButtonActionSmallSecondaryLeft(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        ButtonActionContained(
            modifier = modifier,
            onClickAction = onClickAction,
            buttonColors = ButtonDefaults.buttonColors(backgroundColor = HoneycombTheme.colors.backgroundSecondary),
            contentPadding = PaddingValues(
                top = HoneycombTheme.dimensions.run { spacing1x },
                end = HoneycombTheme.dimensions.run { spacing6x },
                bottom = HoneycombTheme.dimensions.run { spacing1x }
            )
        ) {
            Text14Center(
                value = text,
                contentDescription = contentDescription
            )
        }
    }
}
