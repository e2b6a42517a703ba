/*
 * Draws the error panel shown under a failed user message: a critical contextual message and a
 * primary button that sends the RetryQuery widget event through onUiEvent. The caller decides when
 * it appears, and this function holds no state of its own.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.assistant.ui.R
import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ErrorMessageView(
    modifier: Modifier,
    onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit,
) {
    // Takes the caller's modifier, stretched to full width, with its children centred
    // horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MessageContextual(
            style = ContextualMessage.Critical,
            null,
            icon = stringResource(R.string.gen_ai_dispute_conversation_query_error_message),
        )
        ButtonPrimary(
            text = stringResource(R.string.gen_ai_dispute_conversation_error_button_try_again),
            onClick = {
                onUiEvent(ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents.RetryQuery)
            }
        )
    }
}
