/*
 * Backs the conversation repository by sending remote calls to the conversation manager service,
 * local reads and writes to the local data store, and streaming to the event service. On the
 * stream path each raw server-sent event becomes one conversation event. Open, closed and comment
 * events map directly, and errors are logged and wrapped. Message events are split by their event
 * name, and plain messages are parsed from JSON by Gson into a one-item response.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.db.ConversationMessage
import com.fenletra.assistant.service.AssistantEventService
import com.fenletra.assistant.service.ConversationManagerService
import com.fenletra.assistant.service.models.Conversation
import com.fenletra.assistant.service.models.ConversationDtoMessage
import com.fenletra.assistant.service.models.ConversationEvent
import com.fenletra.assistant.service.models.ConversationHistoryRequest
import com.fenletra.assistant.service.models.CreateConversationRequest
import com.fenletra.assistant.service.models.CreateConversationResponse
import com.fenletra.assistant.service.models.EventType
import com.fenletra.core.serversentevents.MessageEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal class ConversationRepositoryImpl @Inject constructor(
    private val eventService: AssistantEventService,
    private val service: ConversationManagerService,
    private val localDataStore: GenAiLocalDataStore,
    private val gson: Gson
) : ConversationRepository {
    override suspend fun sendConversationHistory(request: com.fenletra.assistant.service.models.ConversationMessage.Transcripts): CreateConversationResponse {
        return service.startConversation(request)
    }

    /**
     * A null history response, or one whose messages are null, yields an empty list rather than an
     * error.
     */
    override suspend fun getConversationHistory(request: ConversationHistoryRequest): List<ConversationDtoMessage> {
        return service.getConversationHistory(request.conversationId)?.messages.orEmpty()
    }

    override suspend fun getConversations(): List<Conversation> {
        return service.getConversations()?.conversations.orEmpty()
    }

    override suspend fun getStoredConversations() =
        localDataStore.getStoredConversations()

    override suspend fun getStoredConversationsAsFlow(): Flow<List<ConversationMessage>> =
        localDataStore.getStoredConversationsAsFlow()

    /**
     * MessageEvent.Error is turned into a value rather than thrown, but a Gson parse failure
     * inside handleMessageEvent is not caught here and would end the flow with an exception.
     */
    override fun listenToConversationResponses(conversationId: String, lastMessageId: String?): Flow<ConversationEvent> {
        return eventService.getQueryResponse(conversationId, lastMessageId)
            .map { messageEvent ->
                when (messageEvent) {
                    is MessageEvent.Error -> handleErrorMessageEvent(messageEvent)
                    MessageEvent.Open -> ConversationEvent.ConversationOpen
                    MessageEvent.Closed -> ConversationEvent.ConversationClosed
                    is MessageEvent.Comment -> ConversationEvent.ConversationEventComment
                    is MessageEvent.Message -> handleMessageEventTypes(messageEvent)
                }
            }
    }

    /**
     * Routes by comparing the event name string with EventType values. For example, a name
     * matching neither Message nor ConversationClosed yields a ConversationError holding an
     * IllegalStateException instead of throwing.
     */
    internal fun handleMessageEventTypes(event: MessageEvent.Message): ConversationEvent {
        return when (event.messageEvent) {
            EventType.Message.value -> handleMessageEvent(event)
            EventType.ConversationClosed.value -> handleConversationClosedEvent(event)
            else -> ConversationEvent.ConversationError(IllegalStateException("Unknown event type: ${event.messageEvent}"))
        }
    }

    /**
     * The closing event's raw data string is passed through unparsed.
     */
    private fun handleConversationClosedEvent(event: MessageEvent.Message) =
        ConversationEvent.ConversationEnded(event.eventData)

    /**
     * Logs under a fixed tag and returns the throwable wrapped, so collectors receive it as an
     * ordinary event.
     */
    internal fun handleErrorMessageEvent(event: MessageEvent.Error): ConversationEvent.ConversationError {
        Timber.tag("ConversationManagerAI").e("Error processing conversation event: ${event.throwable}")
        return ConversationEvent.ConversationError(event.throwable)
    }

    private fun handleMessageEvent(event: MessageEvent.Message): ConversationEvent.ConversationResponse {
        // The TypeToken gives Gson the target type. Each event's data is expected to hold a single
        // message object, which is wrapped in a one-element list to fit the list-shaped response.
        val messageType = object : TypeToken<ConversationDtoMessage>() {}.type
        val msg: ConversationDtoMessage = gson.fromJson(event.eventData, messageType)
        return ConversationEvent.ConversationResponse(listOf(msg))
    }

    override suspend fun postUserQuery(
        conversationId: String,
        message: com.fenletra.assistant.service.models.ConversationMessage.UserMessage,
    ) {
        // The single user message is sent as a one-item list inside CreateConversationRequest, and
        // any service response is discarded.
        service.postConversationQuery(conversationId, CreateConversationRequest(listOf(message)))
    }

    /**
     * The store records the read by inserting the whole message, not by writing a separate
     * timestamp value.
     */
    override suspend fun updateLastReadConversation(message: ConversationMessage) {
        localDataStore.updateLastReadConversationTime(message)
    }
}
