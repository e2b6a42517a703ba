/*
 * Builds the ChatMessage objects the user side sends back to the chat service, mostly INVOKE
 * messages from a USER endpoint, by reading actions out of a received message's attachments. Each
 * builder finds the relevant Action, copies its vendorExtensions and writes user data such as
 * account details, PINs, amounts or rolling keys into the action's model before setting that model
 * as the message's cardActionModel. Because the model is changed with put, the action's own model
 * ends up holding those values. A few builders make locally shown DTOs (terms, typing indicator,
 * notification settings link). The rest read responses: one takes the live agent name and one
 * filters live-agent messages.
 */
package com.fenletra.chat.ceba.ui

import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isLiveAgentConversationDetailUpdated
import com.fenletra.chat.ceba.business.chat.isLiveAgentEndedResponse
import com.fenletra.chat.ceba.business.chat.isLiveAgentTyping
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage

import retrofit2.Response
import javax.inject.Inject

/**
 * This is a helper class to create message objects from the cardModel
 * options that are displayed
 */
class ChatMessageHelper @Inject constructor(
    private val deviceRegistrationHandler: DeviceRegistrationHandler,
    @AppPreferencesStorage private val storage: DataStorage
) {

    private fun assignMessageTextAndVendorExtension(
        action: Action,
        chatMessage: ChatMessage,
        text: String,
        actionName: Action.Name,
        jumpId: String
    ) {
        // toMutableMap makes a new map, so the "vtz-jump" puts below reach the message without
        // touching the action's own vendorExtensions; when the action has none this is null and
        // every put is skipped.
        val vendorExtensions = action.vendorExtensions?.toMutableMap()
        chatMessage.vendorExtensions = vendorExtensions
        // A blank text falls back to the action name's value, so the three async wrappers, which
        // pass no text, send the action name as text.
        if (text.isBlank()) {
            chatMessage.text = actionName.value
        }
        // A non-blank jumpId overrides the action's own jump value; otherwise the action's value
        // is carried over, or "" when absent, so the key is always set whenever extensions exist.
        if (jumpId.isNotBlank()) {
            vendorExtensions?.put("vtz-jump", jumpId)
        } else {
            vendorExtensions?.put("vtz-jump", action.vendorExtensions?.get("vtz-jump") ?: "")
        }
    }

    /**
     * Creates the invoke message for the selected account
     *
     * @param action
     * @param selector
     * @param messageText
     */
    internal fun createAccountSelectorActionMessage(
        action: Action,
        selector: ActionSelector,
        messageText: String? = null
    ): ChatMessage {

        // With no messageText the selected account's display name becomes the text.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = messageText ?: selector.displayAccountName,
            name = action.invokeActivityName,
            from = userConversationEndPoint(),
            vendorExtensions = action.vendorExtensions
        )

        // Every put is skipped when the action has no model, and cardActionModel is then null; the
        // nullable status and balance fields are stored as "" rather than null.
        action.model?.put("recordId", selector.recordId)
        action.model?.put("accountNumber", selector.accountNumber)
        action.model?.put("productCode", selector.productCode)
        action.model?.put("productSubCode", selector.productSubCode)
        action.model?.put("productName", selector.productName)
        action.model?.put("status", selector.status ?: "")
        action.model?.put("displayAccountName", selector.displayAccountName)
        action.model?.put("accountBalance", selector.balance ?: "")
        action.model?.put("accountBalanceCurrencyCode", selector.accountBalanceCurrencyCode)
        action.model?.put("availableBalance", selector.availableFunds ?: "")
        action.model?.put("availableBalanceCurrencyCode", selector.availableBalanceCurrencyCode)
        action.model?.put("formattedAccountNumber", selector.formattedAccountNumber)
        chatMessage.cardActionModel = action.model

        return chatMessage
    }

    /**
     * Retrieve the extra metadata from the attachments
     *
     * @param content        Message content
     * @param actionName     Action Message name
     * @param message        Message that to be sent with metadata
     * @param contentName    Content name
     */
    private fun extraMetadata(
        content: Content,
        actionName: Action.Name,
        message: ChatMessage,
        contentName: Content.ContentName,
        encryptedPin: String
    ) {
        // Every action with the given name is visited, so if several match, the last one's
        // vendorExtensions stay on the message.
        content.actions?.forEach { action ->
            if (action.name == actionName) {
                message.vendorExtensions = action.vendorExtensions
                // The encrypted PIN is only added on the second PIN entry; on other contents only
                // the vendor extensions are copied.
                if (contentName == Content.ContentName.CARD_PIN_SECOND_ENTRY) {
                    action.model?.put("encryptedPin", encryptedPin)
                    message.cardActionModel = action.model
                }
            }
        }
    }

    /**
     * A new USER endpoint is built on each call, so messages never share one endpoint object.
     */
    private fun userConversationEndPoint(): ConversationEndpoint {
        return ConversationEndpoint(conversationEndpointType = ConversationEndpointType.USER)
    }

    /**
     * internal method to create the account link clicked message
     * @param chatMessage
     * @return account link clicked
     */
    internal fun createAccountLinkClickedMessage(chatMessage: ChatMessage): ChatMessage {
        // The action comes from getAction, which keeps only the last attachment's result, while
        // the text is read from the first attachment's account display text.
        val action = getAction(chatMessage, Action.CardName.ACCOUNT_LINKS, Action.Name.SELECT_ACCOUNT)
        return ChatMessage(
            from = ConversationEndpoint(conversationEndpointType = ConversationEndpointType.USER),
            type = ActivityType.INVOKE,
            text = chatMessage.attachments?.firstOrNull()?.content?.apiModel?.account?.displayText,
            vendorExtensions = action?.vendorExtensions,
            name = action?.invokeActivityName
        )
    }

    /**
     * Handles 'conversation exists' option click for User
     */
    fun createAsyncConversationExisting(chatMessage: ChatMessage) =
        createUserInvokedMessage(
            chatMessage,
            Content.ContentName.ASYNC_MESSAGING,
            Action.Name.CONVERSATIONS_EXISTS
        )

    /**
     * Handles 'conversation failure' option click for User
     */
    fun createAsyncConversationFail(chatMessage: ChatMessage) =
        createUserInvokedMessage(
            chatMessage,
            Content.ContentName.ASYNC_MESSAGING,
            Action.Name.FAIL
        )

    /**
     * Handles 'conversation success' option click for User
     */
    fun createAsyncConversationSuccess(chatMessage: ChatMessage) =
        createUserInvokedMessage(
            chatMessage,
            Content.ContentName.ASYNC_MESSAGING,
            Action.Name.SUCCESS
        )

    /**
     * Handling the cancel option click for the User
     */
    internal fun createCancelMessage(
        attachment: Attachment?,
        useInvokeActivityName: Boolean = false
    ): ChatMessage {
        // The name defaults to the select-option value and only changes when the caller asks for
        // the invoke activity name and the cancel action has a non-blank one.
        var actionName = ChatMessage.MessageName.SELECT_OPTION.value
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = "cancel",
            from = userConversationEndPoint()
        )
        // If several CANCEL actions exist, the last one's vendor extensions and invoke name win;
        // with no attachment the message still goes out with text "cancel" and no extensions.
        attachment?.content?.actions?.forEach {
            with(it) {
                if (name == Action.Name.CANCEL) {
                    chatMessage.vendorExtensions = vendorExtensions
                    if (useInvokeActivityName && !invokeActivityName.isNullOrBlank()) {
                        actionName = it.invokeActivityName ?: ""
                    }
                }
            }
        }
        chatMessage.name = actionName
        return chatMessage
    }

    /**
     * Creates the async conversation message from the matching action of the attachment,
     * optionally replacing its engagement ID from the given map
     */
    fun createCreateAsyncConversationMessage(
        attachment: Attachment?,
        updateEngagementId: Boolean,
        disputeEngagementIdMap: Map<String, String>
    ): ChatMessage {
        // The name stays the select-option value unless the found action has a non-blank
        // invokeActivityName.
        var actionName = ChatMessage.MessageName.SELECT_OPTION.value
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = "Create Async Conversation",
            from = userConversationEndPoint()
        )
        // find takes only the first ASYNC_CONVERSATION action; without one the message keeps its
        // fixed text and no extensions or model.
        attachment?.content?.actions?.find { action ->
            action.name == Action.Name.ASYNC_CONVERSATION
        }?.also {
            chatMessage.vendorExtensions = it.vendorExtensions
            if (!it.invokeActivityName.isNullOrBlank()) {
                actionName = it.invokeActivityName ?: ""
            }
            // The stored engagement ID is looked up in the map, e.g. model "A" with map {"A" to
            // "B"} is rewritten to "B"; an ID missing from the map is left unchanged.
            if (updateEngagementId) {
                val previousEngagementId = it.model?.get("engagementId") as String?
                val newEngagementId = disputeEngagementIdMap[previousEngagementId]
                if (newEngagementId != null) {
                    it.model?.put("engagementId", newEngagementId)
                }
            }
            chatMessage.cardActionModel = it.model
        }
        chatMessage.name = actionName
        return chatMessage
    }

    internal fun createEscalationVoiceCallCancelMessage(
        attachment: Attachment?
    ): ChatMessage {

        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = "Cancel",
            from = userConversationEndPoint()
        )

        // The first CANCEL_VOICE_CALL_ESCALATION action supplies extensions and, if present, the
        // display name that replaces the default "Cancel" text.
        val action = attachment?.content?.actions?.firstOrNull {
            it.name == Action.Name.CANCEL_VOICE_CALL_ESCALATION
        }
        with(chatMessage) {
            // The name is always the cancel action's value, even when no matching action was
            // found.
            name = Action.Name.CANCEL_VOICE_CALL_ESCALATION.value
            vendorExtensions = action?.vendorExtensions
            action?.displayName?.let {
                text = it
            }
        }

        return chatMessage
    }

    internal fun createEscalationVoiceCallMessage(
        attachment: Attachment?,
        chatState: ChatState
    ): ChatMessage {

        // While the state is already a voice call escalation, the stored intent message is
        // returned as is and the attachment is ignored.
        if (chatState is ChatState.VoiceCallEscalation) {
            return chatState.voiceCallIntent
        }

        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            from = userConversationEndPoint(),
            value = ""
        )

        val action = attachment?.content?.actions?.firstOrNull {
            it.name == Action.Name.ACCEPT_VOICE_CALL_ESCALATION
        }
        with(chatMessage) {
            vendorExtensions = action?.vendorExtensions
            // The customer's full name is read from app preferences with "" as default and written
            // into the accept action's model.
            action?.model?.put("customerName", storage.get("CustomerFullName", "").toString())
            cardActionModel = action?.model
            name = Action.Name.ACCEPT_VOICE_CALL_ESCALATION.value
            action?.displayName?.let {
                text = it
            }
        }

        return chatMessage
    }

    internal fun createGuidedActionMessage(
        action: Action,
        chatManager: ChatManager
    ): ChatMessage {

        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = action.invokeActivityName,
            from = userConversationEndPoint(),
            vendorExtensions = action.vendorExtensions
        )

        // The display name replaces the text only when present; otherwise the constructor's
        // default text stays.
        action.displayName?.let {
            chatMessage.text = it
        }

        // Transaction fields from the chat initialise request's invoke model are copied into the
        // action model, each missing value stored as "".
        chatManager.chatContext?.chatInitialiseRequest?.let { request ->
            request.invokeActivity?.let { activity ->
                activity.invokeModel?.let { invokeModel ->
                    action.model?.put("accountNumber", invokeModel.get("accountNumber") ?: "")
                    action.model?.put("productSystemCode", invokeModel.get("productSystemCode") ?: "")
                    action.model?.put("transactionId", invokeModel.get("transactionId") ?: "")
                    action.model?.put("transactionType", invokeModel.get("transactionType") ?: "")
                }
            }
        }

        // Card fields from the chat context's card action model are added the same way, after the
        // initialise request fields.
        chatManager.chatContext?.cardActionModel?.let { card ->
            action.model?.put("cardNumber", card["cardNumber"] ?: "")
            action.model?.put("amount", card["amount"] ?: "")
            action.model?.put("currency", card["currency"] ?: "")
            action.model?.put("transactionDate", card["transactionDate"] ?: "")
            action.model?.put("transactionDetails", card["transactionDetails"] ?: "")
        }

        // The model is attached after both copies, so it holds the merged values; with no model
        // all puts are skipped and this is null.
        chatMessage.cardActionModel = action.model

        return chatMessage
    }

    /**
     * User invoked option message is created using the value of the repayment :repaymentAmount
     */
    internal fun createHardshipRepaymentMessage(
        actionName: Action.Name,
        attachment: Attachment?,
        amount: String
    ): ChatMessage {

        // The name is always the hardship repayment content value; every other field is only set
        // when an action with the given name is found.
        val message = ChatMessage(
            type = ActivityType.INVOKE,
            name = Content.ContentName.HARDSHIP_REPAYMENT_AMOUNT.value,
            from = ConversationEndpoint(ConversationEndpointType.USER)
        )

        // The amount goes both into the model as repaymentAmount and into the visible text.
        attachment?.content?.actions?.find { it.name == actionName }?.also {
            it.model?.put("repaymentAmount", amount)
            message.vendorExtensions = it.vendorExtensions
            message.invokeActivityName = it.invokeActivityName
            message.cardActionModel = it.model
            message.text = amount
        }

        return message
    }

    /**
     * User invoked option message is created using the text from the
     * previous message and setting the last4Digit key on the model attribute.
     */
    @Throws(InvalidRollingKeyStateException::class)
    internal fun createLastFourDigitMessage(
        chatMessageDto: ChatMessageDto,
        attachment: Attachment?
    ): ChatMessage {

        // The user's typed text is echoed back as the message text.
        val chatMessage = ChatMessage(
            from = ConversationEndpoint(ConversationEndpointType.USER),
            type = ActivityType.INVOKE,
            name = ChatMessage.MessageName.SELECT_OPTION.value,
            text = chatMessageDto.chatMessage.text,
            value = ""
        )

        // The model is taken from the first action, while vendor extensions come from the
        // SUBMIT_LAST_4_DIGIT action, which may be a different one.
        val model = attachment?.content?.actions?.get(0)?.model

        attachment?.content?.actions?.forEach {
            if (it.name == Action.Name.SUBMIT_LAST_4_DIGIT) chatMessage.vendorExtensions = it.vendorExtensions
        }

        // Each key is only overwritten when the model already contains it, so the received model
        // decides which of the three fields are sent.
        if (model?.containsKey("last4Digits") == true) {
            model.put("last4Digits", chatMessageDto.chatMessage.text ?: "")
        }
        if (model?.containsKey("authData") == true) {
            // A rolling key is prepared here; the declared InvalidRollingKeyStateException passes
            // up to callers of this method.
            model.put("authData", deviceRegistrationHandler.prepareRollingKey())
        }
        if (model?.containsKey("magicId") == true) {
            // A null magicId is sent as "".
            model.put("magicId", deviceRegistrationHandler.magicId ?: "")
        }

        chatMessage.cardActionModel = model

        return chatMessage
    }

    /**
     * Sent as an EVENT rather than INVOKE, with the selected URL as its value.
     */
    internal fun createLinkClickedMessage(url: String): ChatMessage =
        ChatMessage(
            type = ActivityType.EVENT,
            from = ConversationEndpoint(ConversationEndpointType.USER),
            name = ChatMessage.MessageName.LINK_SELECTED.value,
            value = url
        )

    /**
     * Creates a chat message which can show the notification settings embedded within the chat stream
     * If the customer clicks on the 'Turn on notifications' button, this will be picked up by the SDK
     * and handled accordingly
     */
    fun createLinkToSettingsMessage(): ChatMessage {
        // The message is made as if from the automated agent so it shows in the stream as an
        // incoming card; "notification_settings" is the link value the button carries.
        return ChatMessage(
            from = ConversationEndpoint(conversationEndpointType = ConversationEndpointType.AUTOMATED_AGENT),
            type = ActivityType.MESSAGE,
            attachments = listOf(
                Attachment(
                    contentType = ChatMessage.MessageContentType.RICH_CONTENT_EXTERNAL_CONTENT_TYPE.value,
                    content = Content(
                        text = "Turn on notifications",
                        url = "notification_settings",
                        isAppTriggeredUpgrade = true
                    )
                )
            )
        )
    }

    internal fun createPinMessage(
        contentName: Content.ContentName,
        actionName: Action.Name,
        attachment: Attachment?,
        encryptedPin: String = ""
    ): ChatMessage {
        // The PIN is never placed in the text, which is always masked as "****"; the encrypted PIN
        // only travels in the card model.
        val chatMessage = ChatMessage(
            from = userConversationEndPoint(),
            type = ActivityType.INVOKE,
            name = ChatMessage.MessageName.SELECT_OPTION.value,
            text = "****",
            value = ""
        )
        // Extensions and PIN are only added when the attachment's content name matches; otherwise
        // a bare masked message is returned.
        attachment?.content?.let {
            if (it.name == contentName) {
                // Extra metadata
                extraMetadata(it, actionName, chatMessage, contentName, encryptedPin)
            }
        }

        return chatMessage
    }

    /**
     * internal method to create message for card retry action
     * @param action
     * @param message custom text to include
     * @return retry action message
     */
    internal fun createRetryActionMessage(action: Action, message: String): ChatMessage {

        // The text is the caller's message and the action supplies name, extensions and model.
        val chatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            text = message,
            name = action.invokeActivityName,
            from = userConversationEndPoint(),
            vendorExtensions = action.vendorExtensions

        )

        action.model?.put("waterMark", action.model?.get("waterMark") as String)
        chatMessage.cardActionModel = action.model

        return chatMessage
    }

    /**
     * Creates the terms and conditions message the adapter shows in the stream.
     */
    internal fun createTermsAndConditionMessage(): ChatMessageDto {
        // Only the terms-and-conditions flag marks this DTO; its message is an empty MESSAGE.
        return ChatMessageDto(
            chatMessage = ChatMessage(type = ActivityType.MESSAGE),
            isTermsAndCondition = true
        )
    }

    /**
     * Creates a typing indicator message for the given agent
     */
    internal fun createTypingIndicatorMessage(agentName: String? = null): ChatMessageDto =
        ChatMessageDto(
            chatMessage = ChatMessage(),
            isShowTypingIndicator = true,
            liveAgentName = agentName
        )

    /**
     * User invoked option message is created from the matching action of the intent message.
     */
    internal fun createUserInvokedMessage(
        intentMessage: ChatMessage,
        contentName: Content.ContentName,
        actionName: Action.Name,
        jumpId: String = "",
        data: String = "",
        text: String = ""
    ): ChatMessage {
        // data becomes the message value; text may still be replaced by the action name when
        // blank.
        val message = ChatMessage(
            type = ActivityType.INVOKE,
            name = ChatMessage.MessageName.SELECT_OPTION.value,
            from = userConversationEndPoint(),
            text = text,
            value = data
        )

        // Only the first attachment is checked, and only when its content name matches; with no
        // matching action the message keeps no vendor extensions.
        intentMessage.attachments?.firstOrNull()?.content?.let {
            if (it.name == contentName) {
                it.actions?.find { action -> action.name == actionName }?.apply {
                    assignMessageTextAndVendorExtension(this, message, text, actionName, jumpId)
                }
            }
        }

        return message
    }

    /**
     * internal method to create user invoked message for account selector
     * @param action
     * @return account selector action message
     */
    internal fun createUserInvokedMessageAccountSelector(action: Action): ChatMessage =
        ChatMessage(
            type = ActivityType.INVOKE,
            name = action.name?.value,
            text = action.name?.value,
            displayName = action.displayName,
            vendorExtensions = action.vendorExtensions,
            invokeActivityName = action.invokeActivityName
        )

    /**
     * internal method to create user invoked message for statement selector
     * @param action
     * @return statement selector action message
     */
    internal fun createUserInvokedMessageStatementSelector(action: Action): ChatMessage =
        ChatMessage(
            type = ActivityType.INVOKE,
            name = action.name?.value,
            text = action.name?.value,
            displayName = action.displayName,
            vendorExtensions = action.vendorExtensions,
            invokeActivityName = action.invokeActivityName
        )

    /**
     *  This method is to check the response for agent name, If yes then set it on the chat manager
     * @param it
     * @param chatManager
     */
    internal fun extractLiveAgentName(
        it: Response<List<ChatMessage>>,
        chatManager: ChatManager
    ): Unit? =
        it.body()?.getOrNull(0)?.let { message ->
            if (!message.attachments.isNullOrEmpty()) {
                // Only the first message's first attachment is read; liveAgentName is left
                // unchanged when it has no agent name, and the result is null when the body is
                // missing or empty.
                message.attachments?.getOrNull(0)?.content?.apiModel?.agentName?.let { agentName ->
                    chatManager.liveAgentName = agentName
                }
            }
        }

    /**
     * Filters all of the messages intended for the live agent.
     *
     * @param chatMessageDtos list which has to be filtered
     * @return the filtered [List] as per above conditions
     */
    internal fun filterLiveAgentMessages(chatMessageDtos: List<ChatMessageDto>): List<ChatMessageDto> {
        // A message is kept only when it has a sender, is not a typing notice, and is not a
        // conversation-detail update unless that update is also an ended response.
        val filteredList = mutableListOf<ChatMessageDto>()

        chatMessageDtos.forEach { chatMessageDto ->
            val message = chatMessageDto.chatMessage
            val invalidMessage =
                message.isLiveAgentConversationDetailUpdated() && !message.isLiveAgentEndedResponse()
            // E.g. a detail update that is also an ended response gives invalidMessage false, so
            // it stays unless it is a typing message.
            val validMessage = !(invalidMessage || message.isLiveAgentTyping())
            if (message.from != null && validMessage) {
                filteredList.add(chatMessageDto)
            }
        }
        return filteredList
    }

    /**
     * Returns the matching action of the last attachment of the message
     */
    fun getAction(chatMessage: ChatMessage, cardName: Action.CardName, actionName: Action.Name): Action? {
        // Each attachment overwrites result, so the last attachment decides: a match in an earlier
        // attachment is lost if the last has none.
        var result: Action? = null
        chatMessage.attachments?.forEach { attachment ->
            result = attachment.content?.actions?.find { action ->
                action.cardName == cardName &&
                    action.name == actionName
            }
        }
        return result
    }
}
