/*
 * Builds the ChatMessage objects used for asynchronous messaging. These cover invoke requests
 * (starting a chat from a deep-link Uri, feedback, status and history retrieval, read-status
 * updates) and plain user messages. Most invoke messages carry the dummy text, a message name
 * saying what is asked, and a map of card action model values. Two pieces of state live between
 * calls. The feedback builders read the content saved by saveFeedbackMessage, so they only pick up
 * action details after it has been called. saveRetrieveHistoryMessage records its result in
 * lastRetrieveHistoryMessage rather than returning it.
 */
package com.fenletra.chat.asyncmessaging.business.model

import android.net.Uri
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Query parameter keys read from the chat-initiation Uri; these four go into the model map and are
 * left out of the text built by textWithExtraValues.
 */
private const val CAMPAIGN_ID = "CampaignID"
private const val ENGAGEMENT_ID = "EngagementID"
private const val CONVERSATION_ID = "ConversationId"
private const val DECISION_ID = "decisionId"

/**
 * Text given to invoke messages that carry nothing for the user to read.
 */
private const val DUMMY_TEXT = "dummy"
/**
 * Its value becomes the message text, or one line of it when extra values are passed.
 */
private const val ENGAGEMENT_TITLE = "EngagementTitle"

internal class AsyncMessageHelper {

    /**
     * Null until saveFeedbackMessage runs; while null, feedback messages are returned without any
     * action details.
     */
    private var feedbackContent: Content? = null

    /**
     * Starts as a message with all seventeen constructor values null, and is replaced each time
     * createRetrieveConversationHistory builds a message.
     */
    var lastRetrieveHistoryMessage =
        ChatMessage(
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null
        )
    /**
     * toMutableMap copies the action's extensions, so later edits to the message's map leave the
     * action unchanged; a null map on the action leaves the message's extensions null.
     */
    private fun assignMessageTextAndVendorExtension(
        action: Action,
        chatMessage: ChatMessage
    ) {
        chatMessage.vendorExtensions = action.vendorExtensions?.toMutableMap()
        chatMessage.name = action.invokeActivityName
    }

    /**
     * Always returns the message built below; the saved feedback action, when found, only adds its
     * invoke name and vendor extensions to it.
     */
    private fun createFeedbackForConversation(
        contentName: Content.ContentName,
        actionName: Action.Name,
        conversationId: Int
    ): ChatMessage {
        val feedbackAction = ChatMessage(
            null,
            null,
            ActivityType.INVOKE,
            null,
            DUMMY_TEXT,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            mapOf(
                ChatMessage.CardActionModel.CONVERSATION_ID.value to conversationId,
                ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.RETRIEVE_SELECTED_ASYNC_CONVERSATION_HISTORY_MODEL.value
            ),
            null,
            null
        )
        // Each branch yields the same feedbackAction object. For example, with no content saved,
        // feedbackContent?.name is null and never equals the given name, so the else branch
        // returns the bare message.
        return if (feedbackContent?.name == contentName) feedbackContent?.actions?.firstOrNull {
            it.name == actionName
        }?.apply {
            assignMessageTextAndVendorExtension(this, feedbackAction)
        }?.let {
            feedbackAction
        } ?: feedbackAction
        else feedbackAction
    }

    /**
     * Same lookup as createFeedbackForConversation, but the message carries no model map.
     */
    private fun createFeedbackInvokedMessage(
        contentName: Content.ContentName,
        actionName: Action.Name,
    ): ChatMessage =
        ChatMessage(
            null,
            null,
            ActivityType.INVOKE,
            null,
            DUMMY_TEXT,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ).apply {
            // On a name mismatch or with no content saved, the message keeps the dummy text and no
            // name.
            if (feedbackContent?.name == contentName) {
                feedbackContent?.actions?.firstOrNull {
                    it.name == actionName
                }?.let {
                    assignMessageTextAndVendorExtension(it, this)
                }
            }
        }

    /**
     * Uses the action's invoke name in two constructor slots and passes its model through as
     * given.
     */
    private fun createRetrieveConversationHistory(
        name: String,
        model: Map<String, Any>?
    ): ChatMessage =
        ChatMessage(
            null,
            null,
            ActivityType.INVOKE,
            null,
            name,
            null,
            name,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            model,
            null,
            null
        ).apply {
            // This side effect is the only way saveRetrieveHistoryMessage exposes its result.
            lastRetrieveHistoryMessage = this
        }

    // Lists the remaining query parameters as "Name : value" lines; the engagement title goes on a line of its own
    private fun textWithExtraValues(uri: Uri): String {
        // Example: "?EngagementTitle=Card%20lock&amount=50&CampaignID=7" gives "Card lock\nAmount
        // : 50\n". The lines follow the order in which the names first appear in the query.
        val stringBuilder = StringBuilder()
        uri.queryParameterNames.forEach {
            // These keys are sent as separate model fields, so they are kept out of the text.
            if ((it as String) == CAMPAIGN_ID || it == ENGAGEMENT_ID || it == CONVERSATION_ID ||
                it == DECISION_ID || it == ChatMessage.CardActionModel.ENGAGEMENT_NAME.value
            ) return@forEach
            val value = uri.getQueryParameter(it) as String
            if (it == ENGAGEMENT_TITLE) {
                stringBuilder.append(value)
                stringBuilder.append("\n")
                return@forEach
            }
            val name =
                if (it.isEmpty()) it else it.replaceFirstChar {
                    it.uppercase(
                        Locale.ROOT
                    )
                }
            stringBuilder.append(name)
            stringBuilder.append(" : ")
            stringBuilder.append(value)
            stringBuilder.append("\n")

        }
        return stringBuilder.toString()
    }

    /**
     *  Builds the async messaging invoke message from the query parameters of the given uri.
     */
    fun createAsyncMessageForNbcChatInitiation(
        uri: Uri,
        shouldPassDigitalFraudResponseToChat : Boolean
    ): ChatMessage {
        // A Uri without query parameters returns this message as is, with no text and no model.
        val invokeMessage = ChatMessage(
            null,
            null,
            ActivityType.INVOKE,
            null,
            null,
            null,
            ChatMessage.MessageName.ASYNC_MESSAGING.value,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null

        )
        //First check if there is any data as part of invoke message
        if (uri.queryParameterNames.isNotEmpty()) {
            // The flag chooses the text. It is either the full summary from textWithExtraValues or
            // just the engagement title, which is null when the Uri lacks it.
            val jsonObject = JsonObject().apply {
                if (shouldPassDigitalFraudResponseToChat) {
                    addProperty(
                        ChatMessage.CardActionModel.TEXT.value,
                        textWithExtraValues(uri)
                    )
                } else {
                    addProperty(
                        ChatMessage.CardActionModel.TEXT.value,
                        uri.getQueryParameter(ENGAGEMENT_TITLE)
                    )
                }
            }
            //add model
            val model = mutableMapOf<String, Any>(
                ChatMessage.CardActionModel.CONVERSATIONTAGS.value to
                        listOf(
                            uri.getQueryParameter(
                                ChatMessage.CardActionModel.ENGAGEMENT_NAME.value
                            )
                        ),
                ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.ESCALATION_ASSISTED_ASYNC_CONVERSATION_MODEL.value,
                ChatMessage.CardActionModel.CAMPAIGN_ID.value to (uri.getQueryParameter(
                    CAMPAIGN_ID
                ) ?: ""),
                ChatMessage.CardActionModel.ENGAGEMENT_ID.value to (uri.getQueryParameter(
                    ENGAGEMENT_ID
                ) ?: ""),
                ChatMessage.CardActionModel.CONVERSATION_ID.value to (uri.getQueryParameter(
                    CONVERSATION_ID
                ) ?: 0),
                ChatMessage.CardActionModel.ENGAGEMENT_TITLE.value to (uri.getQueryParameter(
                    ENGAGEMENT_TITLE
                ) ?: ""),
                ChatMessage.CardActionModel.MESSAGE.value to jsonObject
            )
            // An empty value is skipped too, so the key appears only with non-empty text.
            if (uri.getQueryParameter(DECISION_ID)
                    .isNullOrEmpty().not()
            ) { // If decision id is not passed by consumer, it wont be added
                model[ChatMessage.CardActionModel.DECISION_ID.value] =
                    uri.getQueryParameter(DECISION_ID) ?: ""
            }
            // Missing campaign, engagement and title values become empty strings. A missing
            // conversation id becomes the Int 0, while a present one stays a String. A missing
            // engagement name gives a one-element tag list holding null.
            invokeMessage.cardActionModel = model
        }
        return invokeMessage
    }

    /**
     * Depends on saveFeedbackMessage having stored content named ASYNC_MESSAGING_FEEDBACK;
     * otherwise only the bare invoke message is returned.
     */
    fun createNegativeFeedback(): ChatMessage {
        return createFeedbackInvokedMessage(
            Content.ContentName.ASYNC_MESSAGING_FEEDBACK,
            Action.Name.NEGATIVE_FEEDBACK
        )
    }

    /**
     * Like createNegativeFeedback, but the message also names the conversation the feedback is
     * for.
     */
    fun createNegativeFeedbackForConversation(conversationId: Int): ChatMessage {
        return createFeedbackForConversation(
            Content.ContentName.ASYNC_MESSAGING_FEEDBACK,
            Action.Name.NEGATIVE_FEEDBACK,
            conversationId
        )
    }

    /**
     * Same as createNegativeFeedback, but looks up the positive feedback action.
     */
    fun createPositiveFeedback(): ChatMessage {
        return createFeedbackInvokedMessage(
            Content.ContentName.ASYNC_MESSAGING_FEEDBACK,
            Action.Name.POSITIVE_FEEDBACK
        )
    }

    fun createPositiveFeedbackForConversation(conversationId: Int): ChatMessage {
        return createFeedbackForConversation(
            Content.ContentName.ASYNC_MESSAGING_FEEDBACK,
            Action.Name.POSITIVE_FEEDBACK,
            conversationId
        )
    }

    /**
     * A status request needs no parameters, so no model map is attached.
     */
    fun createRetrieveConversationStatus(): ChatMessage = ChatMessage(
        null,
        null,
        ActivityType.INVOKE,
        null,
        DUMMY_TEXT,
        null,
        ChatMessage.MessageName.ASYNC_RETRIEVE_CONVERSATION_STATUS.value,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Unlike the feedback and user-message maps, this one also sets CAN_EXPOSE_TO_VENDOR to false.
     */
    fun createRetrieveSelectedConversationHistory(conversationId: Int): ChatMessage {
        return ChatMessage(
            null,
            null,
            ActivityType.INVOKE,
            null,
            DUMMY_TEXT,
            null,
            ChatMessage.MessageName.ASYNC_RETRIEVE_CONVERSATION_HISTORY.value,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            mapOf(
                ChatMessage.CardActionModel.CONVERSATION_ID.value to conversationId,
                ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.RETRIEVE_SELECTED_ASYNC_CONVERSATION_HISTORY_MODEL.value,
                ChatMessage.CardActionModel.CAN_EXPOSE_TO_VENDOR.value to false
            ), null,
            null
        )
    }

    /**
     * Copies the caller's model into a new map and then writes the ids. The caller's map stays
     * unchanged, and these two values replace any the copy already holds under the same keys.
     */
    fun createUpdateSelectedStatusMessage(
        conversationId: Int,
        unreadIds: List<Int>,
        model: Map<String, Any>,
    ) = ChatMessage(
        null,
        null,
        ActivityType.INVOKE,
        null,
        DUMMY_TEXT,
        null,
        ChatMessage.MessageName.ASYNC_UPDATE_MESSAGE_STATUS.value,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        model.toMutableMap().apply {
            this[ChatMessage.CardActionModel.ACTIVITY_IDS.value] = unreadIds
            this[ChatMessage.CardActionModel.CONVERSATION_ID.value] = conversationId
        },
        null,
        null
    )

    /**
     * Only the activity ids are written. Any conversation id already in the given model passes
     * through as it is.
     */
    fun createUpdateStatusMessage(unreadIds: List<Int>, model: Map<String, Any>) = ChatMessage(
        null,
        null,
        ActivityType.INVOKE,
        null,
        DUMMY_TEXT,
        null,
        ChatMessage.MessageName.ASYNC_UPDATE_MESSAGE_STATUS.value,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        model.toMutableMap().apply {
            this[ChatMessage.CardActionModel.ACTIVITY_IDS.value] = unreadIds
        },
        null,
        null
    )

    /**
     * A MESSAGE activity rather than an invoke, so the text is the user's own and no model is
     * attached.
     */
    fun createUserMessage(text: String): ChatMessage =
        ChatMessage(
            null, null, ActivityType.MESSAGE,
            null, text, null,
            ChatMessage.MessageName.ASYNC_MESSAGING.value, null, null, null, null, null,
            null, null, null, null, null
        )

    /**
     * Ties the user's text to one conversation, using the same model type name as the
     * per-conversation feedback.
     */
    fun createUserMessageForConversationId(conversationId: Int, text: String): ChatMessage =
        ChatMessage(
            null, null, ActivityType.MESSAGE,
            null, text, null,
            ChatMessage.MessageName.ASYNC_MESSAGING.value, null, null, null, null,
            null, null, null, mapOf(
                ChatMessage.CardActionModel.CONVERSATION_ID.value to conversationId,
                ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.RETRIEVE_SELECTED_ASYNC_CONVERSATION_HISTORY_MODEL.value
            ), null, null
        )


    /**
     * Replaces any content saved before; later feedback builders read whatever was saved last.
     */
    fun saveFeedbackMessage(feedbackContent: Content) {
        this.feedbackContent = feedbackContent
    }

    /**
     * Uses the first action whose invoke name matches the history request. With no match,
     * lastRetrieveHistoryMessage keeps its previous value.
     */
    fun saveRetrieveHistoryMessage(actions: List<Action>) {
        actions.filter {
            it.invokeActivityName == Action.InvokeActivityName.ASYNC_RETRIEVE_CONVERSATION_HISTORY.value
        }.firstOrNull()?.apply {
            // apply runs only for the side effect in createRetrieveConversationHistory; the built
            // message is not returned.
            createRetrieveConversationHistory(this.invokeActivityName ?: "", this.model as Map<String, Any>?)
        }
    }
}
