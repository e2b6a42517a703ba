/*
 * Draws the notice shown under a user message whose send failed: a critical contextual message
 * above a primary retry button, stacked and centred. Tapping the button only reports
 * WidgetUiEvent.RetryQuery through the caller's callback.
 */
@file:JvmName("UserMessageUiItemKt")

package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.WidgetUiEvent
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("MagicNumber")
@Composable
fun ErrorMessageView(modifier: Modifier, onUiEvent: (WidgetUiEvent) -> Unit) {
    // The caller's modifier gets fillMaxWidth so the centring spans the full row width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments are positional; a fresh Modifier is passed here, so the caller's modifier does
        // not reach the message.
        MessageContextual(
            ContextualMessage.Critical,
            null,
            Modifier,
            "There’s a problem on our end. Try again later.",
        )
        ButtonPrimary(
            text = "Try again",
        ) {
            // UserMessageUiItem.GetView passes its own onUiEvent straight through, so the retry is
            // handled wherever that callback leads.
            onUiEvent(WidgetUiEvent.RetryQuery)
        }
    }
}
