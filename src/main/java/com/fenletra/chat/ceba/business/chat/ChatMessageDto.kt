/*
 * Wraps a ChatMessage with display flags for a chat list, such as typing, send failure, live-agent
 * state, dividers and disclaimers. Flags declared as var can be changed on an existing entry after
 * it is built. The others are fixed at construction. Because the class is Serializable,
 * serializing an entry also serializes the wrapped message and any selected transactions or
 * account. The helper methods classify the wrapped message through its type, its name and its own
 * query methods.
 */
package com.fenletra.chat.ceba.business.chat

import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatReceivedEvent
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.io.Serializable

@Suppress("LongParameterList")
class ChatMessageDto(
    val chatMessage: ChatMessage,
    val shouldAddBotResponseHeader: Boolean = false,
    val isAsyncMessageCreateIndicator: Boolean = false,
    val isShowTypingIndicator: Boolean = false,
    var isResponseOnSendGuided: Boolean = false,
    var isSendFailed: Boolean = false,
    var isServerErrorResponse: Boolean = false,
    val isConversationCreated: Boolean = false,
    var isFirstMessageInGroup: Boolean = false,
    val isTermsAndCondition: Boolean = false,
    val isMask: Boolean = false,
    var isLiveAgentConnected: LiveAgentConnectionState = LiveAgentConnectionState.INITIAL,
    var liveAgentName: String? = null,
    var shouldAnimate: Boolean = false,
    val isContextDivider: Boolean = false,
    var isShownStepUp: Boolean = false,
    var isAsyncMessageCreated:Boolean = false,
    var isCancelMessage: Boolean = false,
    val selectedTransactions: List<TransactionItem>? = null,
    var hasDisplayed: Boolean = false,
    val accountSelected: ActionSelector? = null,
    /** The conversation's disclaimer entry, added ahead of its history. */
    val isDisclaimer: Boolean = false,
) : Serializable {

    /**
     * True only for an EVENT whose name equals the card activation success value; a message of
     * another type with the same name does not count.
     */
    fun isCardActivationSuccess(): Boolean {
        return chatMessage.type == ActivityType.EVENT &&
                chatMessage.name == ChatReceivedEvent.CARD_ACTIVATION_SUCCESS.value
    }

    /**
     * Returns false as soon as the message matches any of the eight special response kinds checked
     * (step-up, escalation voice call, list picker, last four digits, either PIN entry, card
     * detail, hardship repayment), so only messages outside all of them are inline.
     */
    fun isDisplayableInlineChatMessage(): Boolean {
        return !this.chatMessage.isStepUpResponse() &&
                !this.chatMessage.isEscalationVoiceCallResponse() &&
                !this.chatMessage.isListPicker() &&
                !this.chatMessage.isLastFourDigitResponse() &&
                !this.chatMessage.isEnterFirstPinResponse() &&
                !this.chatMessage.isEnterSecondPinResponse() &&
                !this.chatMessage.isCardDetailResponse() &&
                !this.chatMessage.isHardshipRepaymentAction()
    }

    /**
     * Stages kept in isLiveAgentConnected, which starts at INITIAL.
     */
    enum class LiveAgentConnectionState {
        INITIAL,
        CONNECTING,
        CONNECTED,
        DONE
    }
    /**
     * True for an entry built as a typing indicator, or for a message that the ChatMessage itself
     * reports as live agent typing.
     */
    fun isTypingDot(): Boolean {
        return isShowTypingIndicator ||
                chatMessage.isLiveAgentTyping()
    }
}
