/*
 * Shows an error message for a failed SSE request, with a retry action that sends RetrySSERequest
 * to the caller's event handler. It carries no data of its own, only a random id unless one is
 * supplied. The caller's modifier goes to the inner ErrorMessageView, not to the wrapping Column.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.assistant.ui.model.ConversationScreenContract.ConversationScreenUiEvents
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.util.UUID

class SSEErrorViewUi(
    override val messageId: String = UUID.randomUUID().toString()
) : ConversationMessageUi {

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenUiEvents.WidgetUiEvents) -> Unit
    ) {
        // With a single child, spacedBy adds no visible gap, because it only spaces items apart
        // from each other.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            horizontalAlignment = Alignment.Start
        ){
            ErrorMessageView(modifier){
                // The retry callback sends a fixed event with no payload.
                onUiEvent.invoke(ConversationScreenUiEvents.WidgetUiEvents.RetrySSERequest)
            }
        }
    }
}
