package com.fenletra.assistant.business

import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag
import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
import com.fenletra.assistant.business.api.model.ChatHistory
import com.fenletra.assistant.business.api.model.Conversation
import com.fenletra.assistant.business.extension.toEpochMilli
import com.fenletra.assistant.business.extension.toLocalDate
import com.fenletra.assistant.business.extension.toLocalDateTime
import com.fenletra.assistant.business.model.ConversationContext
import com.fenletra.assistant.business.model.ConversationMessage
import com.fenletra.assistant.business.model.ConversationMessageType
import com.fenletra.assistant.business.model.DateRange
import com.fenletra.assistant.business.model.Message
import com.fenletra.assistant.business.model.Question
import com.fenletra.assistant.respository.ConversationRepository
import com.fenletra.assistant.service.models.ConversationDtoMessage
import com.fenletra.assistant.service.models.ConversationEvent
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import com.fenletra.assistant.service.models.Metadata
import com.fenletra.netbank.core.device.datetime.DateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.fenletra.assistant.db.ConversationMessage as LastReadConversation
import com.fenletra.assistant.service.models.ConversationMessage as ServiceConversationMessage

/**
 * The assistant's conversations (the dispute assistant): the list, their history and live
 * responses, the user's queries, and which of them have messages not yet read.
 */
class ConversationModelImpl(
    private val repository: ConversationRepository,
    private val disputeAssistantFlag: DisputeAssistantFlag,
    private val disputeAssistantDatePickerFlag: DisputeAssistantDatePickerFlag,
    private val dateProvider: DateProvider,
) : ConversationModel, ConversationModelApi {

    override suspend fun postUserQuery(context: ConversationContext) =
        repository.postUserQuery(context.conversationId, ServiceConversationMessage.UserMessage(context.message))

    /**
     * Records now as the time the conversation was last read.
     */
    override suspend fun markConversationAsRead(id: String) =
        repository.updateLastReadConversation(
            LastReadConversation(conversationId = id, lastReadTimestamp = dateProvider.currentDateTime.toInstant().toEpochMilli())
        )

    /**
     * An error event is thrown on, which ends the flow for the collector; events without messages
     * become Ignore.
     */
    override fun listenToConversationResponses(context: ConversationContext): Flow<ConversationMessage> =
        repository.listenToConversationResponses(context.conversationId, context.lastMessageId)
            .map { event ->
                when (event) {
                    is ConversationEvent.ConversationResponse -> event.messages.mapNotNull(::map)
                        .takeIf { it.isNotEmpty() }
                        ?.let { ConversationMessage.AssistantMessage(it) }
                        ?: ConversationMessage.Ignore
                    is ConversationEvent.ConversationEnded -> ConversationMessage.ConversationEndedMessage(event.data)
                    is ConversationEvent.ConversationError -> throw event.throwable
                    else -> ConversationMessage.Ignore
                }
            }

    /**
     * Messages the user sent become user messages; every other sender is the assistant, one
     * message each.
     */
    override suspend fun getConversationHistory(context: ConversationHistoryRequest): List<ConversationMessage> =
        repository.getConversationHistory(context).mapNotNull { message ->
            when (message.senderId) {
                Sender.USER.value -> ConversationMessage.UserMessage(message.content)
                else -> map(message)?.let { ConversationMessage.AssistantMessage(listOf(it)) }
            }
        }

    /**
     * Empty while the dispute assistant is switched off.
     */
    override suspend fun getConversationMessages(): List<Conversation> {
        if (!disputeAssistantFlag.variation()) return emptyList()
        return repository.getConversations().map { conversation ->
            Conversation(
                id = conversation.id.orEmpty(),
                title = conversation.engagementTitle.orEmpty(),
                lastMessage = conversation.lastMessage.orEmpty(),
                lastMessageAtInMilliSecs = conversation.lastMessageAt?.toLocalDateTime()?.toEpochMilli() ?: 0L,
                unReadMsgCount = conversation.numberOfUnreadMessages ?: 0,
                status = conversation.status,
            )
        }
    }

    /**
     * Starts a conversation from the history and returns its id.
     */
    override suspend fun sendConversationHistory(history: ChatHistory): String =
        repository.sendConversationHistory(ServiceConversationMessage.Transcripts(history.content)).conversationId

    /**
     * True while any conversation has unread messages newer than the time it was last read here;
     * it is answered again each time a conversation is marked as read.
     */
    override suspend fun hasUnreadMessages(): Flow<Boolean> {
        val conversations = getConversationMessages().filter { it.unReadMsgCount > 0 }
        if (conversations.isEmpty()) return flowOf(false)
        return repository.getStoredConversationsAsFlow().map { lastRead ->
            val lastReadById = lastRead.associate { it.conversationId to it.lastReadTimestamp }
            conversations.any { conversation ->
                conversation.lastMessageAtInMilliSecs > (lastReadById[conversation.id] ?: Long.MIN_VALUE)
            }
        }
    }

    /**
     * Text and HTML map as they are; interactive messages by their metadata. Unsupported messages
     * are dropped. A missing message id becomes an empty string.
     */
    private fun map(message: ConversationDtoMessage): Message? {
        val messageId = message.messageId.orEmpty()
        return when (ConversationMessageType.fromType(message.type)) {
            ConversationMessageType.TEXT -> Message.PlainText(messageId, message.content)
            ConversationMessageType.HTML -> Message.HtmlContent(messageId, message.content)
            ConversationMessageType.INTERACTIVE -> when (val metadata = message.metadata) {
                is Metadata.PromptSelector -> Message.NextBestQuestion(
                    messageId = messageId,
                    content = message.content,
                    questions = metadata.choices.map { Question(it.label, it.tagIdentifier) },
                )
                // Without the date picker the prompt's text is shown on its own.
                is Metadata.DatePrompt -> if (disputeAssistantDatePickerFlag.variation()) {
                    Message.DatePicker(
                        messageId = messageId,
                        content = message.content,
                        prompt = metadata.label,
                        dateRange = DateRange(metadata.minimumDate.toLocalDate(), metadata.maximumDate.toLocalDate()),
                        currentDate = dateProvider.getCurrentDate(),
                        responseDateFormat = metadata.content.format,
                    )
                } else {
                    Message.HtmlContent(messageId, message.content)
                }
                else -> Message.HtmlContent(messageId, message.content)
            }
            ConversationMessageType.UNSUPPORTED -> null
        }
    }
}
