/*
 * Keeps the state of one chat session and turns service replies into ChatMessageDto lists for the
 * screen. getChatMessageDtoListObservable sends a message through ChatService and checks the reply
 * with isSupportedMessage. An unsupported reply is swapped for the reply to a synthetic upgrade
 * event; a supported one goes through getMessagesFromResponse and separateTextAndAttachment, which
 * split, reorder and filter it. The last processed message is kept so saveConversationTags can
 * read tags that createLiveAgentInvokeMessage later forwards. Pushed lists travel through a
 * PublishSubject exposed as a Flowable, and clear() resets most session fields between
 * conversations.
 */
package com.fenletra.chat.ceba.business.chat.manager

import android.content.pm.PackageManager
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.business.chat.isPartialOrEmptyResponse
import com.fenletra.chat.ceba.business.chat.isRichContentUpgradeResponse
import com.fenletra.chat.ceba.business.chat.model.ChatLiveAgentModel
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChannelDataDictionary
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatReceivedEvent
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.UpgradeMessageContentResponse
import com.fenletra.chat.ceba.data.services.ChatService
import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.statements.data.service.AccountStatementsService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

class ChatManager(
    private val chatService: ChatService,
    private val chatAnalytics: ChatAnalytics,
    private val chatLiveAgentModel: ChatLiveAgentModel,
    private val accountStatementsService: AccountStatementsService
) {

    /**
     * chatMessageHistory returns this same instance, so entries that callers add are what
     * lastReceivedAttachment and isRetryCardAvailable later read.
     */
    private val chatMessageDtoList = ArrayList<ChatMessageDto>() // Full chat message list
    /**
     * Replaced by saveConversationTags whenever the last received message carries an ArrayList
     * under "conversationTags"; it is passed on by createLiveAgentInvokeMessage.
     */
    private var userConversationTags = arrayListOf<String>()

    var unshownChatMessages: List<ChatMessageDto>? = null
    var upgradeMessageContentResponse: UpgradeMessageContentResponse? = null
    var conversationResponse: ConversationResponse? = null
    var liveAgentName = "Agent"
    var chatState: ChatState = ChatState.Normal()

    var isNetworkCallInProgress = false
    var lastMessageSendPosition: Int = -1
    /**
     * Exposed as previousMessagesReceived and emptied by clear().
     */
    private val lastMessagesReceived = ArrayList<ChatMessageDto>()

    var accountSelectedPosition: Int = -1
    var accountSelectedPreviousItemPosition: Int = -1
    /**
     * A PublishSubject does not replay, so a subscriber gets only lists pushed after it
     * subscribes.
     */
    private val pushEvent: PublishSubject<List<ChatMessageDto>> = PublishSubject.create()
    /**
     * Every read is derived from conversationResponse, giving an empty string until a response
     * with a conversation is stored.
     */
    var conversationId: String = ""
        get() = conversationResponse?.conversation?.conversationId ?: ""

    var isLastMessageSendFailed: Boolean = false
    var isLastGuidedMessageSendFailed: Boolean = false
    var actionSelectedAccount: Action? = null
    var isDisplaySelectedAccountCard: Boolean = false
    var chatContext: ChatContext? = null
    var ourActivityPackageName: String? = null
    var ourActivityPackageManager: PackageManager? = null
    var lastChatMessage: ChatMessage? = null
    var actionSelector: ActionSelector? = null
    var retryCardCount = 0
    var retryLimitCount = 0

    /**
     * Volatile so that a write on one thread is visible to reads on other threads; clear() sets it
     * back to false.
     */
    @Volatile
    var chatEngagementEventSent: Boolean = false
    var retryMessageArray = hashMapOf<Int, String>()
    var isInitialContextualChat = false

    suspend fun getCebaStatementList(
        cebaStatementListRequest: CebaStatementListRequest
    ): CebaStatementListResponse {
        // Delegates straight to the statements service; any failure it raises propagates to the
        // calling coroutine.
        return accountStatementsService.getStatementListSuspending(cebaStatementListRequest)
    }

    suspend fun getStatementPdfData(
        statementDocumentRequest: CebaStatementDocumentRequest
    ): Response<ResponseBody> {
        // Returns the raw Retrofit response, so the caller must check its status and read the body
        // stream itself.
        return accountStatementsService.getStatementDocumentForCeba(statementDocumentRequest)
    }

    fun getChatMessageDtoListObservable(
        chatMessage: ChatMessage,
        conversationId: String,
        deepLinkChecker: (String) -> Boolean,
        ignoreUnsupportedElements: Boolean = false,
        liveAgent: Boolean? = null,
        isPoll: Boolean = false
    ): Single<List<ChatMessageDto>> {

        // Sends the message and maps the reply to DTOs. With ignoreUnsupportedElements true the
        // support check is skipped; with isPoll true an empty reply still yields one blank
        // message; liveAgent is forwarded to the service unchanged.
        return chatService.sendChatMessage(chatMessage, conversationId, liveAgent)
            .flatMap { response ->
                if (response.isSuccessful) {
                    // On an unsupported reply, this call's result becomes the reply to an upgrade
                    // event. The nested call passes true for ignoreUnsupportedElements, so it can
                    // recurse at most one level; liveAgent and isPoll fall back to their defaults
                    // there.
                    if ((!ignoreUnsupportedElements) && (!isSupportedMessage(response.body(), deepLinkChecker))) {
                        getChatMessageDtoListObservable(
                            createUpgradeMessage(),
                            conversationId,
                            deepLinkChecker,
                            true
                        )
                    } else {

                        val messages = getMessagesFromResponse(
                            response,
                            ignoreUnsupportedElements,
                            isPoll
                        )

                        // Must run after getMessagesFromResponse, which sets lastChatMessage; an
                        // empty reply leaves lastChatMessage unchanged, so tags from an earlier
                        // message are read again.
                        saveConversationTags()

                        // Wraps each processed message in a DTO, keeping order, and collects them
                        // into the Single's list.
                        Observable.fromIterable(messages)
                            .map {
                                ChatMessageDto(it)
                            }.toList()
                    }
                } else {
                    // A non-success HTTP status is logged with the raw response and fails the
                    // Single with a generic error; the body is not parsed.
                    Timber.tag("Chat")
                        .e("Chat: Unexpected error sending chat message: ${response.raw()} - $conversationId")
                    Single.error(RuntimeException("An unexpected error has occurred"))
                }
            }
    }

    fun cancelLiveAgentChat(deepLinkChecker: (String) -> Boolean): Single<List<ChatMessageDto>> {
        // The cancel reply skips the support check so it is always mapped as it comes.
        return getChatMessageDtoListObservable(
            chatLiveAgentModel.createLiveAgentCancelMessage(),
            conversationId,
            deepLinkChecker,
            true
        )
    }

    fun checkNewMessagesReceived(): Flowable<List<ChatMessageDto>> {
        // With LATEST, a slow subscriber receives only the newest pending list and intermediate
        // lists are dropped.
        return pushEvent.toFlowable(BackpressureStrategy.LATEST)
    }

    fun clear() {
        // Resets the per-conversation fields; userConversationTags, lastChatMessage, chatContext
        // and the account selection fields keep their values.
        chatEngagementEventSent = false
        chatState = ChatState.Normal()
        chatMessageDtoList.clear()
        conversationResponse = null
        unshownChatMessages = null
        upgradeMessageContentResponse = null
        retryLimitCount = 0
        retryCardCount = 0
        retryMessageArray.clear()
        // This getter returns lastMessagesReceived, so the backing list itself is emptied.
        previousMessagesReceived.clear()
        isLastMessageSendFailed = false
        isLastGuidedMessageSendFailed = false
        isNetworkCallInProgress = false
    }

    fun createChatContextualDividerMessage(): ChatMessageDto {
        // A blank message flagged as a context divider, used only as a marker entry.
        return ChatMessageDto(
            chatMessage = ChatMessage(),
            isContextDivider = true
        )
    }

    fun createContextChatMessage(): ChatMessageDto {
        // Any null link in the chain leaves invokeModel null; the invoke message is still built
        // and returned.
        val invokeModel = chatContext?.chatInitialiseRequest?.invokeActivity?.invokeModel
        val message: ChatMessage = ChatMessage(
            type = ActivityType.INVOKE,
            name = "CreateConversation",
            invokeModel = invokeModel
        )
        return ChatMessageDto(message)
    }

    fun createJumpIntentMessage(
        jumpIntentId: String,
        currentPage: String,
        extraDetails: ArrayList<Map<String, String>>? = null
    ): ChatMessageDto {
        // The jump intent id is sent as the message text, from the user endpoint, tagged with the
        // current page.
        val chatMessage = ChatMessage(
            channelDataDictionary = ChannelDataDictionary(currentPage = currentPage),
            from = ConversationEndpoint(ConversationEndpointType.USER),
            type = ActivityType.MESSAGE,
            text = jumpIntentId
        )
        // Extra details are attached as a card action model with a type key and a "details" key;
        // with null, cardActionModel keeps its default.
        extraDetails?.let {
            chatMessage.cardActionModel = mapOf(
                ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.SEND_EXTRA_DATA.value,
                "details" to it
            )
        }
        return ChatMessageDto(chatMessage)
    }

    fun createLiveAgentInvokeMessage() =
        chatLiveAgentModel.createLiveAgentInvokeMessage(userConversationTags)

    fun getLiveAgentPollingFlowable(deepLinkChecker: (String) -> Boolean): Flowable<List<ChatMessageDto>> {
        // The polling request skips the support check, is sent as a live-agent message and uses
        // poll mode, so an empty reply still emits one blank message; the live agent model turns
        // that Single into the polling Flowable.
        return chatLiveAgentModel.getLiveAgentPollingFlowable(
            getChatMessageDtoListObservable(
                chatLiveAgentModel.createLiveAgentPollingMessage(),
                conversationId,
                deepLinkChecker,
                true,
                true,
                true
            )
        )
    }

    val chatMessageHistory: ArrayList<ChatMessageDto>
        get() = chatMessageDtoList

    val previousMessagesReceived: ArrayList<ChatMessageDto>
        get() = lastMessagesReceived

    val lastReceivedAttachment: Attachment?
        get() {
            // Walks from newest to oldest and stops at the first message not from the user
            // endpoint; a null sender also counts. With history [bot card, user text, bot
            // text-only] it returns null, because the newest non-user message has no attachments.
            for (chatMessageDto in chatMessageHistory.asReversed()) {
                if (chatMessageDto.chatMessage.from?.conversationEndpointType != ConversationEndpointType.USER) {
                    return chatMessageDto.chatMessage.attachments?.elementAtOrNull(0)
                }
            }
            return null
        }

    val isRetryCardAvailable: Boolean
        get() = chatMessageHistory.lastOrNull()?.chatMessage?.let { it.isPartialOrEmptyResponse() }
            ?: false

    val isCardActivationInProgress: Boolean
        get() {
            return chatState is ChatState.RequestLastFourCardDigit ||
                chatState is ChatState.RequestCardPinFirst ||
                chatState is ChatState.RequestCardPinSecond
        }

    val isLiveChatInProgress: Boolean
        get() {
            return chatState is ChatState.ConnectingLiveAgent ||
                chatState is ChatState.ConnectedLiveAgent
        }

    private fun getMessagesFromResponse(
        response: Response<List<ChatMessage>>,
        ignoreUnsupportedElements: Boolean,
        isPoll: Boolean
    ): List<ChatMessage> {

        // A null or empty body yields one blank message when polling, so the polling stream still
        // gets a non-empty list; otherwise it yields an empty list.
        return if (response.body().isNullOrEmpty()) {
            if (isPoll) {
                listOf(ChatMessage())
            } else {
                emptyList()
            }
        } else {
            separateTextAndAttachment(response.body(), ignoreUnsupportedElements).also {
                // The last processed entry may be a copy or a reordered event rather than the
                // service's last message, and it becomes null when every message is dropped.
                lastChatMessage = it.lastOrNull()
            }
        }
    }

    fun separateTextAndAttachment(
        chatMessages: List<ChatMessage>?,
        ignoreUnsupportedElements: Boolean
    ): ArrayList<ChatMessage> {

        // Builds the display list in one pass; one incoming message can add zero, one or two
        // entries.
        val messages: ArrayList<ChatMessage> = arrayListOf()

        chatMessages?.forEach { message ->

            if (message.isRichContentUpgradeResponse()) {
                // ignoreUnsupportedElements is true when this reply answers the app's own upgrade
                // event, so that flag chooses the app-triggered analytics event over the backend
                // one.
                trackUpgradeMessageShown(ignoreUnsupportedElements)
                // Marks only the first attachment's content, and only when that content exists.
                message.attachments?.elementAtOrNull(0)?.content?.isAppTriggeredUpgrade = true
            }

            // A message with both text and attachments first adds a text-only copy; the original,
            // attachments included, is added again below, so the text shows as its own bubble
            // ahead of the card.
            if (!message.text.isNullOrBlank() && !message.attachments.isNullOrEmpty()) {
                messages.add(createReceiveChatMessage(message))
            }

            // Counts consecutive partial or empty replies up to retryLimitCount; any other message
            // resets the count. With a limit of 2, three partial replies in a row give 1, 2, then
            // 0. With the default limit of 0 it never increments.
            if (message.isPartialOrEmptyResponse() && (retryCardCount < retryLimitCount)) {
                chatAnalytics.trackRetryCardTriggered(conversationId)
                retryCardCount++
            } else {
                retryCardCount = 0
            }

            // Events are kept only when addEventMessageIfRecognised knows their name.
            if (message.type == ActivityType.EVENT) { // Do not show as bubble if event
                addEventMessageIfRecognised(message, messages)
            } else {
                messages.add(message)
            }
        }

        return messages
    }

    // Set conversation tags as metadata and pass them on to the invoke message
    // on live chat start.
    private fun saveConversationTags() {
        lastChatMessage?.eventModel?.get("conversationTags")?.let {
            if (it is ArrayList<*>) {
                // Only the list type is checked; element types are not, so non-string entries
                // would fail only when read as strings.
                userConversationTags = it as ArrayList<String>
            }
        }
    }

    private fun trackUpgradeMessageShown(appTriggeredUpgradeMessage: Boolean) {
        if (appTriggeredUpgradeMessage) {
            chatAnalytics.trackAppTriggeredUpgradeMessageShow()
        } else {
            chatAnalytics.trackBackendTriggeredUpgradeMessageShow()
        }
    }

    private fun addEventMessageIfRecognised(
        message: ChatMessage,
        result: ArrayList<ChatMessage>
    ) {
        // An event without a name is dropped.
        val name = message.name ?: return

        when (name) {

            ChatMessage.MessageName.ASYNC_CONVERSATION_CREATED.value,
            ChatMessage.MessageName.EXISTING_ASYNC_CONVERSATION.value -> {
                // Index 0 places these events ahead of everything already collected from the same
                // reply.
                result.add(0, message)
            }

            else -> {
                // Names that ChatReceivedEvent does not recognise are dropped; card activation
                // success goes to the front and others are appended.
                ChatReceivedEvent.from(name)?.also { event ->

                    if (event == ChatReceivedEvent.CARD_ACTIVATION_SUCCESS) {
                        result.add(0, message)
                    } else {
                        result.add(message)
                    }
                }
            }
        }
    }

    private fun createReceiveChatMessage(
        message: ChatMessage
    ): ChatMessage {

        // Copies sender, type, timestamp, text and name but no attachments, giving the text-only
        // bubble.
        return ChatMessage(
            from = message.from,
            type = message.type,
            timestamp = message.timestamp,
            text = message.text,
            name = message.name

        )
    }

    private fun createUpgradeMessage(): ChatMessage {

        // Synthetic event sent in place of an unsupported reply; getChatMessageDtoListObservable
        // then maps whatever the service returns for it.
        return ChatMessage(
            type = ActivityType.EVENT,
            name = "unableToProcessResponseActivity"
        )
    }

    internal fun isSupportedMessage(
        chatMessages: List<ChatMessage>?,
        deepLinkChecker: (String) -> Boolean
    ): Boolean {

        // A null list counts as supported, and an empty list passes the loop and returns true; the
        // first unsupported element returns false at once.
        return if (chatMessages == null) {

            true
        } else {

            chatMessages.forEach { message ->
                // Unsupported: Message type
                if (message.type == null || message.type?.isReceiveSupported == false) {
                    return false
                }
                 // Unsupported: Attachment/Content type
                message.attachments?.forEach { attachment ->
                    attachment.contentType?.also { contentType ->
                        if (ChatMessage.MessageContentType.values()
                                .contains(ChatMessage.MessageContentType.fromValue(contentType))
                        ) {
                            if (contentType == ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE.value) {
                                // For rich cards, a disabled name or a name outside ContentName
                                // rejects the reply. A null name also fails: the first clause is
                                // false, contains(null) is false and its negation is true.
                                if ((attachment.content?.name != null) && (attachment.content?.name?.isEnabled == false) ||
                                    (Content.ContentName.values().contains(attachment.content?.name)).not()
                                ) {
                                    Timber.tag("Chat")
                                        .w("Chat element unsupported: attachment content name - ${attachment.content?.name} - $conversationId")
                                    return false
                                }
                            }
                            if (contentType == ChatMessage.MessageContentType.RICH_CONTENT_INTERNAL_CONTENT_TYPE.value) {
                                val url = attachment.content?.url
                                // A null url passes. When the checker rejects a url, one starting
                                // with "http" in any case is only logged and stays supported; any
                                // other scheme rejects the reply.
                                if (url != null && !deepLinkChecker(url)) {
                                     // Wrong deep link, but still supported
                                    if (url.startsWith("http", true)) {
                                        Timber.tag("Chat")
                                            .w("Chat element wrong link: DeepLink - $url - $conversationId")
                                    } else {
                                        Timber.tag("Chat")
                                            .w("Chat element unsupported: DeepLink - $url - $conversationId")
                                        return false
                                    }
                                }
                            }
                        } else {
                            Timber.tag("Chat")
                                .w("Chat element unsupported: attachment content type - $contentType - $conversationId")
                            return false
                        }
                    }
                }
            }
            true
        }
    }

    fun notifyNewMessagesReceived(chatMessagesReceived: List<ChatMessageDto>) {
        // Forwards the list unchanged to current subscribers of checkNewMessagesReceived.
        pushEvent.onNext(chatMessagesReceived)
    }

    fun notifyLastSendMessageFailed(isResponseOnSendGuided: Boolean) {
        // Pushes one blank placeholder flagged as failed, carrying whether the failed send was
        // guided.
        pushEvent.onNext(
            listOf(
                ChatMessageDto(
                    chatMessage = ChatMessage(),
                    isSendFailed = true,
                    isResponseOnSendGuided = isResponseOnSendGuided
                )
            )
        )
    }
}
