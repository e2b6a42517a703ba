package com.fenletra.chat.ceba.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.model.ChatHistory
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isCreateAsyncConversation
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.storage.CachedDirectoryUtils
import com.fenletra.storage.DataStorage
import io.reactivex.disposables.Disposable
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import timber.log.Timber

class ChatPresenter : BaseMvpPresenter<ChatView>(), ChatEventListener {

    private val chatManager: ChatManager
    private val messageHelper: ChatMessageHelper
    private val chatAnalytics: ChatAnalytics
    private val appPreferences: DataStorage
    private val chatSwitch: ChatSwitch
    private val conversationModel: ConversationModelApi
    private val cachedDirectoryUtils: CachedDirectoryUtils

    private var liveAgentMessagePolling: Disposable? = null
    private var isAsyncConversationAvailable: Boolean = false
    private var viewAttached: Boolean = false

    private fun onSendMessageForStatement(chatMessageDto: ChatMessageDto, conversationId: String): ChatMessage? {
        disableSendMessageButton()

        val chatMessage =
            if (chatMessageDto.isCancelMessage) chatMessageDto.chatMessage else getMessageComponent(chatMessageDto, conversationId, 0)
        if (chatMessage != null) {
            // Attachments are cleared before sending, so only the message itself goes out for a
            // statement.
            chatMessage.attachments = null
            sendMessage(chatMessage, conversationId, chatMessageDto, 0)
        }
        return chatMessage
    }

    private fun onShowSelectTransactionMessage(position: Int) {
        view.showTransactionSelectorActionSelectedMessage(
            position,
            ChatMessage(
                conversationEndpoint = ConversationEndpoint(type = ConversationEndpointType.USER),
                type = ActivityType.INVOKE,
                value = "Select transaction",
                text = "Select transaction"
            )
        )
    }

    private fun sendCancelActionToNuance() {
        // Only the first action of the last received attachment is sent as the cancel action.
        // Nothing is sent when the attachment, content or actions are null.
        chatManager.lastReceivedAttachment?.content?.actions?.get(0)?.apply {
            sendStatementSelectorAction(this)
        }
    }

    private fun sendErrorMessageReceivedFromStatementApi() {
        // The third action of the last received attachment is sent and marked as an error. Nothing
        // is sent when the attachment, content or actions are null.
        chatManager.lastReceivedAttachment?.content?.actions?.get(2)?.apply {
            sendStatementSelectorAction(this, true)
        }
    }

    /**
     * The first value says whether an async conversation is available, and the second is the
     * unread count. The unread flag is true only when the conversation is available and the count
     * is above zero.
     */
    private fun asyncAvailabilityChecked(it: Pair<Boolean, Int>) {
        if (it.first) {
            isAsyncConversationAvailable = true
            if (it.second > 0) {
                appPreferences.set("AsyncHasUnreadMessage", true)
            } else {
                appPreferences.set("AsyncHasUnreadMessage", false)
            }
        } else {
            appPreferences["AsyncHasUnreadMessage"] = false
            isAsyncConversationAvailable = false
        }
    }

    private fun asyncAvailabilityCheckFailed(it: Throwable) {
        isAsyncConversationAvailable = false
        Timber.tag("Chat").e(it, "Could not check if async conversation is available")
    }

    private fun asyncPushReceived(b: Boolean?) {
        chatAnalytics.trackReceivedAsyncPushWithinCeba()
        // The push is always tracked, but the unread flag and notification are set only when the
        // conversation hub is enabled.
        if (isConversationHubEnabled()) {
            appPreferences["AsyncHasUnreadMessage"] = true
            view.showUnreadMessageNotification(true)
        }
    }

    private fun ignoreStartError(it: Throwable) {
        // Errors from this stream are ignored.
    }

    private fun onSuccessfulHandover(conversationId: String) {
        // The local chat state is cleared before the other view opens with the handed-over
        // conversation id.
        chatManager.clear()
        chatAnalytics.trackGenAiOfferAccepted()
        view.openCebaSparklesView(conversationId)
    }

    private fun sendEventFailed(chatMessage: ChatMessage, throwable: Throwable) {
        removeCreateAsyncConversationLoading()
        enableSendMessageButton()

        Timber.tag("Chat").e(throwable, "Chat: failed to send event ${chatMessage.name ?: ""} - ${chatManager.conversationId}")
    }

    private fun guidedResponseSucceeded(chatMessage: ChatMessage, position: Int, chatMessageDtos: List<ChatMessageDto>) {
        updateCebaTypingDots()
        enableSendMessageButton()

        val isInitialContextualChat = createAsyncConversation(chatMessageDtos)

        // With the view detached, the responses are buffered in the manager so they can be
        // replayed when the view comes back. The flag on the first entry marks the batch as coming
        // from a guided send.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            if (chatMessageDtos.isNotEmpty()) {
                chatMessageDtos[0].isResponseOnSendGuided = true
            }
            chatManager.previousMessagesReceived.addAll(chatManager.previousMessagesReceived.size, chatMessageDtos)
            chatManager.notifyNewMessagesReceived(chatMessageDtos)
        }

        // This is cleared before the view callback, so a restore triggered from it does not see a
        // call still in progress.
        chatManager.isNetworkCallInProgress = false
        view.onGuidedResponseSelectionSuccess(
            chatMessage,
            position,
            chatMessageDtos,
            !isListPickerIntent(chatMessageDtos) && !isInitialContextualChat
        )
        handleChatMessageAnalytics(chatMessageDtos)
    }

    private fun guidedResponseFailed(chatMessage: ChatMessage, position: Int, throwable: Throwable) {
        updateCebaTypingDots()
        enableSendMessageButton()

        // The failure is only recorded while the view is detached, so the restore path can show
        // the guided-send failure later.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            chatManager.isLastGuidedMessageSendFailed = true
            chatManager.notifyLastSendMessageFailed(true)
        }

        chatManager.isNetworkCallInProgress = false

        Timber.tag("Chat").e(throwable, "Chat: Failed to send guided response")
        view.onGuidedResponseSelectionFailed(chatMessage, position)
    }

    private fun pollForLiveAgentMessages() {
        liveAgentMessagePolling = subscribe(
            chatManager.getLiveAgentPollingFlowable(liveAgentPollingCallback(this)),
            this::pollForLiveAgentMessagesReceived,
            this::pollForLiveAgentMessagesFailed
        )
    }

    private fun pollForLiveAgentMessagesReceived(it: List<ChatMessageDto>) = onLiveAgentMessagePollingReceived(it)

    private fun pollForLiveAgentMessagesFailed(it: Throwable) = onLiveAgentMessagePollingFailed(it)

    private suspend fun postChatHistoryToCebaSparkles(message: ChatMessage): String? {
        // The history text is read from
        // attachments[0].content.actions[0].model["message"]["text"]. Any missing step gives null,
        // and nothing is posted.
        val chatHistory = (message.attachments?.firstOrNull()
            ?.content?.actions?.firstOrNull()?.model
            ?.get("message") as Map<*, *>?)
            ?.get("text") as String?
        return if (!chatHistory.isNullOrEmpty()) {
            Timber.d("Sending chat history to CebaSparkles $chatHistory")
            conversationModel.sendConversationHistory(ChatHistory(chatHistory))
        } else {
            Timber.e("Error getting history from message $message")
            null
        }
    }

    private fun removeAsyncLoading() {
        if (chatManager.conversationId.isNotEmpty()) {
            chatAnalytics.trackInteractionInteractive(chatManager.conversationId)
        }
        val chatMessages = chatManager.chatMessageHistory
        // Only a trailing create-async-conversation entry is dropped from the history; earlier
        // entries stay.
        if (chatMessages.isNotEmpty() && chatMessages.last().chatMessage.isCreateAsyncConversation) {
            chatMessages.removeAt(chatMessages.size - 1)
        }
    }

    /**
     * Removes the async conversation loading indicator when the last message creates an async conversation.
     */
    private fun removeCreateAsyncConversationLoading() {
        chatManager.getLastChatMessage()?.apply {
            if (this.isCreateAsyncConversation) {
                view.removeCreateAsyncConversationLoading()
            }
        }
    }

    private fun sendMessage(
        chatMessage: ChatMessage,
        conversationId: String,
        chatMessageDto: ChatMessageDto,
        position: Int,
        isInitialContextualChat: Boolean = false
    ) {
        disableSendMessageButton()
        updateCebaTypingDots()

        chatManager.isNetworkCallInProgress = true
        chatManager.lastMessageSendPosition = position
        // The available-agent check is only asked for while connected to a live agent; otherwise
        // null is passed rather than false.
        val shouldCheckForAvailableAgent = getChatState() is ChatState.ConnectedLiveAgent

        chatManager.getChatMessageDtoListObservable(chatMessage, conversationId, sendMessageCallback(this), false, shouldCheckForAvailableAgent.takeIf { it })
            .L(AndroidSchedulers.mainThread())
            .subscribe(
                { sendMessageSuccess(position, isInitialContextualChat, it) },
                { sendMessageFailure(chatMessageDto, position, it) }
            )
    }

    private fun pdfDocumentSaved(it: ResponseBody): Uri? {
        // The cache folder is emptied first, so only the newly downloaded guide remains under
        // "documents/".
        cachedDirectoryUtils.clearCachedDirectory("documents/")
        return cachedDirectoryUtils.saveFile(it.source(), "documents/", "Financial Services Guide")
    }

    private fun openPdfResult(uri: Uri?) {
        if (uri == null) {
            view.showGenericErrorLegacy()
            return
        }
        // A device with no app able to show PDFs raises ActivityNotFoundException, which is turned
        // into a dedicated message.
        try {
            view.openPdf(uri)
        } catch (e: ActivityNotFoundException) {
            Timber.i(e)
            view.showNoPdfViewerFound()
        }
    }

    private fun pdfOpenFailed(it: Throwable) {
        view.showGenericErrorLegacy()
    }

    private fun parsedToLocalDateObject(statementIssuedDate: String): LocalDate {
        return try {
            // The ISO local date-time pattern is used to parse the date. Any DateTimeException
            // falls back to today's date rather than failing.
            val formatter = DateTimeFormatter.ofPattern(DateFormat.ISO_LOCAL_DATE_TIME.pattern, Locale.ENGLISH)
            LocalDate.parse(statementIssuedDate, formatter)
        } catch (dateTimeException: DateTimeException) {
            Timber.e(dateTimeException)
            LocalDate.now()
        }
    }

    private fun restoreState() {
        enableSendMessageButton()
        // Only states that need a special input control (click-to-call, card digits keyboard, PIN
        // keyboard) are restored. All other states just keep the send button enabled.
        when (val chatState = getChatState()) {
            is ChatState.VoiceCallEscalation -> view.enableClickToCall()
            is ChatState.RequestLastFourCardDigit -> view.showLastFourCardDigitKeyboard()
            is ChatState.RequestCardPinFirst,
            is ChatState.RequestCardPinSecond -> view.showCardPinKeyboard(getChatState())
            else -> {
            }
        }
    }

    private suspend fun saveIfPdfDocument(responseBody: ResponseBody) =
        responseBody.contentType()
            // Check mime type to be pdf
            ?.takeIf { it.subtype == "pdf" }
            // If the mime type is a pdf, then save the file to cache directory
            ?.run {
                withContext(dispatcherProvider.IO) {
                    cachedDirectoryUtils.clearCachedDirectory("documents//statement/")
                    cachedDirectoryUtils.saveFile(responseBody.source(), "documents//statement/", "Statement.pdf")
                }
            }

    private fun restoreMessagesReceivedInBackground(isContextualChat: Boolean, uri: Uri) {
        val conversationFromStorage = chatManager.getConversationResponse()
        val chatContextRequest = chatManager.getChatContext()?.chatInitialiseRequest
        // The order of these branches is the priority order: retry card, then buffered responses,
        // then recorded failures, then an in-flight call, then live chat, and only then a fresh or
        // restored conversation.
        if (chatManager.isRetryCardAvailable) {
            view.showChatHistory()
        } else if (chatManager.getPreviousMessagesReceived().isNotEmpty() && !chatManager.isNetworkCallInProgress) {
            // Entries from a send that finished while the view was detached are replayed here; the
            // first entry's flag picks the guided or the plain success path.
            view.showChatHistory()
            if (chatManager.getPreviousMessagesReceived()[0].isResponseOnSendGuided) {
                handleSendGuidedMessageSuccess(
                    chatManager.getPreviousMessagesReceived(),
                    isContextualChat,
                    uri,
                    conversationFromStorage,
                    chatContextRequest
                )
            } else {
                handleSendMessageSuccess(chatManager.getPreviousMessagesReceived(), chatManager.isInitialContextualChat, chatManager.lastMessageSendPosition, isContextualChat, uri, conversationFromStorage, chatContextRequest)
            }
        } else if (chatManager.isLastMessageSendFailed) {
            view.showChatHistory()
            handleSendMessageFailure(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        } else if (chatManager.isLastGuidedMessageSendFailed) {
            view.showChatHistory()
            handleSendGuidedMessageFailure(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        } else if (chatManager.isNetworkCallInProgress) {
            // A send is still running, but a contextual launch or a URI with query parameters
            // carries a new query, so that query is handled instead of waiting with a typing
            // indicator.
            if (isContextualChat || uri.queryParameterNames.isNotEmpty()) {
                handleNewQuery(isContextualChat, uri, conversationFromStorage, chatContextRequest)
            } else {
                disableSendMessageButton()
                view.showChatHistory()
                view.addMessageAndScrollToLastPosition(messageHelper.createTypingIndicatorMessage())
            }
        } else if (chatManager.isLiveChatInProgress) {
            view.updateLiveAgentDetails(chatManager.liveAgentName)
            view.showChatHistory()
        } else if (!isContextualChat && conversationFromStorage == null) {
            onInitialiseChat(initializeCebaChat(uri))
        } else if (!isContextualChat && conversationFromStorage != null) {
            initializeJumpIntentChatHistory(uri)
        } else if (isContextualChat && chatContextRequest != null) {
            initializeContextualChat(conversationFromStorage, chatContextRequest)
        } else {
            view.showChatHistory()
        }
    }
}
