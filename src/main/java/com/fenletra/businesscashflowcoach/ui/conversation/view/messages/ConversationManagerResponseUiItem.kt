/*
 * Bundles several message items into one response entry and draws them through the shared
 * responses view.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import java.util.UUID

data class ConversationManagerResponseUiItem(
    val responses: List<ConversationMessageUiItem>,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUiItem {

    @Composable
    override fun GetView(modifier: Modifier, onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit) {
        ConversationResponsesView(modifier, responses, onUiEvent)
    }
}
