/*
 * Conversation events that Gson binds to camelCase JSON strings; for example,
 * requestHandoffToLiveAgent parses to REQUEST_HAND_OFF_TO_LIVE_AGENT. The enum has no value field,
 * so the wire spelling exists only in the annotations and cannot be rebuilt from the constant
 * name. An unknown event string parses to null.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

enum class Event {
    @SerializedName("startConversation")
    START_CONVERSATION,

    @SerializedName("resumeConversation")
    RESUME_CONVERSATION,

    @SerializedName("endConversation")
    END_CONVERSATION,

    @SerializedName("typing")
    TYPING,

    @SerializedName("requestHandoffToLiveAgent")
    REQUEST_HAND_OFF_TO_LIVE_AGENT,

    @SerializedName("requestHandoffToAutomatedAgent")
    REQUEST_HAND_OFF_TO_AUTOMATED_AGENT,

    @SerializedName("conversationCreated")
    CONVERSATION_CREATED,

    @SerializedName("liveAgentAvailable")
    LIVE_AGENT_AVAILABLE,

    @SerializedName("liveAgentNotAvailable")
    LIVE_AGENT_NOT_AVAILABLE,

    @SerializedName("liveAgentTyping")
    LIVE_AGENT_TYPING,

    @SerializedName("liveAgentEndsConversation")
    LIVE_AGENT_ENDS_CONVERSATION,

    @SerializedName("handoffToLiveAgentCompleted")
    HAND_OFF_TO_LIVE_AGENT_COMPLETED
}
