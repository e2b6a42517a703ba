/*
 * Builds the user-side INVOKE messages that start an asynchronous conversation and that report how
 * the backend answered. createAsyncConversationPacketMessage turns an attachment's
 * async-conversation action into a request message, and can swap the engagement id in the action's
 * model using a lookup map. generateMessageBasedOnAsyncReply reads the backend's reply list and
 * records one analytics event. It then wraps the first message through
 * MessageBuilder.createUserInvokedMessage with a success, existing or fail action name. The
 * action's model map is changed in place and attached to the message, so action and message share
 * one map.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAsyncConversationCreated
import com.fenletra.chat.ceba.business.chat.isExistingAsyncConversation
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType

import timber.log.Timber

/**
 * Key used both to read the incoming engagement id from the action model and to write its
 * replacement back.
 */
private const val ASYNC_ACTION_ENGAGEMENT_ID = "engagementId"

internal object MessageBuilderAsync {

    internal fun createAsyncConversationPacketMessage(
        attachment: Attachment?,
        updateEngagementId: Boolean,
        disputeEngagementIdMap: MutableMap<String, String>
    ): ChatMessage {

        // Stays the outgoing name when no matching action is found, or when that action's
        // invokeActivityName is null or blank.
        var invokeActivityName = ChatMessage.MessageName.SELECT_OPTION.value
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            text = "Create Async Conversation"
        )

        // Only the first action named ASYNC_CONVERSATION is used. If the attachment, content,
        // actions or a match is missing, the message keeps only its default name and text.
        attachment
            ?.content
            ?.actions
            ?.find { it.name == Action.Name.ASYNC_CONVERSATION }
            ?.let { action ->
                chatMessage.vendorExtensions = action.vendorExtensions

                invokeActivityName = if (action.invokeActivityName.isNullOrBlank()) {
                    invokeActivityName
                } else {
                    action.invokeActivityName ?: ""
                }

                // The engagement id in the model is replaced by the map entry keyed by it. For
                // example, a model holding "A" and a map of "A" to "B" ends up holding "B".
                if (updateEngagementId) {

                    var engagementId: String? = ""
                    action.model?.let{
                        // The model value must be a String or null, or the cast throws. A key with
                        // no map entry yields null, so the model keeps its original id.
                        engagementId = disputeEngagementIdMap[it[ASYNC_ACTION_ENGAGEMENT_ID] as String?]
                    }

                    engagementId?.let {
                        action.model?.put(
                            ASYNC_ACTION_ENGAGEMENT_ID,
                            it
                        )
                    }
                }
                // The same model map, updated or not, is attached, so later edits to action.model
                // also show in the message.
                chatMessage.cardActionModel = action.model
            }

        chatMessage.name = invokeActivityName
        return chatMessage
    }

    /**
     * This helper and the two below differ only in the action name paired with the ASYNC_MESSAGING
     * content name.
     */
    private fun createAsyncConversationExisting(chatMessage: ChatMessage) = MessageBuilder.createUserInvokedMessage(
        intentMessage = chatMessage,
        contentName = Content.ContentName.ASYNC_MESSAGING,
        actionName = Action.Name.CONVERSATIONS_EXISTS
    )

    private fun createAsyncConversationFail(chatMessage: ChatMessage): ChatMessageDto =
        MessageBuilder.createUserInvokedMessage(
            intentMessage = chatMessage,
            contentName = Content.ContentName.ASYNC_MESSAGING,
            actionName = Action.Name.FAIL
        )

    private fun createAsyncConversationSuccess(chatMessage: ChatMessage): ChatMessageDto =
        MessageBuilder.createUserInvokedMessage(
            intentMessage = chatMessage,
            contentName = Content.ContentName.ASYNC_MESSAGING,
            actionName = Action.Name.SUCCESS
        )


    internal fun generateMessageBasedOnAsyncReply(
        chatMessageList: List<ChatMessage>,
        chatAnalytics: ChatAnalytics
    ): ChatMessageDto {

        // An empty list falls back to a blank ChatMessage, so the fail message still has an intent
        // message to wrap.
        val firstChatMessage = chatMessageList.firstOrNull() ?: ChatMessage()

        // The first entry is treated as the user's own request. The `when` returns from the
        // function at index 1, so only the second entry decides the outcome and later entries are
        // never read.
        chatMessageList.forEachIndexed { index, message ->
            if (index > 0) {
                return when {
                    message.isAsyncConversationCreated() -> {
                        chatAnalytics.trackAsyncConvoCreated()
                        createAsyncConversationSuccess(firstChatMessage)
                    }

                    message.isExistingAsyncConversation() -> {
                        chatAnalytics.trackAsyncConvoExisting()
                        createAsyncConversationExisting(firstChatMessage)
                    }

                    else -> {
                        chatAnalytics.trackAsyncStartConvoFailed()
                        Timber.e("No valid payload from the backend after attempting to create async conversation")
                        createAsyncConversationFail(firstChatMessage)
                    }
                }
            }
        }

        // Reached only when the list has zero or one message, so there was no reply to check.
        // Failure is reported the same way as in the else branch.
        chatAnalytics.trackAsyncStartConvoFailed()
        Timber.e("No valid payload from the backend after attempting to create async conversation")
        return createAsyncConversationFail(firstChatMessage)
    }

}
