/*
 * Shows a critical card for a chat reply that timed out, offering a retry action until retries run
 * out. The card text comes from a shared retry-message map keyed by the current retry card count,
 * with a default string as fallback. Tapping the action sends a RetryForResponseTimeout event
 * carrying a packet that MessageBuilder builds from the original chat message and the button
 * label. Once retries are exceeded, the label is null and taps send nothing.
 */
package com.fenletra.chat.ceba.ui.view.components.errorviews

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R

/**
 * Composable function for building the view for response timeout error with retry button
 * @param chatMessageDto - object that contains the data for the view
 * @param handleUiEvent (ChatMessageEvent) -> Unit lambda method for handling events/interactions from the view
 * @param isRetryExceeded - to handle retry count exceeded case
 */
@Composable
fun CebaChatTimeoutErrorView(
    chatMessageDto: ChatMessageDto,
    isRetryExceeded: Boolean = false,
    handleUiEvent: (ChatMessageEvent) -> Unit
) {
    // Null once retries are exceeded; this same value becomes the card's contentDescription and
    // the message of the retry packet.
    val buttonLabel = if (isRetryExceeded) {
        null
    } else {
        stringResource(R.string.try_again)
    }

    // The key is retryCardCount - 1, so a count of 1 reads key 0; a key with no entry (for example
    // -1 when the count is 0) falls back to retryInfoFirst.
    val message = ChatUtils.retryMessagesMap[ChatUtils.retryCardCount - 1] ?: stringResource(R.string.retryInfoFirst)

    FenletraTheme {
        MessageContextual(
            style = ContextualMessage.Critical,
            text = message,
            icon = null,
            contentDescription = buttonLabel,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing200
                )
                .testTag("ChatErrorViewCard")
                .semantics(mergeDescendants = false) {
                    // Screen readers announce the same text that is shown, and child semantics are
                    // not merged into the card.
                    contentDescription = message
                },
            onAction = {
                if (!isRetryExceeded) {
                    // This branch runs only when retries remain, so buttonLabel is non-null here
                    // and the "" fallback is not reached.
                    handleUiEvent(
                        ChatMessageEvent.RetryForResponseTimeout(
                            chatMessageDto = MessageBuilder.getRetryForTimeoutMessagePacket(
                                chatMessageInput = chatMessageDto.chatMessage,
                                message = buttonLabel ?: ""
                            )
                        )
                    )
                }
            }
        )
    }
}

/**
 * Preview for [CebaChatTimeoutErrorView] in Light and Dark Mode.
 */
@PreviewLightDark
@Composable
fun PreviewCebaChatTimeoutErrorView() {
    val chatMessageDto = ChatMessageDto(
        chatMessage = ChatMessage(),
    )
    // The preview shows only the retryable state, with an event handler that does nothing.
    CebaChatTimeoutErrorView(
        chatMessageDto = chatMessageDto,
        isRetryExceeded = false,
        handleUiEvent = { }
    )
}
