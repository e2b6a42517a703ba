/*
 * Renders the sent message text inside a send bubble as a composable function object, padded by
 * the theme's spacing. A separate accessibility description is attached through semantics, so
 * screen readers get that string rather than only the visible text.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.TextBody

internal class ChatSendBubbleTextContent(
    private val senderMessage: String,
    private val accessibilityDescription : String,
) : @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        val modifier = Modifier
            .wrapContentSize()
            .padding(HoneycombTheme.dimensions.spacing2x)
            .testTag("SendBubbleText")
            .semantics {
                contentDescription = accessibilityDescription
            }

        TextBody(
            text = senderMessage,
            modifier = modifier,
        )
    }
}
