/*
 * Two composables draw a contained action button with a brand background and centred dark text,
 * each wrapping ButtonActionContained in HoneycombTheme. They differ only in text size (16 against
 * 14) and in the small one passing its own padding. Clicks go straight to onClickAction, which
 * does nothing by default.
 */
package com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14DarkStaticCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16DarkStaticCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun ButtonActionEmphasisCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {}
) {
    // The brand colour is read from HoneycombTheme.colors inside this block, not at the caller.
    HoneycombTheme {
        ButtonActionContained(
            modifier = modifier,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.backgroundBrand
            ),
            onClickAction = onClickAction
        ) {
            // The contentDescription goes to the text, not the button, and a null is forwarded
            // unchanged.
            Text16DarkStaticCenter(
                value = text,
                contentDescription = contentDescription
            )
        }
    }
}

@Composable
fun ButtonActionSmallEmphasisCenter(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onClickAction: () -> Unit = {}
) {
    HoneycombTheme {
        ButtonActionContained(
            modifier = modifier,
            buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = HoneycombTheme.colors.backgroundBrand
            ),
            onClickAction = onClickAction,
            contentPadding = PaddingValues(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing1x
            )
        ) {
            Text14DarkStaticCenter(
                value = text,
                contentDescription = contentDescription
            )
        }
    }
}
