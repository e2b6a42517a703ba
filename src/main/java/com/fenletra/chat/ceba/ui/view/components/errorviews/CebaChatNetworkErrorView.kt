package com.fenletra.chat.ceba.ui.view.components.errorviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList.ChatMessageEvent.OnErrorRetry
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilder
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R

/**
 * Composable function for building the view for network error with retry button
 * @param chatMessageDto - object that contains the data for the view
 * @param handleUiEvent (ChatMessageEvent) -> Unit lambda method for handling events/interactions from the view
 * @param isRetryExceeded - to handle retry count exceeded case
 */
@Composable
fun CebaChatNetworkErrorView(
    chatMessageDto: ChatMessageDto,
    isRetryExceeded: Boolean = false,
    handleUiEvent: (ChatMessageEvent) -> Unit
) {
    // Set an appropriate title based on whether the retry has been exceeded
    val title = if (isRetryExceeded) {
        // Once retries are exceeded the card swaps to a separate title, but the try-again button
        // and its retry event are still shown.
        stringResource(R.string.retry_error_title)
    } else {
        stringResource(R.string.chat_error_failed_to_send_message)
    }

    // Update the description based on the retry status
    val description = if (isRetryExceeded) {
        // A null message leaves the card with only the title, so the connection hint is dropped
        // once retrying no longer applies.
        null
    } else {
        stringResource(R.string.check_your_internet_connection)
    }

    // The card is wrapped in FenletraTheme so the Lumen spacing and critical style resolve against
    // the same theme in every host screen.
    FenletraTheme {
        // Tapping the action sends OnErrorRetry with a packet rebuilt from this same
        // chatMessageDto, so the retry carries the original message.
        MessageContextual(
            style = ContextualMessage.Critical,
            text = title,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.paddingPageHorizontal,
                    bottom = LumenTheme.dimensions.spacing200
                )
                .testTag("ChatErrorViewCard"),
            icon = description,
            contentDescription = stringResource(R.string.try_again),
            onAction = {
                handleUiEvent(
                    OnErrorRetry(
                        chatMessageDto = MessageBuilder.onRetryFailedMessage(
                            messageDto = chatMessageDto
                        )
                    )
                )
            }
        )
    }
}

/**
 * Preview for [CebaChatNetworkErrorView] in Light and Dark Mode.
 */
@PreviewLightDark
@Composable
fun PreviewCebaChatNetworkErrorView() {
    // A default ChatMessage is enough here because the preview handlers ignore every event.
    val chatMessageDto = ChatMessageDto(
        chatMessage = ChatMessage(),
    )
    Surface {
        Column(
            modifier = Modifier.padding(
                LumenTheme.dimensions.paddingPageHorizontal
            ),
            verticalArrangement = Arrangement.spacedBy(
                LumenTheme.dimensions.spacingContainerSmall
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Both states are rendered side by side so the title, message and button differences
            // can be compared in one preview.
            CebaChatNetworkErrorView(
                chatMessageDto = chatMessageDto,
                isRetryExceeded = false,
                handleUiEvent = { }
            )

            CebaChatNetworkErrorView(
                chatMessageDto = chatMessageDto,
                isRetryExceeded = true,
                handleUiEvent = { }
            )
        }
    }
}
