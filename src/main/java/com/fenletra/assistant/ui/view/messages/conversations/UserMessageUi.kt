/*
 * Renders a user's chat message and, when its error state marks a failed send, an error panel with
 * a retry action under it. The error state is a plain field changed through setQueryError, not
 * Compose state, so a change shows only when GetView is composed again.
 */
package com.fenletra.assistant.ui.view.messages.conversations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.assistant.ui.model.ConversationScreenContract
import com.fenletra.assistant.ui.model.ErrorType
import com.fenletra.assistant.ui.view.messages.UserMessageView
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import timber.log.Timber
import java.util.UUID

class UserMessageUi(
    val message: String,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUi {

    /**
     * Starts as NONE; only setQueryError changes it.
     */
    private var errorType: ErrorType = ErrorType.NONE

    @Composable
    override fun GetView(
        modifier: Modifier,
        onUiEvent: (ConversationScreenContract.ConversationScreenUiEvents.WidgetUiEvents) -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            horizontalAlignment = Alignment.Start
        ) {
            UserMessageView(modifier, message)
            // Only FAILED_TO_SEND_MESSAGE draws the panel.
            if (errorType == ErrorType.FAILED_TO_SEND_MESSAGE) {
                ErrorMessageView(modifier, onUiEvent)
            }
        }
    }

    /**
     * True for any error other than NONE, including types that draw no error panel.
     */
    fun hasFailedMessage(): Boolean = errorType != ErrorType.NONE

    fun setQueryError(errorType: ErrorType) {
        Timber.tag("ConversationManagerAI").d("Setting error type: $errorType")
        this.errorType = errorType
    }
}
