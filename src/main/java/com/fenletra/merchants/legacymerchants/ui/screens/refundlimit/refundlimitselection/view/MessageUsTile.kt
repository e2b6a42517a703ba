/*
 * Shows a "message us" prompt as a top-aligned, start-aligned column: a heading, a description,
 * and a subtle action button. All text comes from string resources. Each element has its own test
 * tag so UI tests can find it. Taps are passed straight to the caller's callback, and the tile
 * keeps no state of its own.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.R

/**
 * The caller's modifier is applied only to the outer column. The inner elements use fresh
 * modifiers, so the caller's sizing or padding never reaches them.
 */
@Composable
fun MessageUsTile(
    modifier: Modifier = Modifier,
    onMessageUsClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text14EmphasisLeft(
            value = stringResource(id = R.string.need_to_process_a_refund),
            modifier = Modifier
                .testTag("MESSAGE_US_HEADING")
        )
        // This half-unit spacer keeps the heading visually tied to its description.
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing0_5x))
        Text14SecondaryLeft(
            value = stringResource(
                id = R.string.message_us_description
            ),
            modifier = Modifier
                .testTag("MESSAGE_US_DESCRIPTION")
        )
        // The wider two-unit gap sets the button apart from the text above it.
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing2x))
        // `onMessageUsClick` is passed through unchanged, so the button's behaviour is defined
        // entirely by the caller.
        ButtonActionSubtleLeft(
            text = stringResource(id = R.string.message_us),
            modifier = Modifier.testTag("MESSAGE_US_BUTTON"),
            onClickAction = onMessageUsClick,
        )
    }
}
