/*
 * Defines the closed set of conversation message types. Each one carries an id and draws itself as
 * a composable that reports widget UI events.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ConversationScreenContract

sealed interface ConversationMessageUi {
    val messageId: String

    @Composable
    fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    )
}
