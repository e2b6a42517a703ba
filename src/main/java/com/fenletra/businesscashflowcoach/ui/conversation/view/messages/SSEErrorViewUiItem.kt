/*
 * Shows an error view for a failed server-sent-events request, with a retry action. Pressing retry
 * sends only a RetrySSERequest event through onUiEvent. When no messageId is passed, the default
 * is a random UUID.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import java.util.UUID

class SSEErrorViewUiItem(override val messageId: String = UUID.randomUUID()
                    .toString()) : ConversationMessageUiItem {

    @Composable
    override fun GetView(modifier: Modifier,
                         onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300)) {
            // The caller's modifier is applied to the error view rather than to the outer Column,
            // and the trailing lambda emits the retry event.
            ErrorMessageView(modifier) {
                onUiEvent(ConversationContract.WidgetUiEvent.RetrySSERequest)
            }
        }
    }
}
