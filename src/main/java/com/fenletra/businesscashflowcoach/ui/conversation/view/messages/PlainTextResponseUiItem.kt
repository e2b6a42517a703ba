/*
 * Shows a plain-text message as body text, tagged with PLAIN_TEXT_RESPONSE_VIEW_TAG and padded
 * horizontally. It never calls onUiEvent. Because it is a data class, two items are equal only
 * when both message and messageId match. Default ids are random UUIDs, so items built from the
 * same message normally differ.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.businesscashflowcoach.business.model.Message
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract
import com.fenletra.lumen.textstyle.TextBody
import java.util.UUID

internal data class PlainTextResponseUiItem(val message: Message.PlainText,
                                     override val messageId: String = UUID.randomUUID()
                                         .toString()) : ConversationMessageUiItem {

    @Composable
    override fun GetView(modifier: Modifier,
                         onUiEvent: (ConversationContract.WidgetUiEvent) -> Unit) {
        TextBody(message.content,
                 modifier.testTag(PLAIN_TEXT_RESPONSE_VIEW_TAG)
                     .applyHorizontalPadding())
    }
}
