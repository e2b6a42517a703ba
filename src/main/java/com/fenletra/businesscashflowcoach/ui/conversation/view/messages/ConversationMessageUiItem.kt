/*
 * Contract for every chat entry: an id plus a composable that draws it and reports widget events
 * through a callback.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract

interface ConversationMessageUiItem {
    val messageId: String

    @Composable
    fun GetView(modifier: Modifier, onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit)
}
