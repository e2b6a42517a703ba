/*
 * Lays out a list of message items inside one response container, drawing each in list order.
 */
@file:JvmName("ConversationManagerResponseUiItemKt")

package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.businesscashflowcoach.ui.conversation.view.ConversationResponseView

@Composable
internal fun ConversationResponsesView(
    modifier: Modifier,
    responses: List<ConversationMessageUiItem>,
    onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit,
) {
    ConversationResponseView(modifier) {
        // Each child gets a plain Modifier, so the caller's modifier styles only the container;
        // all children share one event callback.
        responses.forEach { it.GetView(Modifier, onUiEvent) }
    }
}
