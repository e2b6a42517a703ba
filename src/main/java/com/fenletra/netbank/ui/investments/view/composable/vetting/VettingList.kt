/*
 * Renders a vertical stack of vetting messages in Compose. VettingList emits one VettingMessage
 * per item in list order. Each VettingMessage shows an optional emphasised short line above its
 * long text. Spacing comes from HoneycombTheme dimensions, and the preview wraps the list in
 * HoneycombTheme to supply them. The preview's fourth item has a null short message, so both
 * layouts appear.
 */
package com.fenletra.netbank.ui.investments.view.composable.vetting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.investments.model.vetting.VettingMessageItem

/**
 * Displays list of vetting messages
 *
 * @param vettingMessages List of vetting messages
 */
@Composable
fun VettingList(
    modifier: Modifier = Modifier,
    vettingMessages: List<VettingMessageItem>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list yields an empty Column. Items are composed by position with no keys, so
        // reordering the list recomposes by index rather than by item identity.
        vettingMessages.forEach { vettingMessage ->
            VettingMessage(vettingMessage)
        }
    }
}

@Composable
@Preview
fun VettingListPreview() {
    HoneycombTheme {
        VettingList(
            vettingMessages = listOf(
                VettingMessageItem(
                    shortMessage = "Vetting Error 1",
                    longMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
                ),
                VettingMessageItem(
                    shortMessage = "Vetting Error 2",
                    longMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
                ),
                VettingMessageItem(
                    shortMessage = "Vetting Error 3",
                    longMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
                ),
                VettingMessageItem(
                    shortMessage = null,
                    longMessage = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                        "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua"
                )
            )
        )
    }
}

/**
 * Displays a vetting message
 *
 * @param vettingMessage Message to display
 */
@Composable
fun VettingMessage(
    vettingMessage: VettingMessageItem
) {
    Column(
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing4x)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Copying to a local val lets the null check smart-cast to String however the property is
        // declared.
        val shortMessage = vettingMessage.shortMessage
        if (shortMessage != null) {
            // The small bottom padding separates heading from body only when a heading is present.
            Text16EmphasisLeft(
                value = shortMessage,
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing0_5x)
            )
        }
        // Shown unconditionally, so an item without a short message renders only this text.
        Text16Left(value = vettingMessage.longMessage)
    }
}
