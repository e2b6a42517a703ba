package com.fenletra.chat.ceba.ui

import android.annotation.SuppressLint
import android.net.Uri
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.chat.ceba.data.services.ChatService
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.netbank.base.BaseMvpPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import timber.log.Timber

class ChatPresenter constructor(
    view: ChatView,
    private val chatService: ChatService,
    private val chatAnalytics: ChatAnalytics,
    private val chatManager: ChatManager,
    private val messageHelper: ChatMessageHelper,
    private val onboardingHelper: ChatOnboardingHelper,
    private val selectorMessageHelper: SelectorMessageHelper,
    private val chatSwitch: ChatSwitch,
    private val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
    private val genAiNav: GenAiNav
) : BaseMvpPresenter<ChatView>(view = view), ChatEventListener {

    /**
     * Marked volatile because it is read on the main thread while it may be updated from response
     * callbacks.
     */
    @Volatile
    private var isWaitingForResponseMessages: Boolean = false

    private var liveAgentMessagePolling: Disposable? = null

    fun onCreate(isContextualChat: Boolean, uri: Uri) {
        removeAsyncLoading()
        val conversationResponse = chatManager.conversationResponse
        val chatInitialiseRequest = chatManager.chatContext?.chatInitialiseRequest
        // The branches are exclusive and checked in order. The upgrade-message flag wins over
        // galaxy features, and an active live chat wins over any fresh or contextual
        // initialisation.
        if (chatSwitch.isCebaNewUpgradeMessageEnabled) {
            // The progress dialog is shown before the coroutine starts and hidden only after the
            // upgrade content has been set, so the user cannot interact with a half-built screen.
            view.forceShowProgressDialog()
            presenterScope.launch {
                setUpgradeMessageData(getUpgradeMessageContent())
                view.hideProgressDialog()
            }
        } else if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
            restoreMessagesReceivedInBackground(isContextualChat, uri)
        } else if (chatManager.isLiveChatInProgress) {
            view.updateLiveAgentDetails(chatManager.liveAgentName)
            view.showChatHistory()
        } else if (!isContextualChat && conversationResponse == null) {
            onInitialiseChat(initializeCebaChat(uri))
        } else if (!isContextualChat && conversationResponse != null) {
            initializeJumpIntentChatHistory(uri)
        } else if (isContextualChat && chatInitialiseRequest != null) {
            initializeContextualChat(conversationResponse, chatInitialiseRequest)
        } else {
            view.showChatHistory()
        }
        // With galaxy features on, the state restore and typing-dot cleanup are skipped while a
        // network call is still in flight, so a pending response is not overwritten by restored
        // state.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
            if (!chatManager.isNetworkCallInProgress) {
                view.removeLastMessageIfTypingDot()
                restoreState()
            }
            presenterScope.launch {
                getRetryInfoContent()
            }
            setNewMessagesInBackgroundObserver(isContextualChat, uri, conversationResponse, chatInitialiseRequest)
            if (genAiNav.isConversationManagerEnabled) {
                presenterScope.launch {
                    disputeEngagementIdMapUseCase.syncDisputeEngagementIdMap()
                }
            }
        } else {
            view.removeLastMessageIfTypingDot()
            restoreState()
        }
    }

    fun onDeleteFailedMessage(messageDto: ChatMessageDto) {
        view.removeMessage(messageDto)
    }

    fun onRetryFailedMessage(messageDto: ChatMessageDto) {
        // The failed bubble is removed first because onSendMessage shows the message again at a
        // new position.
        view.removeMessage(messageDto)
        messageDto.sendFailed = false
        // A masked message sent in normal state has its text blanked before the resend, so masked
        // input is not sent again as plain text.
        if (messageDto.isMask && getChatState() is ChatState.Normal) {
            messageDto.chatMessage.text = ""
        }
        // The retried message becomes the last chat message only after the send is started, so
        // later pickers and selectors build on the retried message.
        onSendMessage(messageDto, chatManager.conversationId)
        chatManager.lastChatMessage = messageDto.chatMessage
    }

    internal fun onGuidedResponseSelected(option: Option, position: Int) {
        view.onGuidedResponseSelected(option, position)
    }

    internal fun onInitialiseChat(initializeRequest: ChatInitialiseRequest) {
        view.forceShowProgressDialog()
        subscribe(
            chatService.createConversation(initializeRequest),
            { response ->
                view.hideProgressDialog()
                view.showChatHistory()
            },
            { throwable ->
                Timber.e(throwable)
                view.hideProgressDialog()
            }
        )
    }

    fun onLinkClicked(
        link: String,
        linkClickedMessage: ChatMessage,
        isDeepLinkSupported: (url: String) -> Boolean,
        conversationId: String
    ) {
        // This sentinel link opens the device notification settings instead of a URL, and no event
        // is sent for it.
        if (link == NOTIFICATION_SETTINGS) {
            view.openDeviceNotificationSettings()
        } else if (isSSOLinkonStepupRequired(link)) {
            view.onSSOLinkWithStepUpClicked(link)
        } else {
            view.openExternalLink(link)
            // Link-click events are not reported while a live agent is connected, since that
            // conversation is not with the bot.
            if (getChatState() !is ChatState.ConnectedLiveAgent) {
                onSendEvent(linkClickedMessage, conversationId, isDeepLinkSupported, true)
            }
        }
    }

    fun onGuidedResponseMessageRemovedFromChatHistory() {
        view.removeClickToCallView()
    }

    fun onDateSelectorClosed(
        action: Action,
        dateString: String?,
        fromDate: String?,
        toDate: String?
    ): ChatMessage? {
        val userInvokedMessage = selectorMessageHelper.createUserInvokedMessageDateSelector(
            action,
            dateString,
            fromDate,
            toDate
        )
        val messageDto = ChatMessageDto(userInvokedMessage)
        // Both branches remove the selector bubble and send. For anything other than SELECT, the
        // action name's value replaces the message text, so a cancel or close is sent as its
        // action name.
        return when (action.name) {
            Action.Name.SELECT -> {
                view.removeLastMessage()
                onSendMessage(messageDto, chatManager.conversationId)
            }
            else -> {
                view.removeLastMessage()
                messageDto.chatMessage.text = action.name?.value
                onSendMessage(messageDto, chatManager.conversationId)
            }
        }
    }

    fun onGenericListPickerSheetClosed(
        actionName: Action.Name,
        option: ListPickerNode?,
        selectedTextList: ArrayList<String>?
    ) {
        val lastAttachment = getLastAttachment()
        view.removeLastMessage()
        // Nothing is sent when there is no last chat message. The picker bubble is still removed,
        // because removal happens before this check.
        if (chatManager.lastChatMessage != null) {
            when (actionName) {
                Action.Name.SELECT_OPTION -> {
                    val messageDto = ChatMessageDto(
                        selectorMessageHelper.createGenericListPickerMessage(
                            actionName,
                            lastAttachment,
                            option?.id ?: "",
                            selectedTextList ?: ArrayList()
                        )
                    )
                    onSendMessage(messageDto, chatManager.conversationId)
                }
                else -> {
                    onSendMessage(
                        ChatMessageDto(selectorMessageHelper.createGenericListPickerCancel(actionName, lastAttachment)),
                        chatManager.conversationId
                    )
                }
            }
        }
    }

    fun onRequestLastFourCardDigit() {
        setChatState(ChatState.RequestLastFourCardDigit())
        view.showLastFourCardDigitKeyboard()
    }

    internal fun onGuidedActionSelected(action: Action, position: Int) {
        val message = messageHelper.createGuidedActionMessage(action, chatManager)
        view.onGuidedActionSelected(position, message)
    }

    fun onSendGuidedActionResponse(chatMessage: ChatMessage, position: Int, conversationId: String) {
        sendGuidedActionResponse(chatMessage, position, conversationId)
    }

    @SuppressLint("CheckResult")
    fun onSendGuidedResponse(chatMessage: ChatMessage, position: Int, conversationId: String) {
        disableSendMessageButton()
        updateCebaTypingDots()
        // This flag stays true until the response or the error arrives. onCreate reads it to
        // decide whether it is safe to restore state.
        chatManager.isNetworkCallInProgress = true
        // The position is recorded so that the response messages can be placed relative to the
        // guided response that triggered them.
        chatManager.lastMessageSendPosition = position

        chatManager.getChatMessageDtoListObservable(
            chatMessage,
            conversationId,
            ::isSSOLinkonStepupRequired
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    view.hidePrivacyBanner()
                    view.handleMessages(it, position)
                    chatManager.isNetworkCallInProgress = false
                },
                {
                    disableSendMessageButton()
                    // On failure an empty message list is handled at the same position, which
                    // clears the typing indicator before the error row is added.
                    handleReceivedMessages(listOf(), position)
                    chatManager.isNetworkCallInProgress = false
                    view.showErrorMessageInChatHistory(chatMessage, chatManager.conversationId)
                }
            )
    }

    @SuppressLint("CheckResult")
    fun onSendEvent(
        chatMessage: ChatMessage,
        conversationId: String,
        isDeepLinkSupported: (url: String) -> Boolean,
        storeMessage: Boolean,
        ignoreResponse: Boolean = false
    ) {
        view.removeRetryUI()
        disableSendMessageButton()

        chatManager.getChatMessageDtoListObservable(
            chatMessage,
            conversationId,
            isDeepLinkSupported,
            showLoadingForEmptyResponseMessage = true
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messages ->
                    if (ignoreResponse.not()) {
                        view.handleMessages(messages, 0)
                        // An empty response leaves the previous last message in place.
                        // messages.lastIndex would be -1 here, so the guard is also what keeps the
                        // index access valid.
                        if (storeMessage && messages.isNotEmpty()) {
                            chatManager.lastChatMessage = messages[messages.lastIndex].chatMessage
                            chatManager.lastMessageSendPosition = messages.lastIndex
                        }
                    }
                },
                {
                    Timber.e(it)
                    disableSendMessageButton()
                    handleReceivedMessages(listOf(), 0)
                    view.showErrorMessageInChatHistory(chatMessage, chatManager.conversationId)
                }
            )
    }

    fun onSendMessage(chatMessageDto: ChatMessageDto, conversationId: String): ChatMessage? {
        disableSendMessageButton()
        var chatMessage: ChatMessage? = chatMessageDto.chatMessage
        // The message is shown before it is sent, and the position returned by the view ties the
        // later response or error to this bubble.
        val position = view.showMessage(listOf(chatMessageDto), false)
        // Cancel messages are sent as they are. Other messages go through getMessageComponent,
        // which may return null, and then nothing is sent.
        if (!chatMessageDto.isCancelMessage) {
            chatMessage = getMessageComponent(chatMessageDto, conversationId, position)
        }
        if (chatMessage != null) {
            sendMessage(chatMessage, conversationId, chatMessageDto, position)
        }
        return chatMessage
    }

    fun onListPickerOptionSelected(option: ListPickerNode) {
        chatManager.lastChatMessage?.let { lastMessage ->
            val userInvokedMessage = messageHelper.createUserInvokedMessage(
                lastMessage,
                Content.ContentName.LIST_PICKER,
                Action.Name.SELECT_OPTION,
                option.id.orEmpty(),
                text = option.selectedText ?: option.name.orEmpty()
            )

            onSendMessage(ChatMessageDto(userInvokedMessage), chatManager.conversationId)
        }
    }

    fun onListPickerCancelled() {
        chatManager.lastChatMessage?.let { lastMessage ->
            val userInvokedMessage = messageHelper.createUserInvokedMessage(
                lastMessage,
                Content.ContentName.LIST_PICKER,
                Action.Name.CANCEL,
                text = "cancel"
            )

            onSendMessage(ChatMessageDto(userInvokedMessage), chatManager.conversationId)
        }
    }

    internal fun onRequestCardPinFirst() {
        chatAnalytics.trackCardActivationEnterPin()
        setChatState(ChatState.RequestCardPinFirst())
        view.showCardPinKeyboard(ChatState.RequestCardPinFirst())
    }

    internal fun onRequestCardPinSecond() {
        setChatState(ChatState.RequestCardPinSecond())
        view.showCardPinKeyboard(ChatState.RequestCardPinSecond())
    }

    internal fun onEscalationVoiceCall() {
        view.enableClickToCall()
        chatAnalytics.trackVoiceCallEscalationViewLoad()
    }

    fun onLiveAgentCancelClicked() {
        setChatState(ChatState.UserRequestedCancelLiveAgent())
        // Polling for live-agent messages stops as soon as the user cancels. The dispose call is
        // skipped when no poll was started.
        liveAgentMessagePolling?.dispose()
    }

    override fun onOnboardingCardSelected(action: Action, position: Int) {
        // Onboarding cards are ignored while a live agent is connected or while bot responses are
        // still pending, so a tap cannot send a message in the middle of another exchange.
        if (getChatState() !is ChatState.ConnectedLiveAgent && !isWaitingForResponseMessages) {
            val message = messageHelper.createGuidedActionMessage(action, chatManager)
            view.onOnboardingGuidedCardSelected(message)
            chatAnalytics.trackOnboardingCardsInteraction(action.name?.value)
        }
    }

    override fun onOnboardingCardShown() {
        onboardingHelper.onboardingAcceptedByUser()
    }

    fun onShowTermsAndCondition() {
        view.addMessageAndScrollToLastPosition(messageHelper.createTermsAndConditionMessage())
    }

    companion object {
        private const val NOTIFICATION_SETTINGS = "notification_settings"
    }
}
