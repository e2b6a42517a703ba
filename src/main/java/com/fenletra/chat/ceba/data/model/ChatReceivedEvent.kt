/*
 * Internal enum that maps received event name strings to constants. Its from() returns the
 * constant whose value matches exactly, or null when nothing matches.
 */
package com.fenletra.chat.ceba.data.model

internal enum class ChatReceivedEvent(val value: String) {
    START_CLICK_TO_CALL("VoiceCallEscalationStarted"),
    LIVE_AGENT_ESCALATION("AssistedChatEscalationRequired"),
    CONVERSATION_DETAILS_UPDATED("ConversationDetailsUpdated"),
    CARD_ACTIVATION_SUCCESS("CardActivationSuccessful"),
    LIVE_AGENT_TYPING("LiveAgentTyping");

    companion object {
        /**
         * Each branch names its constant explicitly, so a new constant is not found until a branch
         * for it is added here.
         */
        fun from(value: String) = when (value) {
            LIVE_AGENT_TYPING.value -> LIVE_AGENT_TYPING
            LIVE_AGENT_ESCALATION.value -> LIVE_AGENT_ESCALATION
            CARD_ACTIVATION_SUCCESS.value -> CARD_ACTIVATION_SUCCESS
            CONVERSATION_DETAILS_UPDATED.value -> CONVERSATION_DETAILS_UPDATED
            START_CLICK_TO_CALL.value -> START_CLICK_TO_CALL
            else -> null
        }
    }
}
