/*
 * Keeps the chat transcript as a StateFlow list of ChatMessageDto and changes it around each
 * network call. To send a message, getChatMessageDtoList launches sendNewMessage on
 * Dispatchers.IO. sendNewMessage shows the message and/or a typing row and calls the repository.
 * processResponse then removes the typing row, checks that the reply is supported, splits it into
 * display messages and appends them with an optional bot header and a notification reminder.
 * createNewConversation seeds the history with a disclaimer and earlier messages.
 * createAsyncMessage shows an indicator row during a timed wait, and handleCebaSparklesMessage
 * posts the history and clears it on a successful handover. Several plain vars are shared by these
 * paths, and clear() resets them.
 */
package com.fenletra.chat.ceba.business.chat.manager

import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.model.ChatHistory
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAccountGenericSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountSelectorActions
import com.fenletra.chat.ceba.business.chat.isAccountTransactionSelectorActions
import com.fenletra.chat.ceba.business.chat.isContextualChatStaterActions
import com.fenletra.chat.ceba.business.chat.isCreateAsyncConversation
import com.fenletra.chat.ceba.business.chat.isDateSelector
import com.fenletra.chat.ceba.business.chat.isEscalationVoiceCallResponse
import com.fenletra.chat.ceba.business.chat.isGuidedActions
import com.fenletra.chat.ceba.business.chat.isGuidedResponse
import com.fenletra.chat.ceba.business.chat.isListPicker
import com.fenletra.chat.ceba.business.chat.isOnboardingActions
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.isRichContentUpgradeResponse
import com.fenletra.chat.ceba.business.chat.isStatementSelectorActions
import com.fenletra.chat.ceba.business.chat.isStepUpResponse
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaClearConversationStates
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatReceivedEvent
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.RetryResponse
import com.fenletra.chat.ceba.data.repository.ChatRepositoryImpl

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update

import retrofit2.Response

import timber.log.Timber

/**
 * Manager responsible for handling chat interactions, including sending and receiving messages,
 * handling conversation state, and managing chat-related events.
 */

class ChatManagerUplift @Inject constructor(
    private val chatRepositoryImpl: ChatRepositoryImpl,
    private val chatAnalytics: ChatAnalytics,
    private val coroutineScope: CoroutineScope,
    val asyncMessageService: AsyncMessageService,
    private val conversationModel: ConversationModelApi
) {
    /**
     * Replaced outright, never merged, by saveConversationTags whenever the last processed message
     * carries an ArrayList under its "conversationTags" event-model key.
     */
    internal var userConversationTags = arrayListOf<String>()
    /**
     * Chat Context to identify relevant content
     */
    var chatContext: ChatContext? = null

    /**
     * Every change here builds a new list (plus, dropLast, minus or update) so the StateFlow
     * emits. The one exception is updateMessageWithDisplayedStatus, which flags the stored DTO
     * directly.
     */
    private val _chatMessageHistory = MutableStateFlow<List<ChatMessageDto>>(emptyList())
    val chatMessageHistory: StateFlow<List<ChatMessageDto>> get() = _chatMessageHistory

    /**
     * Created with no replay and no extra buffer, so a clear event emitted while nobody is
     * collecting is not kept for later collectors.
     */
    private val _clearHistoryEvent = MutableSharedFlow<CebaClearConversationStates>()
    val clearHistoryEvent: SharedFlow<CebaClearConversationStates> = _clearHistoryEvent.asSharedFlow()

    /**
     * Set by processChatInitializationMessages and reset by clear. getConversationId reads it, so
     * it is empty until a conversation has been initialised.
     */
    var conversationResponse: ConversationResponse? = null

    /**
     * sendNewMessage sets this to true just before the repository call. processResponse, the
     * unsuccessful-response branch and the exception branch each set it back to false.
     */
    var isNetworkCallInProgress = false

    /**
     * Makes trackChatEngagement fire once per conversation. Only clear() lets it fire again.
     */
    var chatEngagementEventSent = false
    /**
     * Holds the last element produced from the most recent non-empty response (see
     * getMessagesFromData). saveConversationTags reads it right afterwards.
     */
    var lastChatMessage: ChatMessage? = null

    /**
     * Resets the chatManager's state and clears the chat history.
     */
    @JvmOverloads
    fun clear(clearFor: CebaClearConversationStates = CebaClearConversationStates.ClearConversationForCeba) {
        // These fields are reset at once, but the history is cleared in a launched coroutine, so
        // the old messages can still be visible just after clear() returns.
        conversationResponse = null
        isNetworkCallInProgress = false
        chatEngagementEventSent = false
        coroutineScope.launch {
            clearChatMessageHistory(clearFor)
        }
    }

    /**
     * The list is emptied before the event is emitted, so collectors that react to the event
     * already see an empty history. emit suspends until the current subscribers have received the
     * event.
     */
    private suspend fun clearChatMessageHistory(clearFor: CebaClearConversationStates) {
        _chatMessageHistory.value = emptyList()
        _clearHistoryEvent.emit(clearFor)
    }

    /**
     * Returns null when the history is empty.
     */
    private fun getLastMessage() = _chatMessageHistory.value.lastOrNull()

    /**
     * A true result means the bot header row is left out; the caller adds it only when this is
     * false. last() needs a non-empty list, and processResponse only gets here after checking
     * isNotEmpty.
     */
    private fun isBotHeaderNeedToAdd(
        validChatMessages: List<ChatMessageDto>
    ): Boolean = validChatMessages.last().chatMessage.isStepUpResponse()
        || validChatMessages.last().chatMessage.isListPicker()
        || validChatMessages.last().chatMessage.isStatementSelectorActions()
        || isRetryOnlyResponse(validChatMessages)
        || isAsyncHandoverOnlyResponse(validChatMessages)

    /**
     * True only when the sent message is named SELECT_OPTION and both its text and its "vtz-jump"
     * vendor extension equal Action.Name.SUCCESS's value. The caller uses this to decide whether
     * to append the notification reminder.
     */
    private fun isLastMessageAsyncMessageCreated(chatMessageDto: ChatMessageDto) =
        chatMessageDto.chatMessage.name == ChatMessage.MessageName.SELECT_OPTION.value &&
            chatMessageDto.chatMessage.text == Action.Name.SUCCESS.value &&
            chatMessageDto.chatMessage.vendorExtensions?.get(
                "vtz-jump"
            ) == Action.Name.SUCCESS.value

    /**
     * Looks only at the first attachment's content name. Other attachments never make a message
     * count as a step-up request.
     */
    private fun isMessageRequestForStepUp(chatMessage: ChatMessage) =
        chatMessage.attachments?.firstOrNull()?.content?.name == Content.ContentName.STEP_UP

    /**
     * The clear state carries the new conversation id, so clearHistoryEvent collectors receive it
     * along with the reset.
     */
    private fun onSuccessfulHandover(conversationId: String) {
        chatAnalytics.trackGenAiOfferAccepted()
        clear(CebaClearConversationStates.ClearConversationForSparkles(conversationId))
    }

    /**
     * Posts chat history to CebaSparkles and returns the resulting conversation id
     */
    private suspend fun postChatHistoryToCebaSparkles(message: ChatMessage): String? {
        // Follows the path first attachment → content → first action → model["message"], which is
        // read as a map, and takes its "text" entry as the history string. A null at any step
        // leaves history null.
        val activityId = message.attachments?.firstOrNull()?.content?.actions?.firstOrNull()?.model
            ?.get("message") as Map<*, *>?
        val history = activityId?.get("text") as String?

        return if (!history.isNullOrEmpty()) {
            // A null or empty history goes to the else branch and returns null. That makes
            // handleCebaSparklesMessage report no handover.
            Timber.d("Sending chat history to CebaSparkles $history")
            val chatHistory = ChatHistory(history)
            conversationModel.sendConversationHistory(chatHistory)
        } else {
            Timber.e("Error getting history from message $message")
            null
        }
    }

    private fun processResponse(
        chatMessageDto: ChatMessageDto,
        chatMessageData: List<ChatMessage>,
        deepLinkChecker: (String) -> Boolean,
        ignoreUnsupportedElements: Boolean = false,
        isPoll: Boolean = false,
        ignoreResponse: Boolean,
        isTransactionEnquiryFlow: Boolean,
        isNotificationsEnabled: Boolean,
        isJumpContextQuery: Boolean
    ) {
        // The typing placeholder is removed first, so the reply rows are appended after the user's
        // message and not after the placeholder.
        removeLastChatMessageIfTyping()
        isNetworkCallInProgress = false
        if (!chatEngagementEventSent) {
            chatEngagementEventSent = true
            chatAnalytics.trackChatEngagement()
        }
        // An unsupported reply is not shown. Instead, an upgrade event is sent in a new coroutine.
        // It passes ignoreUnsupportedElements = true so the reply to it is not checked again,
        // which prevents a loop. shouldShowResponseMsg = false hides the event itself, and only a
        // typing row appears while it is sent.
        if (!ignoreUnsupportedElements && !isSupportedMessage(chatMessageData, deepLinkChecker)) {
            getChatMessageDtoList(
                chatMessageDto = ChatMessageDto(createUpgradeMessage()),
                conversationId = getConversationId(),
                deepLinkChecker = deepLinkChecker,
                ignoreUnsupportedElements = true,
                shouldShowResponseMsg = false,
                shouldShowProcessingView = true,
                ignoreResponse = false,
                isTransactionEnquiryFlow = isTransactionEnquiryFlow
            )
        } else {
            // This call also sets lastChatMessage, which saveConversationTags reads next, so these
            // two steps must stay in this order.
            val messages = getMessagesFromData(
                chatMessageData,
                ignoreUnsupportedElements,
                isPoll
            )
            saveConversationTags()
            val validChatMessages = messages.map { ChatMessageDto(chatMessage = it) }.toList()
            // In the transaction enquiry flow, an account, transaction or date selector is removed
            // from the history before the new rows are added.
            if (isTransactionEnquiryFlow) {
                removeGuidedActionSelector(true)
            }
            updateAnalyticsForOnboarding(validChatMessages)
            // With ignoreResponse true, tags and onboarding analytics are still updated, but
            // nothing is appended to the history.
            if (validChatMessages.isNotEmpty() && !ignoreResponse) {
                val formValidChatMessages =
                    addBotResponseHeaderAndNotificationMessage(
                        chatMessageDto,
                        validChatMessages,
                        isNotificationsEnabled,
                        isJumpContextQuery
                    )
                // For a link click, a trailing guided or retry row is replaced by the reply. The
                // flag is not passed on here, so the replacement does happen. Otherwise the reply
                // is appended.
                if (isLastMessageFromLinkClick(chatMessageDto)) {
                    removeLastAndUpdateChatMessageHistory(formValidChatMessages)
                } else {
                    updateChatMessageHistory(formValidChatMessages)
                }
            }
        }
    }

    private fun updateChatHistoryBasedOnConditions(
        chatMessageDto: ChatMessageDto,
        shouldShowResponseMsg: Boolean,
        shouldShowProcessingView: Boolean,
    ) {
        // Both flags true gives [message, typing row], and only shouldShowProcessingView gives
        // [typing row]. Any other case gives nothing, including shouldShowResponseMsg alone, so
        // the message is never shown without the typing row.
        val resultList = when {
            shouldShowResponseMsg && shouldShowProcessingView -> {
                listOf(
                    chatMessageDto,
                    ChatMessageDto(
                        chatMessage = ChatMessage(),
                        isShowTypingIndicator = true,
                    )
                )
            }

            shouldShowProcessingView -> {
                listOf(
                    ChatMessageDto(
                        chatMessage = ChatMessage(),
                        isShowTypingIndicator = true,
                    )
                )
            }

            else -> emptyList()
        }

        // When the history ends in a guided or retry row and this is a link click,
        // removeLastAndUpdateChatMessageHistory adds nothing. The link message and the typing row
        // are both left out.
        if (resultList.isNotEmpty()) removeLastAndUpdateChatMessageHistory(
            resultList,
            isLastMessageFromLinkClick(chatMessageDto)
        )
    }

    internal fun isLastMessageFromLinkClick(chatMessageDto: ChatMessageDto): Boolean =
        chatMessageDto.chatMessage.name == ChatMessage.MessageName.LINK_SELECTED.value

    internal fun addBotResponseHeaderAndNotificationMessage(
        chatMessageDto: ChatMessageDto,
        validChatMessages: List<ChatMessageDto>,
        isNotificationsEnabled: Boolean,
        isJumpContextQuery: Boolean
    ): List<ChatMessageDto> {
        val formValidChatMessages = mutableListOf<ChatMessageDto>()
        // True when the history is empty, when the last item is not from the AUTOMATED_AGENT
        // endpoint, for a jump-context query, or when the last item is a step-up request. For
        // example, after a non-agent message the header is added unless isBotHeaderNeedToAdd
        // vetoes it.
        val isResponseFromLiveAgent = chatMessageHistory.value.isEmpty() || (
            chatMessageHistory.value.last()
                .chatMessage.from?.conversationEndpointType != ConversationEndpointType.AUTOMATED_AGENT ||
                isJumpContextQuery ||
                isMessageRequestForStepUp(
                    chatMessageHistory.value.last().chatMessage
                )
            )
        if (!isBotHeaderNeedToAdd(validChatMessages) && isResponseFromLiveAgent) {
            // The header row is a bare ChatMessage named "Ceba", placed before all the reply rows.
            formValidChatMessages.add(ChatMessageDto(ChatMessage(name = "Ceba"), true))
        }
        validChatMessages.forEach { formValidChatMessages.add(it) }
        // The reminder goes after the reply rows, and the analytics call is made only when it is
        // actually added.
        if (isLastMessageAsyncMessageCreated(chatMessageDto) && !isNotificationsEnabled) {
            formValidChatMessages.add(ChatMessageDto(createLinkToSettingsNotificationMessage()))
            chatAnalytics.trackCebaNotificationReminderShown()
        }
        return formValidChatMessages
    }

    internal fun addEventMessageIfRecognised(
        message: ChatMessage,
        result: ArrayList<ChatMessage>
    ) {
        // Messages with a null name are dropped. Async-created and existing-async events go to
        // index 0, as does CARD_ACTIVATION_SUCCESS. Other names that ChatReceivedEvent.from
        // recognises are appended, and unrecognised ones are dropped. For example, result [A, B]
        // plus an async-created event E becomes [E, A, B].
        message.name?.let { name ->
            if (name == ChatMessage.MessageName.ASYNC_CONVERSATION_CREATED.value ||
                name == ChatMessage.MessageName.EXISTING_ASYNC_CONVERSATION.value
            ) {
                result.add(0, message)
            } else {
                ChatReceivedEvent.from(name)?.let {
                    if (it == ChatReceivedEvent.CARD_ACTIVATION_SUCCESS) {
                        result.add(0, message)
                    } else {
                        result.add(message)
                    }
                }
            }
        }
    }

    /**
     * Shows an indicator row, fetches the async conversation messages on IO, waits a fixed time
     * and removes the indicator. On success it returns the given message followed by the fetched
     * ones. A failed call gives a failure result after analytics.
     */
    suspend fun createAsyncMessage(
        message: ChatMessage,
        messageForAsync: ChatMessage
    ): Result<List<ChatMessage>, ReasonStatus> {
        // The list starts with the passed message, so success yields [message, asyncMsg1,
        // asyncMsg2, …].
        val chatMessageList: MutableList<ChatMessage> = mutableListOf(message)
        // If the history ends in a guided or retry row, the indicator replaces it; otherwise it is
        // appended.
        removeLastAndUpdateChatMessageHistory(
            listOf(ChatMessageDto(chatMessage = ChatMessage(), isAsyncMessageCreateIndicator = true))
        )
        return withContext(Dispatchers.IO) {
            try {
                val getAsyncChatMessagesRequest =
                    async {
                        try {
                            val data = asyncMessageService.sendAsyncMessage(messageForAsync).await()
                            data
                        } catch (e: Exception) {
                            Timber.tag("Chat").e(e, "Chat: Exception in async message service API")
                            null
                        }
                    }
                val asyncChatMessages: List<ChatMessage>? = getAsyncChatMessagesRequest.await()
                // The indicator stays for the service call time plus 4.5 seconds, whether the call
                // succeeded or not.
                delay(4500L)
                // Removes the indicator only if it is still the last row. If other rows were
                // appended during the wait, it stays in place.
                removeLastChatMessageIfAsyncMessageIndicator()
                if (asyncChatMessages != null) {
                    asyncChatMessages.forEach { msg ->
                        chatMessageList.add(msg)
                    }
                    Result.success(chatMessageList, ReasonStatus.empty())
                } else {
                    chatAnalytics.trackAsyncStartConvoFailed()
                    Timber.tag("Chat").e("Chat: Could not create async conversation")
                    Result.failure(ReasonStatus.error())
                }
            } catch (e: Exception) {
                removeLastChatMessageIfAsyncMessageIndicator()
                chatAnalytics.trackAsyncStartConvoFailed()
                Timber.tag("Chat").e(e, "Chat: Could not create async conversation")
                Result.failure(ReasonStatus.error())
            }
        }
    }

    /**
     * Builds an automated-agent message with one external rich-content attachment. Its url is the
     * "notification_settings" key and it is flagged as app-triggered.
     */
    internal fun createLinkToSettingsNotificationMessage() = ChatMessage(
        from = ConversationEndpoint(ConversationEndpointType.AUTOMATED_AGENT),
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

    /**
     * The first try catches only a repository throw. The second covers reading the response.
     * processChatInitializationMessages appends to the current history rather than replacing it,
     * and the success value is a snapshot of the whole history, including the disclaimer.
     */
    suspend fun createNewConversation(initializeRequest: ChatInitialiseRequest):
        Result<List<ChatMessageDto>, ReasonStatus> {
        val getConversationResponse = try {
            chatRepositoryImpl.createNewConversation(initializeRequest)
        } catch (e: Exception) {
            Timber.tag("Chat").e("Chat: Initialise chat Unexpected error")
            return Result.failure(ReasonStatus.error())
        }

        return try {
            val conversationResponse = getConversationResponse.body()
            if (getConversationResponse.isSuccessful && conversationResponse != null) {
                val chatHistory = processChatInitializationMessages(conversationResponse)
                val conversationId = conversationResponse.conversation?.conversationId
                chatAnalytics.trackInteractionInteractive(conversationId)
                Result.success(chatHistory, ReasonStatus.empty())
            } else {
                Timber.tag("Chat")
                    .e("Chat: Initialise chat response failed: ${getConversationResponse.message()}")
                Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            Timber.tag("Chat").e("Chat: Initialise chat Unexpected error")
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Copies only from, type, timestamp, text and name and leaves out attachments. This gives the
     * text of a mixed message its own row.
     */
    internal fun createReceiveChatMessage(message: ChatMessage) =
        ChatMessage(
            from = message.from,
            type = message.type, timestamp = message.timestamp,
            text = message.text,
            name = message.name
        )

    /**
     * The event sent back when a reply has unsupported elements; see processResponse.
     */
    internal fun createUpgradeMessage(): ChatMessage =
        ChatMessage(
            type = ActivityType.EVENT,
            name = "unableToProcessResponseActivity"
        )

    /**
     * Returns "" until processChatInitializationMessages has stored a response, and again after
     * clear().
     */
    fun getConversationId(): String = conversationResponse?.conversation?.conversationId ?: ""

    /**
     * Fire-and-forget wrapper. The returned Job lets a caller join or cancel the send, and
     * sendNewMessage handles its own errors.
     */
    fun getChatMessageDtoList(
        chatMessageDto: ChatMessageDto,
        conversationId: String,
        deepLinkChecker: (String) -> Boolean,
        ignoreUnsupportedElements: Boolean = false,
        liveAgent: Boolean? = null,
        isPoll: Boolean = false,
        shouldShowResponseMsg: Boolean,
        shouldShowProcessingView: Boolean,
        ignoreResponse: Boolean,
        isTransactionEnquiryFlow: Boolean,
        isNotificationsEnabled: Boolean = false,
        isJumpContextQuery: Boolean = false
    ): Job = coroutineScope.launch(Dispatchers.IO) {
        sendNewMessage(
            chatMessageDto = chatMessageDto,
            conversationId = conversationId,
            deepLinkChecker = deepLinkChecker,
            ignoreUnsupportedElements = ignoreUnsupportedElements,
            liveAgent = liveAgent,
            isPoll = isPoll,
            shouldShowResponseMsg = shouldShowResponseMsg,
            shouldShowProcessingView = shouldShowProcessingView,
            ignoreResponse = ignoreResponse,
            isTransactionEnquiryFlow = isTransactionEnquiryFlow,
            isNotificationsEnabled = isNotificationsEnabled,
            isJumpContextQuery = isJumpContextQuery
        )
    }

    /**
     * A non-empty input is separated, and lastChatMessage becomes its last element (null if
     * nothing survived). An empty poll gives one blank ChatMessage. An empty non-poll input gives
     * an empty list and leaves lastChatMessage unchanged.
     */
    internal fun getMessagesFromData(
        chatMessageData: List<ChatMessage>,
        ignoreUnsupportedElements: Boolean,
        isPoll: Boolean
    ): List<ChatMessage> = when {
        chatMessageData.isNotEmpty() -> {
            separateTextAndAttachment(chatMessageData, ignoreUnsupportedElements).also {
                lastChatMessage = it.getOrNull(it.lastIndex)
            }
        }

        isPoll -> listOf(
            ChatMessage()
        )

        else -> listOf()
    }

    /**
     * Uses the same two-stage catch as createNewConversation. On success the whole Response is
     * returned, not just its body.
     */
    suspend fun getRetryMessageAemContentFromApi(): Result<Response<RetryResponse>, ReasonStatus> {
        val getImageResponse = try {
            chatRepositoryImpl.getRetryMessageContent()
        } catch (e: Exception) {
            Timber.e(e)
            return Result.failure(ReasonStatus.error())
        }
        return try {
            if (getImageResponse.isSuccessful && getImageResponse.body() != null) {
                Result.success(getImageResponse, ReasonStatus.empty())
            } else {
                Result.failure(ReasonStatus.error())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(ReasonStatus.error())
        }
    }

    /**
     * Only success results are built here. false means the feature flag is off or no conversation
     * id came back. true means the handover ran and the history is being cleared.
     */
    suspend fun handleCebaSparklesMessage(
        isConversationManagerEnabled: Boolean,
        message: ChatMessage
    ): Result<Boolean, ReasonStatus> {
        var isSparkleResponseSuccess =
            Result.success<Boolean, ReasonStatus>(false, ReasonStatus.empty())
        if (isConversationManagerEnabled) {
            val uuid = postChatHistoryToCebaSparkles(message)
            if (uuid != null) {
                onSuccessfulHandover(uuid)
                isSparkleResponseSuccess =
                    Result.success<Boolean, ReasonStatus>(true, ReasonStatus.empty())
            }
        }
        return isSparkleResponseSuccess
    }

    /**
     * Returns the index of the first account, generic account, account transaction or date
     * selector, or -1 when there is none.
     */
    internal fun isAnyMsgWithActionSelector(chatMessages: List<ChatMessageDto>): Int {
        chatMessages.forEachIndexed { index, dto ->
            val message = dto.chatMessage
            if (message.isAccountSelectorActions() ||
                message.isAccountGenericSelectorActions() ||
                message.isAccountTransactionSelectorActions() ||
                message.isDateSelector()
            ) {
                return index
            }
        }
        return -1
    }

    /**
     * True only for a reply made of exactly one create-async-conversation message.
     */
    internal fun isAsyncHandoverOnlyResponse(validChatMessages: List<ChatMessageDto>) =
        validChatMessages.size == 1 && validChatMessages.first().chatMessage.isCreateAsyncConversation()

    /**
     * A DTO whose send failed counts as removable here just like the guided and escalation-call
     * rows.
     */
    internal fun isLastMessageActionButton(chaMessageDto: ChatMessageDto): Boolean {
        return chaMessageDto.chatMessage.isGuidedResponse() ||
            chaMessageDto.chatMessage.isGuidedActions() ||
            chaMessageDto.chatMessage.isEscalationVoiceCallResponse() ||
            chaMessageDto.isSendFailed
    }

    /**
     * True only for a reply made of exactly one partial or empty response.
     */
    internal fun isRetryOnlyResponse(validChatMessages: List<ChatMessageDto>) =
        validChatMessages.size == 1 && validChatMessages.first().chatMessage.isPartialOrEmptyResponse()

    internal fun isSupportedMessage(
        chatMessages: List<ChatMessage>?,
        deepLinkChecker: (String) -> Boolean
    ): Boolean {
        chatMessages?.forEach { message ->
            if (message.type != null && message.type?.isReceiveSupported != false) {
                message.attachments?.forEach { attachment ->
                    attachment.contentType?.let { contentTypeString ->
                        if (!ChatMessage.MessageContentType.values().contains(ChatMessage.MessageContentType.fromValue(contentTypeString))) {
                            Timber.tag("Chat").w("Chat element unsupported: attachment content type - $contentTypeString - ${getConversationId()}")
                            return false
                        }
                        if (contentTypeString == ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE.value) {
                            val contentName = attachment.content?.name
                            if (attachment.content?.name == null || contentName?.isEnabled == false ||
                                !Content.ContentName.values()
                                    .contains(attachment.content?.name)
                            ) {
                                Timber.tag("Chat").w("Chat element unsupported: attachment content name - ${attachment.content?.name} - ${getConversationId()}")
                                return false
                            }
                        }
                        if (contentTypeString == ChatMessage.MessageContentType.RICH_CONTENT_INTERNAL_CONTENT_TYPE.value) {
                            attachment.content?.url?.let { deepLink ->
                                if (!deepLinkChecker(deepLink)) {
                                    // Rejected http(s) links are only logged and the message stays
                                    // supported. Any other rejected link makes the whole reply
                                    // unsupported.
                                    if (deepLink.startsWith(
                                            "http",
                                            ignoreCase = true
                                        )
                                    ) {
                                        Timber.tag("Chat").w("Chat element wrong link: DeepLink - $deepLink - ${getConversationId()}")
                                    } else {
                                        Timber.tag("Chat").w("Chat element unsupported: DeepLink - $deepLink - ${getConversationId()}")
                                        return false
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                return false
            }
        }
        return true
    }

    /**
     * A null response leaves the history as it was and just returns a copy of it. Otherwise the
     * disclaimer row is added first and the earlier messages after it. Passing false for
     * ignoreUnsupportedElements makes any upgrade message there count as backend-triggered.
     */
    internal fun processChatInitializationMessages(
        conversationResponse: ConversationResponse?
    ): List<ChatMessageDto> {
        conversationResponse?.let { response ->
            this.conversationResponse = response
            // Conversation Disclosure
            val conversation = response.conversation
            val message = ChatMessage(
                from = conversation?.conversationEndpoint,
                conversationDisclaimer = conversation?.conversationDisclaimer
            )
            updateChatMessageHistory(listOf(ChatMessageDto(message, isDisclaimer = true)))
            // Conversation History
            val messages = separateTextAndAttachment(response.chatMessages, false)
                .map { ChatMessageDto(chatMessage = it) }
            updateChatMessageHistory(messages)
        }
        return chatMessageHistory.value.toMutableList()
    }

    // Removes the chat message at the given index
    internal fun removeChatMessageAtIndex(index: Int) {
        // An out-of-range index throws. The minus operation removes the first element equal to the
        // one at the index, and update re-runs the lambda if another writer changed the list at
        // the same time.
        _chatMessageHistory.update { currentList ->
            val chatMessageToRemove = currentList[index]
            currentList - chatMessageToRemove
        }
    }

    /**
     * Removes the last row only when it is an escalation voice-call response.
     */
    fun removeClickToCallUI() {
        val lastMessage = _chatMessageHistory.value.lastOrNull()
        if (lastMessage?.let { it.chatMessage.isEscalationVoiceCallResponse() } == true) {
            removeLastChatMessage()
        }
    }

    /**
     * With the flag set, it removes the first account or date selector anywhere in the history.
     * Otherwise it removes the last row only when isLastMessageActionButton accepts it.
     */
    fun removeGuidedActionSelector(isGuidedActionSelectorVisible: Boolean = false) {
        if (isGuidedActionSelectorVisible) {
            val indexOfActionSelector =
                isAnyMsgWithActionSelector(_chatMessageHistory.value)
            // A selector found at index 0 is left in place.
            if (indexOfActionSelector > 0) {
                removeChatMessageAtIndex(indexOfActionSelector)
            }
        } else {
            getLastMessage()?.let {
                if (isLastMessageActionButton(it)) {
                    removeLastChatMessage()
                }
            }
        }
    }

    /**
     * When the history ends in a guided response, guided actions or a partial/empty response, that
     * row is swapped for newMessages. A link click in that case leaves the history unchanged.
     * Otherwise newMessages are appended. For example, [U, G] with [T] becomes [U, T].
     */
    internal fun removeLastAndUpdateChatMessageHistory(
        newMessages: List<ChatMessageDto>,
        isLastMessageFromLinkClick: Boolean = false
    ) {
        val lastChatMessageDto = _chatMessageHistory.value.lastOrNull()
        if (lastChatMessageDto != null && (
                lastChatMessageDto.chatMessage.isGuidedResponse() ||
                    lastChatMessageDto.chatMessage.isGuidedActions() ||
                    lastChatMessageDto.chatMessage.isPartialOrEmptyResponse()
                )
        ) {
            if (!isLastMessageFromLinkClick) {
                _chatMessageHistory.value = _chatMessageHistory.value.dropLast(1) + newMessages
            }
        } else {
            _chatMessageHistory.value = _chatMessageHistory.value + newMessages
        }
    }

    /**
     * Does nothing on an empty history.
     */
    fun removeLastChatMessage() {
        if (_chatMessageHistory.value.lastOrNull() != null) {
            _chatMessageHistory.value = _chatMessageHistory.value.dropLast(1)
        }
    }

    /**
     * Removes only the row added by createAsyncMessage, and only while it is still last.
     */
    internal fun removeLastChatMessageIfAsyncMessageIndicator() {
        if (_chatMessageHistory.value.lastOrNull()?.isAsyncMessageCreateIndicator == true) {
            removeLastChatMessage()
        }
    }

    /**
     * Removes the last row only when it is a partial or empty response, which is the retry UI.
     */
    fun removeLastChatMessageIfRetryUI() {
        val lastMessage = _chatMessageHistory.value.lastOrNull()
        if (lastMessage?.let { it.chatMessage.isPartialOrEmptyResponse() } == true) {
            removeLastChatMessage()
        }
    }

    /**
     * Removes only the placeholder added by updateChatHistoryBasedOnConditions, and only while it
     * is still last.
     */
    internal fun removeLastChatMessageIfTyping() {
        if (_chatMessageHistory.value.lastOrNull()?.isShowTypingIndicator == true) {
            removeLastChatMessage()
        }
    }

    /**
     * Removes the last row only when it is a contextual chat starter actions message.
     */
    fun removeLastMessageIfTransactionEnquiry() {
        val lastMessage = _chatMessageHistory.value.lastOrNull()
        if (lastMessage?.let { it.chatMessage.isContextualChatStaterActions() } == true) {
            removeLastChatMessage()
        }
    }

    /**
     * Keeps the previous tags when there is no last message or the value is not an ArrayList.
     */
    internal fun saveConversationTags() {
        val tagList = lastChatMessage
            ?.eventModel?.get("conversationTags")

        if (tagList is ArrayList<*>) {
            userConversationTags = tagList as ArrayList<String>
        }
    }

    /**
     * Updates the history, marks the call in progress, sends the message and routes the reply. A
     * non-successful or bodyless response flags the last row as a server error. A thrown exception
     * flags it as a send failure. Both paths first remove the typing row, so the flag lands on the
     * row shown before it.
     */
    suspend fun sendNewMessage(
        chatMessageDto: ChatMessageDto,
        conversationId: String,
        deepLinkChecker: (String) -> Boolean,
        ignoreUnsupportedElements: Boolean = false,
        liveAgent: Boolean? = null,
        isPoll: Boolean = false,
        shouldShowResponseMsg: Boolean,
        shouldShowProcessingView: Boolean,
        ignoreResponse: Boolean,
        isTransactionEnquiryFlow: Boolean,
        isNotificationsEnabled: Boolean = false,
        isJumpContextQuery: Boolean = false
    ) {

        try {
            // Runs before the call so the typing row is visible while the request is in flight.
            updateChatHistoryBasedOnConditions(chatMessageDto, shouldShowResponseMsg, shouldShowProcessingView)
            isNetworkCallInProgress = true
            val getConversationResponse =
                chatRepositoryImpl.sendNewMessage(
                    chatMessageDto.chatMessage,
                    conversationId,
                    liveAgent
                )
            // Inside this block, this is the response body, which is null for an empty body; that
            // goes to the error branch.
            with(getConversationResponse.body()) {
                if (getConversationResponse.isSuccessful && this != null) {
                    processResponse(
                        chatMessageDto,
                        this,
                        deepLinkChecker,
                        ignoreUnsupportedElements,
                        isPoll,
                        ignoreResponse,
                        isTransactionEnquiryFlow,
                        isNotificationsEnabled,
                        isJumpContextQuery
                    )
                } else {
                    // Removing the placeholder first makes updateLastChatMessageForErrorResponse
                    // flag the user's message rather than the typing row.
                    removeLastChatMessageIfTyping()
                    isNetworkCallInProgress = false
                    Timber.tag("Chat")
                        .e(
                            "Chat: Unexpected error sending chat message: " +
                                "${getConversationResponse.message()} - $conversationId"
                        )
                    updateLastChatMessageForErrorResponse()
                }
            }
        } catch (e: Exception) {
            removeLastChatMessageIfTyping()
            isNetworkCallInProgress = false
            Timber.tag("Chat").e("Chat: Exception while sending chat message - $e")
            updateLastChatMessageForSendFailure()
        }
    }

    /**
     * Turns each raw message into display messages. A message with both non-blank text and
     * attachments gives a text-only copy followed by the full original. Events are kept only when
     * addEventMessageIfRecognised accepts them, and all other types are appended as they are. For
     * example, text "Hi" plus a card gives [copy "Hi", original].
     */
    internal fun separateTextAndAttachment(
        chatMessages: List<ChatMessage>?,
        ignoreUnsupportedElements: Boolean
    ): ArrayList<ChatMessage> {
        val result = arrayListOf<ChatMessage>()
        chatMessages?.forEach { chatMessage ->

            if (chatMessage.isRichContentUpgradeResponse()) {
                // ignoreUnsupportedElements is true only for the reply to the app's own upgrade
                // event, so it selects the app-triggered analytics.
                trackUpgradeMessageShown(ignoreUnsupportedElements)
                // Changes the incoming message's first attachment, so later readers of the same
                // object see the flag.
                chatMessage.attachments?.getOrNull(0)?.content?.isAppTriggeredUpgrade = true
            }

            if (chatMessage.text?.isNotBlank() == true &&
                chatMessage.attachments?.isNotEmpty() == true
            ) {
                val message = createReceiveChatMessage(chatMessage)
                result.add(message)
            }

            when (chatMessage.type) {
                ActivityType.EVENT -> {
                    addEventMessageIfRecognised(chatMessage, result)
                }

                else -> {
                    result.add(chatMessage)
                }
            }
        }
        return result
    }

    /**
     * Sends one of two analytics events, depending on who triggered the upgrade message.
     */
    internal fun trackUpgradeMessageShown(appTriggeredUpgradeMessage: Boolean) {
        if (appTriggeredUpgradeMessage) {
            chatAnalytics.trackAppTriggeredUpgradeMessageShow()
        } else {
            chatAnalytics.trackBackendTriggeredUpgradeMessageShow()
        }
    }

    /**
     * Returns Unit on both branches. Only a last message with onboarding actions sends analytics.
     */
    internal fun updateAnalyticsForOnboarding(
        validChatMessages: List<ChatMessageDto>
    ) = if (validChatMessages.isNotEmpty() &&
        validChatMessages.last().chatMessage.isOnboardingActions()
    ) {
        chatAnalytics.trackOnboardingCardsShown()
    } else {
    }

    /**
     * update applies the append atomically against concurrent writers.
     */
    internal fun updateChatMessageHistory(newMessages: List<ChatMessageDto>) {
        _chatMessageHistory.update { it + newMessages }
    }

    /**
     * Does nothing on an empty history. The DTO is changed in place and then re-added to a new
     * list so StateFlow emits.
     */
    fun updateLastChatMessageForErrorResponse() {
        // In sendNewMessage the typing row has already been removed, so this normally flags the
        // user's message.
        val chatLastMessage = chatMessageHistory.value.lastOrNull() ?: return
        chatLastMessage.isServerErrorResponse = true
        _chatMessageHistory.value = _chatMessageHistory.value.dropLast(1) + chatLastMessage
    }

    /**
     * Same pattern as the error-response update: does nothing on an empty history and changes the
     * last DTO in place.
     */
    fun updateLastChatMessageForSendFailure() {
        // The same object stays in the list; only the wrapping list is new.
        val chatLastMessage = chatMessageHistory.value.lastOrNull() ?: return
        chatLastMessage.isSendFailed = true
        _chatMessageHistory.value = _chatMessageHistory.value.dropLast(1) + chatLastMessage
    }

    /**
     * indexOf finds the first DTO equal to the argument. The flag is set on the stored DTO without
     * building a new list, so the StateFlow does not emit for this change.
     */
    fun updateMessageWithDisplayedStatus(chatMessageDto: ChatMessageDto) {
        val index = _chatMessageHistory.value.indexOf(chatMessageDto)
        if (index != -1) {
            _chatMessageHistory.value[index].hasDisplayed = true
        }
    }
}
