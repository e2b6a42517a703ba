/*
 * Implements the coach repository by combining a streaming event service, a REST conversation
 * service, a content service backed by an in-memory cache, and app preference storage. Streamed
 * server events become ConversationEvent values, with message payloads parsed from JSON by Gson
 * and converted by a shared mapper. Conversation lists and histories are mapped from the REST
 * responses, and the disclosure flag is kept in preferences.
 */
package com.fenletra.businesscashflowcoach.data.repository

import com.fenletra.businesscashflowcoach.data.cache.BusinessCashFlowCoachContentCache
import com.fenletra.businesscashflowcoach.data.repository.model.Conversation
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationEvent
import com.fenletra.businesscashflowcoach.data.repository.model.ConversationMessage
import com.fenletra.businesscashflowcoach.data.repository.model.UserMessage
import com.fenletra.businesscashflowcoach.data.service.BusinessCashFlowCoachContentService
import com.fenletra.businesscashflowcoach.data.service.CQ5CopyRequest
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerEventService
import com.fenletra.businesscashflowcoach.data.service.ConversationManagerService
import com.fenletra.businesscashflowcoach.data.service.model.BusinessCashFlowCoachContentResponse
import com.fenletra.businesscashflowcoach.data.service.model.ConversationDtoMessage
import com.fenletra.businesscashflowcoach.data.service.model.CreateConversationRequest
import com.fenletra.core.serversentevents.MessageEvent
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class BusinessCashFlowCoachRepositoryImpl @Inject constructor(
    private val eventService: ConversationManagerEventService,
    private val service: ConversationManagerService,
    private val contentService: BusinessCashFlowCoachContentService,
    private val cache: BusinessCashFlowCoachContentCache,
    private val gson: Gson,
    @AppPreferencesStorage private val dataStorage: DataStorage
) : BusinessCashFlowCoachRepository {

    /**
     * One mapper is shared by the list, history and streamed-message paths, so all three build
     * models the same way.
     */
    private val mapper = ConversationsMapper()

    override fun listenToConversationResponses(
        conversationId: String,
        lastMessageId: String
    ): Flow<ConversationEvent> =
        eventService.getQueryResponse(conversationId, lastMessageId).map {
            when (it) {
                MessageEvent.Open -> ConversationEvent.ConversationOpen
                MessageEvent.Closed -> ConversationEvent.ConversationClosed
                is MessageEvent.Error -> handleErrorMessageEvent(it)
                is MessageEvent.Message -> handleMessageEventTypes(it)
                is MessageEvent.Comment -> ConversationEvent.ConversationEventComment
            }
        }

    override suspend fun postUserQuery(conversationId: String, message: UserMessage) {
        // The repository UserMessage is rewrapped as the service-model UserMessage of the same
        // name, in a one-element request list.
        service.postConversationQuery(
            conversationId,
            CreateConversationRequest(
                listOf(
                    com.fenletra.businesscashflowcoach.data.service.model.ConversationMessage.UserMessage(
                        message.content
                    )
                )
            )
        )
    }

    /**
     * Returns false when the key was never written, so a fresh install reports terms not accepted;
     * this class only ever sets the flag to true.
     */
    override suspend fun isDisclosureTermsAccepted(): Boolean =
        dataStorage.get(BUSINESS_CASH_FLOW_COACH_DISCLOSURE_TERM_ACCEPTED, false)

    override suspend fun setDisclosureTermsAcceptance() {
        dataStorage.set(BUSINESS_CASH_FLOW_COACH_DISCLOSURE_TERM_ACCEPTED, true)
    }

    override suspend fun getConversations(): List<Conversation> {
        // A null conversations list from the service gives an empty list rather than an error.
        return service.getConversations().conversations?.map {
            mapper.map(it)
        } ?: emptyList()
    }

    override suspend fun getConversationHistory(conversationId: String): List<ConversationMessage> {
        // Messages are mapped one by one, in the order the service returns them.
        return service.getConversationHistory(conversationId).messages.map {
            mapper.map(it)
        }
    }

    override suspend fun getBusinessCashFlowCoachContent(): BusinessCashFlowCoachContentResponse {
        // Only a cache miss calls the content service; a successful response is stored so later
        // calls skip the request, while a failed call caches nothing.
        val cachedContent = cache.contentResponse
        return cachedContent ?: contentService.getBusinessCashFlowCoachContent(CQ5CopyRequest(COACH_AEM_CONTENT))
            .also {
                cache.contentResponse = it
            }
    }

    override suspend fun startConversation(
        request: com.fenletra.businesscashflowcoach.data.service.model.ConversationMessage.Transcripts
    ): String {
        return service.startConversation(request).conversationId
    }

    private fun handleMessageEventTypes(event: MessageEvent.Message): ConversationEvent {
        // Only the message and conversation-closed event names are recognised. Any other name
        // becomes a ConversationError, for example "Unknown event type: typing" for an event named
        // typing.
        return when (event.messageEvent) {
            EventType.Message.value -> {
                handleMessageEvent(event)
            }
            EventType.ConversationClosed.value -> {
                handleConversationClosedEvent(event)
            }
            else -> {
                ConversationEvent.ConversationError(
                    IllegalStateException("Unknown event type: ${event.messageEvent}")
                )
            }
        }
    }

    private fun handleErrorMessageEvent(errorEvent: MessageEvent.Error): ConversationEvent.ConversationError {
        // The throwable is logged and then passed on unchanged inside the error event.
        Timber.e("Error processing conversation event: ${errorEvent.throwable}")
        return ConversationEvent.ConversationError(errorEvent.throwable)
    }

    private fun handleMessageEvent(event: MessageEvent.Message): ConversationEvent.ConversationResponse {
        // The TypeToken gives Gson the target type. A malformed payload makes fromJson throw, and
        // that exception propagates out of the flow's map.
        val type = object : TypeToken<ConversationDtoMessage>() {}.type
        val message: ConversationDtoMessage = gson.fromJson(event.eventData, type)
        // Each streamed event carries one message, so the response wraps a single mapped item.
        return ConversationEvent.ConversationResponse(listOf(mapper.map(message)))
    }

    private fun handleConversationClosedEvent(event: MessageEvent.Message): ConversationEvent.ConversationEnded {
        // The raw event data is passed on as-is, without parsing.
        return ConversationEvent.ConversationEnded(event.eventData)
    }
}
