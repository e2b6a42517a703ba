/*
 * Builds the invoke messages that request, poll and cancel a live-agent handoff, and turns a
 * single poll request into an endless polling stream. After a successful poll the stream waits
 * POLLING_MESSAGE_DELAY_IN_MS before polling again. On failure, shouldRetryPollingLiveAgentMessage
 * counts the error and ends the stream once a limit is reached. The two counters are mutable state
 * shared by the retry check and the reset on success, so two streams driven by one instance would
 * add to the same counts.
 */
package com.fenletra.chat.ceba.business.chat.model

import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import java.net.ConnectException
import java.util.concurrent.TimeUnit

class ChatLiveAgentModel {

    /**
     * Counts consecutive failures that are not ConnectException; a successful poll resets it to
     * zero.
     */
    var liveAgentServerErrorCount = 0
    var liveAgentAnyErrorCount = 0

    fun createLiveAgentInvokeMessage(userConversationTags: ArrayList<String>): ChatMessage {
        val assistedChatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(
                conversationEndpointType = ConversationEndpointType.USER
            )
        )
        // With no tags, no invokeModel is set and the message carries only its name.
        if (userConversationTags.isNotEmpty()) {
            val invokeModel = linkedMapOf<String, Any>()
            invokeModel["conversationTags"] = userConversationTags
            invokeModel[TYPE_FULL_NAME] = "Chat.Models.Invokes.AssistedChat.RequestHandoffToAssistedChatModel"
            assistedChatMessage.invokeModel = invokeModel
        }
        assistedChatMessage.name = REQUEST_HAND_OFF_TO_ASSISTED_CHAT
        return assistedChatMessage
    }

    fun createLiveAgentPollingMessage(): ChatMessage {
        return ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(
                conversationEndpointType = ConversationEndpointType.USER
            ),
            name = ChatMessage.MessageName.REFRESH_ASSISTED_CHAT.value
        )
    }

    fun createLiveAgentCancelMessage(): ChatMessage {
        return ChatMessage(
            type = ActivityType.INVOKE,
            from = ConversationEndpoint(
                conversationEndpointType = ConversationEndpointType.USER
            ),
            name = ACTIVITY_NAME_CANCEL_LIVE_AGENT
        )
    }

    fun getLiveAgentPollingFlowable(
        chatMessageDtoListObservable: Single<List<ChatMessageDto>>
    ): Flowable<List<ChatMessageDto>> {
        // Failed polls are retried until the error limits are reached
        val retryOnError: (Flowable<Throwable>) -> Flowable<Any> = { attempt: Flowable<Throwable> ->
            attempt.flatMap { error: Throwable ->
                if (shouldRetryPollingLiveAgentMessage(error)) Flowable.just(1) else Flowable.error(error)
            }
        }
        // Successful polls are repeated after a fixed delay
        val delayedAttempt: (Flowable<Any>) -> Flowable<Any> = { flowable: Flowable<Any> ->
            flowable.delay(POLLING_MESSAGE_DELAY_IN_MS, TimeUnit.MILLISECONDS)
        }
        // retryWhen sits before repeatWhen, so a failed poll is resubscribed at once without the
        // delay, while a successful one waits 2000 ms before the next request.
        return chatMessageDtoListObservable
            .retryWhen(retryOnError)
            .repeatWhen(delayedAttempt)
            .doOnNext {
                // Any success clears both counters, so the limits count consecutive failures only.
                liveAgentAnyErrorCount = 0
                liveAgentServerErrorCount = 0
            }
    }

    /**
     * Example: three server errors in a row raise the server count to 3, which is not below 3, so
     * polling stops. Connection errors alone stop it on the fifth, when the any-error count
     * reaches 5.
     */
    fun shouldRetryPollingLiveAgentMessage(throwable: Throwable): Boolean {
        liveAgentAnyErrorCount += 1
        if (throwable !is ConnectException) {
            liveAgentServerErrorCount += 1
        }
        return liveAgentServerErrorCount < MAX_LIVE_AGENT_SERVER_ERROR_BEFORE_DISCONNECTING &&
            liveAgentAnyErrorCount < MAX_LIVE_AGENT_ANY_ERROR_BEFORE_DISCONNECTING
    }
}
