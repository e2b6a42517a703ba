package com.fenletra.businesscashflowcoach.ui.conversation.view.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.ErrorType
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract.WidgetUiEvent
import com.fenletra.businesscashflowcoach.ui.conversation.view.UserMessageView
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import timber.log.Timber
import java.util.UUID

/**
 * An item representing a query sent by the user.
 * This indicates a user message in the conversation.
 * The [message] displays the user query.
 * The [displayBusinessProfile] represents the business profile for the user.
 * The [messageId] is a unique identifier for this user message item.
 */
class UserMessageUiItem(
    val message: String,
    private val displayBusinessProfile: DisplayBusinessProfile?,
    override val messageId: String = UUID.randomUUID().toString(),
) : ConversationMessageUiItem {
    /**
     * Starts as NONE, so a new item shows no error row and hasFailedMessage returns false until
     * setQueryError is called.
     */
    private var errorType = ErrorType.NONE
    @Composable
    override fun GetView(modifier: Modifier, onUiEvent: (WidgetUiEvent) -> Unit) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing300),
            horizontalAlignment = Alignment.Start,
        ) {
            UserMessageView(
                modifier = modifier,
                query = message,
                profile = displayBusinessProfile
            )
            // Only FAILED_TO_SEND_MESSAGE shows the retry block; any other non-NONE type still
            // counts as failed in hasFailedMessage but draws nothing here.
            if (errorType == ErrorType.FAILED_TO_SEND_MESSAGE) {
                ErrorMessageView(modifier, onUiEvent)
            }
        }
    }

    /**
     * Indicates whether the user message item contains a failed message.
     */
    fun hasFailedMessage(): Boolean = errorType != ErrorType.NONE

    /**
     * Sets the error type for the user message item.
     */
    fun setQueryError(errorType: ErrorType) {
        // The log is tagged "ConversationViewModel" rather than this class, so these entries
        // appear alongside that view model's logs.
        Timber.tag("ConversationViewModel").d("Setting error type: $errorType")
        // errorType is a plain var, not Compose state, so this change does not recompose the view
        // by itself; the item has to be drawn again for the error row to appear or go away.
        this.errorType = errorType
    }
}
