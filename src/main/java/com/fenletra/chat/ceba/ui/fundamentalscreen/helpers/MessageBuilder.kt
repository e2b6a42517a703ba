/*
 * Builds the user-side payloads for a chat conversation: ChatMessage objects wrapped in
 * ChatMessageDto, plus the ChatInitialiseRequest that opens a conversation. Most builders create
 * an INVOKE message from the user endpoint, then look up an Action in a server message's
 * attachments and copy its invoke name, vendor extensions and model. That way the reply carries
 * the data the server attached to the button that was tapped. Several builders put values straight
 * into the found Action's own model map rather than a separate map. The object holds no state, so
 * calls may come in any order.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.helpers

import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChannelDataDictionary
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ConversationMode
import com.fenletra.chat.ceba.data.model.InvokeActivity
import com.fenletra.chat.ceba.ui.ChatOnboardingHelper
import com.fenletra.core.dateutils.DateUtils
import java.util.Date

internal object MessageBuilder {

    // Send button action Click to Chat Message.
    fun createGuidedActionButtonChatMessage(action: Action): ChatMessageDto {
        // The action's invoke name, label, vendor extensions and model go directly into the
        // message; a null display name is sent as empty text.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = action.invokeActivityName,
            text = action.displayName ?: "",
            from = userConversationEndPoint(),
            vendorExtensions = action.vendorExtensions,
            cardActionModel = action.model
        )

        return ChatMessageDto(chatMessage)
    }

    // Send button action Click to Chat Message.
    fun createGuidedActionButtonChatMessage(chatContext: ChatContext?, action: Action): ChatMessageDto {
        // The context values below are written into the model of this copy, and the message is
        // then built from the copy rather than from the passed action.
        val cloneAction = action.copy()
        // Four transaction keys are taken from the initialise request's invoke model; a missing
        // key is sent as an empty string. Nothing is added when the context, the invoke model or
        // the action model is null.
        chatContext?.chatInitialiseRequest?.invokeActivity?.invokeModel?.let { invokeModelData ->
            cloneAction.model?.put(
                "accountNumber", invokeModelData["accountNumber"] ?: ""
            )
            cloneAction.model?.put(
                "productSystemCode",
                invokeModelData["productSystemCode"] ?: ""
            )
            cloneAction.model?.put(
                "transactionId", invokeModelData["transactionId"] ?: ""
            )
            cloneAction.model?.put(
                "transactionType", invokeModelData["transactionType"] ?: ""
            )
        }

        // Card details are merged the same way. Their key names differ from the transaction keys
        // above, so neither block overwrites the other.
        chatContext?.cardActionModel?.let { cardActionModel ->
            cloneAction.model?.put("cardNumber", cardActionModel["cardNumber"] ?: "")
            cloneAction.model?.put("amount", cardActionModel["amount"] ?: "")
            cloneAction.model?.put("currency", cardActionModel["currency"] ?: "")
            cloneAction.model?.put("transactionDate", cardActionModel["transactionDate"] ?: "")
            cloneAction.model?.put("transactionDetails", cardActionModel["transactionDetails"] ?: "")
        }

        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = cloneAction.invokeActivityName,
            text = cloneAction.displayName ?: "",
            from = userConversationEndPoint(),
            vendorExtensions = cloneAction.vendorExtensions
        )
        // The model is set after construction here, while the single-argument overload passes it
        // to the constructor.
        chatMessage.cardActionModel = cloneAction.model
        return ChatMessageDto(chatMessage)
    }

    private fun assignMessageTextAndVendorExtension(
        action: Action,
        chatMessage: ChatMessage,
        text: String,
        actionName: Action.Name,
        jumpId: String
    ) {
        // Vendor extensions are copied into a new mutable map, so adding the jump key leaves the
        // action's own map unchanged. When the action has no extensions, the message gets null and
        // no jump key is added.
        val mutableVendorExtensions = action.vendorExtensions?.toMutableMap()
        chatMessage.vendorExtensions = mutableVendorExtensions
        // Blank text falls back to the action's name value, so the sent message always has a
        // label.
        if (text.isBlank()) chatMessage.text = actionName.value

        // A non-blank jumpId wins; otherwise the action's existing vtz-jump is kept, or an empty
        // string is used. For example, with jumpId "" and no vtz-jump in the action, the map gets
        // "vtz-jump" -> "".
        if (jumpId.isNotBlank()) {
            mutableVendorExtensions?.put("vtz-jump", jumpId)
        } else {
            mutableVendorExtensions?.put("vtz-jump", action.vendorExtensions?.get("vtz-jump") ?: "")
        }
    }

    // Plain user text message.
    private fun createUserChatMessage(message: String): ChatMessage {
        return ChatMessage(
            type = ActivityType.MESSAGE,
            text = message,
            from = userConversationEndPoint()
        )
    }

    internal fun createUserInvokedMessage(
        intentMessage: ChatMessage,
        contentName: Content.ContentName,
        actionName: Action.Name,
        jumpId: String = "",
        data: String = "",
        text: String = ""
    ): ChatMessageDto {
        // A SELECT_OPTION invoke that carries the caller's data as its value.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = ChatMessage.MessageName.SELECT_OPTION.value,
            from = userConversationEndPoint(),
            value = data,
            text = text
        )
        // Only the first attachment is checked, and only when its content name matches. Otherwise
        // the message goes out with just value and text, and no vendor extensions.
        intentMessage.attachments?.firstOrNull()?.let { attachment ->
            attachment.content?.let { content ->
                if (content.name == contentName) {
                    content.actions?.find { it.name == actionName }?.let {
                        assignMessageTextAndVendorExtension(it, chatMessage, text, actionName, jumpId)
                    }
                }
            }
        }
        return ChatMessageDto(chatMessage)
    }

    fun createAccountLinkClickedChatMessage(chatMessage: ChatMessage): ChatMessageDto {
        // Searches for the SELECT_ACCOUNT action on the ACCOUNT_LINKS card. The text comes from
        // the first attachment's account display text and may be null.
        val linkAction = getLinkAction(chatMessage, Action.CardName.ACCOUNT_LINKS, Action.Name.SELECT_ACCOUNT)
        return ChatMessageDto(
            chatMessage = ChatMessage(
                type = ActivityType.INVOKE,
                from = ConversationEndpoint(ConversationEndpointType.USER),
                text = chatMessage.attachments?.firstOrNull()?.content?.apiModel?.account?.displayText,
                vendorExtensions = linkAction?.vendorExtensions,
                name = linkAction?.invokeActivityName,
            )
        )
    }

    fun createContextChatMessage(chatContext: ChatContext?): ChatMessageDto {
        // Unlike the other builders, no sender endpoint is set here; only the CreateConversation
        // name and the initialise request's invoke model are carried.
        val chatMessage =
            ChatMessage(
                type = ActivityType.INVOKE,
                name = "CreateConversation",
                invokeModel = chatContext?.chatInitialiseRequest?.invokeActivity?.invokeModel
            )
        val chatMessageDTO = ChatMessageDto(chatMessage)
        return chatMessageDTO
    }

    // Initial message packet
    fun createConversationMessagePacket(jumpId: String, entryPoint: String, onboardingHelper: ChatOnboardingHelper):
            ChatInitialiseRequest {
        // The onboarding flag from the helper is read once and stored in the channel data of the
        // request.
        val channelData = ChannelDataDictionary(onboardingHelper.showChatOnboarding())
        val chatMessage = ChatInitialiseRequest(
            channelDataDictionary = channelData
        )

        // Only a non-empty jumpId adds the entry page, automated mode and a timestamped
        // CreateConversation invoke. With an empty jumpId, entryPoint is ignored and the request
        // carries channel data only.
        if (jumpId.isNotEmpty()) {
            channelData.currentPage = entryPoint
            chatMessage.mode = ConversationMode.AUTOMATED.value
            chatMessage.invokeActivity = InvokeActivity(
                type = ActivityType.INVOKE.value,
                name = "CreateConversation",
                timestamp = DateUtils.toISO8601UTC(Date()),
                jumpToIntentId = jumpId
            )
        }
        return chatMessage
    }

    fun createEscalationVoiceCallCancelRequest(attachment: Attachment?): ChatMessageDto {
        // "Cancel" is the fallback text, used when no matching action or display name is found.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = "Cancel",
            from = userConversationEndPoint()
        )

        val cancelEscalation = attachment?.content?.actions?.find {
            it.name == Action.Name.CANCEL_VOICE_CALL_ESCALATION
        }

        // The name is set even when the attachment has no cancel action, in which case vendor
        // extensions stay null.
        chatMessage.name = Action.Name.CANCEL_VOICE_CALL_ESCALATION.value
        chatMessage.vendorExtensions = cancelEscalation?.vendorExtensions
        cancelEscalation?.displayName?.let { chatMessage.text = it }

        return ChatMessageDto(chatMessage)
    }

    fun createEscalationVoiceCallRequest(attachment: Attachment?, customerName: String): ChatMessageDto {
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            value = "",
            from = userConversationEndPoint()
        )

        val connectToCall = attachment?.content?.actions?.find {
            it.name == Action.Name.ACCEPT_VOICE_CALL_ESCALATION
        }

        chatMessage.vendorExtensions = connectToCall?.vendorExtensions

        //add customerName to send the data in cardActionModel
        val connectToCallModel = connectToCall?.model
        connectToCallModel?.put("customerName", customerName)
        chatMessage.cardActionModel = connectToCallModel

        chatMessage.name = Action.Name.ACCEPT_VOICE_CALL_ESCALATION.value
        connectToCall?.displayName?.let { chatMessage.text = it }

        return ChatMessageDto(chatMessage)
    }

    fun createGuidedButtonChatMessage(id: String, text: String): ChatMessageDto {
        // Guided option replies are built with shouldAnimate set to false.
        return ChatMessageDto(
            chatMessage = ChatMessage(
                type = ActivityType.INVOKE,
                name = ChatMessage.MessageName.SELECT_OPTION.value,
                from = userConversationEndPoint(),
                value = id,
                text = text
            ),
            shouldAnimate = false
        )
    }

    fun createHardshipRepaymentMessageWithAction(attachment: Attachment?, amount: String): ChatMessageDto {
        // Without a REPAYMENT_AMOUNT action, the message carries only its name and sender, with no
        // text or model.
        val action = attachment?.content?.actions?.find { it.name == Action.Name.REPAYMENT_AMOUNT }
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = Content.ContentName.HARDSHIP_REPAYMENT_AMOUNT.value,
            from = ConversationEndpoint(ConversationEndpointType.USER)
        )

        action?.let {
            // The amount goes into the action's model and is also shown as the message text.
            it.model?.put("repaymentAmount", amount)
            chatMessage.vendorExtensions = it.vendorExtensions
            chatMessage.invokeActivityName = it.invokeActivityName
            chatMessage.cardActionModel = it.model
            chatMessage.text = amount
        }
        return ChatMessageDto(chatMessage)
    }

    fun createJumpIntentMessage(jumpIntentId: String, currentPage: String): ChatMessageDto {
        // The jump intent id is sent as plain MESSAGE text, with the current page in channel data.
        return ChatMessageDto(
            chatMessage = ChatMessage(
                type = ActivityType.MESSAGE,
                from = ConversationEndpoint(ConversationEndpointType.USER),
                channelDataDictionary = ChannelDataDictionary(currentPage = currentPage),
                text = jumpIntentId,
            )
        )
    }

    fun createLinkClickedMessage(url: String): ChatMessageDto {
        // A link tap is an EVENT rather than an INVOKE, with the URL as its value.
        return ChatMessageDto(
            chatMessage = ChatMessage(
                type = ActivityType.EVENT,
                from = ConversationEndpoint(ConversationEndpointType.USER),
                name = ChatMessage.MessageName.LINK_SELECTED.value,
                value = url
            )
        )
    }

    // Each attachment overwrites the result, so the search of the last attachment decides.
    internal fun getLinkAction(chatMessage: ChatMessage, cardName: Action.CardName, actionName: Action.Name): Action? {
        // A later attachment without a match resets the result to null. For example, a match in
        // attachment one followed by no match in attachment two returns null.
        var linkAction: Action? = null
        chatMessage.attachments?.forEach { attachment ->
            linkAction = attachment.content?.actions?.find { action ->
                action.cardName == cardName && action.name == actionName
            }
        }
        return linkAction
    }

    fun getRetryForTimeoutMessagePacket(chatMessageInput: ChatMessage, message: String): ChatMessageDto {
        val retryMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = message,
            from = userConversationEndPoint()
        )

        // The last action of the last attachment is taken as the retry action. When attachments
        // are null, the message keeps only its text.
        val retryForTimeout = chatMessageInput.attachments?.last()?.content?.actions?.lastOrNull()
        retryForTimeout?.let {
            retryMessage.vendorExtensions = it.vendorExtensions
            retryMessage.name = it.invokeActivityName
            val invokeModel = it.model
            invokeModel?.put("waterMark", retryForTimeout.model?.get("waterMark") as String)
            retryMessage.cardActionModel = invokeModel

        }
        return ChatMessageDto(retryMessage)
    }

    fun getTextMessagePacket(message: String): ChatMessageDto {
        // Typed text is built with isMask set to false.
        return ChatMessageDto(createUserChatMessage(message), isMask = false)
    }

    fun onRetryFailedMessage(messageDto: ChatMessageDto): ChatMessageDto {
        // Both failure flags are cleared so the same DTO can be sent again. A masked DTO also has
        // its text emptied before it is returned.
        messageDto.isSendFailed = false
        messageDto.isServerErrorResponse = false
        if (messageDto.isMask) {
            messageDto.chatMessage.text = ""
        }
        return messageDto
    }

    /**
     * Each call returns a new USER endpoint instance.
     */
    internal fun userConversationEndPoint(): ConversationEndpoint =
        ConversationEndpoint(ConversationEndpointType.USER)

}
