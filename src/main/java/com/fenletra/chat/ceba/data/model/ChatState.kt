/*
 * Sealed hierarchy, so a when over ChatState can be exhaustive. Object variants are singletons,
 * while class variants create a new instance on each use and compare by identity.
 */
package com.fenletra.chat.ceba.data.model

sealed class ChatState {
    class Normal : ChatState()

    class RequestCardPinFirst : ChatState()
    class RequestCardPinSecond : ChatState()
    class RequestLastFourCardDigit : ChatState()

    object AsyncConversationCreated : ChatState()
    object HardshipRepayment : ChatState()
    object AsyncConversationExisting : ChatState()

    class ConnectingLiveAgent : ChatState()
    class ConnectedLiveAgent : ChatState()
    class UserRequestedCancelLiveAgent : ChatState()
    /**
     * Carries the ChatMessage tied to the escalation.
     */
    class VoiceCallEscalation(val voiceCallIntent: ChatMessage) : ChatState()
}
