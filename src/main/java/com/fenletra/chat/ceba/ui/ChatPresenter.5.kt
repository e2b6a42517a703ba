package com.fenletra.chat.ceba.ui

import android.content.Context
import android.net.Uri
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAsyncConversationCreated
import com.fenletra.chat.ceba.business.chat.isAsyncConversationFailed
import com.fenletra.chat.ceba.business.chat.isEscalationAssistedChat
import com.fenletra.chat.ceba.business.chat.isExistingAsyncConversation
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.UpgradeMessage
import com.fenletra.chat.ceba.data.model.UpgradeMessageContentResponse
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.utils.ListUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ChatPresenter(
    private val chatManager: ChatManager,
    private val chatAnalytics: ChatAnalytics,
    private val messageHelper: ChatMessageHelper,
    private val authenticationManager: AuthenticationManager,
    private val chatSwitch: ChatSwitch,
) : BaseMvpPresenter<ChatView>(), ChatEventListener {
    private var isUnreadMessageAvailable = false
    private var asyncMessageDisposable: Disposable? = null
    private var viewAttached: Boolean = false
    @Volatile
    private var isWaitingForResponseMessages = false
    private var cebaTypingDotsShown = false

    fun sendMessage(
        cebaMessage: ChatMessage,
        conversationId: String,
        dto: ChatMessageDto,
        position: Int = -1,
        isContextualChat: Boolean = false,
    ) {
        chatManager.networkCallInProgress = true
        chatManager.lastMessageSendPosition = position

        chatApi.sendMessage(cebaMessage, conversationId, isContextualChat)
            .subscribe(
                { chatMessageDtos ->
                    updateCebaTypingDots()
                    enableSendMessageButton()
                    // The engagement event is sent once per manager, no matter how many messages
                    // are sent through this presenter or another one sharing the same manager.
                    if (!chatManager.chatEngagementEventSent) {
                        chatManager.chatEngagementEventSent = true
                        chatAnalytics.trackChatEngagement()
                    }

                    if (chatMessageDtos.isNotEmpty()) {
                        setChatState(position)
                    }

                    val isCardActivationHandled = handleCardActivationSuccess(chatMessageDtos)
                    if (isContextualChat) {
                        // Handle the starter messages of a contextual chat
                        handleContextualChatStarterMessages(chatMessageDtos)
                    }

                    val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
                    // Typing dots are skipped when an async conversation was just created, because
                    // its confirmation follows and nothing else is expected to arrive.
                    val addTypingAnimation = isTypingAnimationRequired(chatMessageDtos) && !isAsyncConversationCreated

                    // While the view is detached, replies are appended to the manager's stored
                    // history and broadcast, so the background observer can replay them once a
                    // view is attached again; adding at the current size keeps arrival order.
                    if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
                        chatManager.previousMessagesReceived.addAll(
                            chatManager.previousMessagesReceived.size,
                            chatMessageDtos,
                        )

                        chatManager.notifyNewMessagesReceived(chatMessageDtos)
                    }

                    chatManager.isInitialContextualChat = isContextualChat
                    // Cleared only after the replies are stored and broadcast, so a check of this
                    // flag never finds the call finished with its replies still unrecorded.
                    chatManager.networkCallInProgress = false
                    // A handled card activation has already updated the screen itself, so the raw
                    // replies are not shown a second time.
                    if (chatMessageDtos.isNotEmpty() && !isCardActivationHandled) {
                        getView().showMessage(chatMessageDtos, addTypingAnimation)
                    }

                    handleChatMessageAnalytics(chatMessageDtos)
                },
                { error ->
                    updateCebaTypingDots()
                    // The earlier state is restored before the failure is reported, so a retry
                    // starts from the state the message was sent in.
                    restoreState()
                    chatManager.networkCallInProgress = false
                    // With no view attached the failure is stored and broadcast instead of shown,
                    // and the background observer routes it to the failure handlers later.
                    if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
                        chatManager.isLastMessageSendFailed = true
                        chatManager.notifyLastSendMessageFailed(false)
                    }

                    chatMessageSendingFailed(dto, position, error)
                },
            )
    }

    private fun sendNoStatementDataReceived() {
        val action = chatManager.lastReceivedAttachment?.content?.actions?.get(1)

        if (action != null) {
            sendStatementSelectorAction(action)
        }
    }

    private fun sendStatementSelectorAction(action: Action, isMessageForErrorScenario: Boolean = false) {
        with(getView()) {
            removeLastMessage() // Remove the selector message
        }

        val dto = ChatMessageDto(messageHelper.createUserInvokedMessageStatementSelector(action))

        when {
            isMessageForErrorScenario -> {
                onSendMessageForStatement(dto, chatManager.conversationId)
            }

            else -> {
                onSendMessage(dto, chatManager.conversationId)
            }
        }
    }

    /*
     * Adds the messages one by one, waiting longer before the first message of each group.
     */
    fun showTypingAnimationBeforeAddingMessages(chatMessageDtos: List<ChatMessageDto>) {
        // concatMap runs one delay at a time, so each message waits for the one before it. For
        // three messages where the first starts a group, they appear after 2s, 3s and 4s.
        Flowable.fromIterable(chatMessageDtos)
            .concatMap { chatMessageDto ->
                Flowable.just(chatMessageDto)
                    .delay(
                        if (chatMessageDto.isFirstMessageInGroup) 2000L else 1000L,
                        TimeUnit.MILLISECONDS,
                    )
            }.subscribe(
                { value ->
                    if (value.isFirstMessageInGroup) {
                        // The first message of a group replaces the typing dot the view left at
                        // the end of the list.
                        getView().removeLastMessageIfTypingDot()
                    }

                    // Messages that arrive while detached stay in the manager's unshown list,
                    // which is how they are kept for a later attach.
                    if (viewAttached) {
                        getView().addMessageAndScrollToLastPosition(value)
                        chatManager.unshownChatMessages?.remove(value)
                    }
                },
                { error ->
                    Timber.tag("Chat").d("Unexpected error: ${error.message ?: ""} - ${chatManager.conversationId}")
                },
                {
                    // The send button is updated only after every message has been shown; an error
                    // ends the stream without this step, so the button stays as it was.
                    getView().updateChatSendButton()
                    enableSendMessageButton()
                },
            )
    }

    /**
     * Shows the response messages, adding a reminder to turn on notifications
     * when an async conversation was created and notifications are off
     **/
    private fun showResponseMessage(chatMessageDtos: List<ChatMessageDto>, storeMessage: Boolean) {
        val messages = chatMessageDtos.toMutableList()
        // Add notification reminder CTA if notification is not turned on
        if (getChatState() == ChatState.AsyncConversationCreated && getView().isNotificationTurnedOn().not()) {
            val notificationMessage = ChatMessageDto(messageHelper.createLinkToSettingsMessage())
            messages += notificationMessage
            chatAnalytics.trackCebaNotificationReminderShown()
        }
        getView().onSendEventSuccess(messages, storeMessage)
    }

    private fun sendResultToNuance(
        chatMessages: List<ChatMessage>,
        message: ChatMessage,
    ) {
        // Only the first reply that carries an async result is used; the replies after it are
        // ignored.
        for (chatMessage in chatMessages) {
            if (chatMessage.isAsyncConversationCreated()) {
                chatAnalytics.trackAsyncConvoCreated()
                setChatState(ChatState.AsyncConversationCreated)
                onSendEvent(
                    messageHelper.createAsyncConversationSuccess(message),
                    chatManager.conversationId,
                )

                return // Successful. Don't process next message.
            } else if (chatMessage.isExistingAsyncConversation()) {
                chatAnalytics.trackAsyncConvoExisting()
                setChatState(ChatState.AsyncConversationExisting)
                onSendEvent(
                    messageHelper.createAsyncConversationExisting(message),
                    chatManager.conversationId,
                )
                return // Successful. Don't process next message.
            } else if (chatMessage.isAsyncConversationFailed()) {
                chatAnalytics.trackAsyncStartConvoFailed()
                onSendEvent(messageHelper.createAsyncConversationFail(message), chatManager.conversationId)
                return // Failure. Don't process next message.
            }
        }

        // Could not find async response information
        onSendEvent(messageHelper.createAsyncConversationFail(message), chatManager.conversationId)
        Timber.e("No valid payload from the backend after attempting to create async conversation")
    }

    private fun showPdfErrorView(issueDate: String) {
        getView().showStatementErrorView(issueDate)
    }

    fun showStatementPdf() {
        // The SSO key goes with the statement URL. With no stored attachment URL an empty string
        // is requested.
        subscribe(
            chatApi.getStatementsPdf(
                chatManager.lastReceivedAttachment?.payload?.url.orEmpty(),
                authenticationManager.getSsoKey(),
            ),
            getView()::renderPDF,
            {
                getView().hideProgressDialog()
            },
        )
    }

    /**
     * This method shows the upgrade message with its
     * action link, action name, title, secondary action text and body
     **/
    private fun setUpgradeMessageData(upgradeMessageDetail: UpgradeMessageContentResponse?) {
        var primaryActionLink: String? = null
        var primaryActionName: String? = null
        var title: String? = null
        var body: String? = null
        var medium: String? = null

        upgradeMessageDetail?.let {
            it.contentDocument?.content?.primaryAction?.let { primaryAction ->
                primaryActionName = primaryAction.name
                primaryActionLink = primaryAction.androidActionLink
            }

            val contentDocument = it.contentDocument
            val content = contentDocument?.content
            val upgradeMessage: UpgradeMessage? = content?.upgradeMessage

            // Title, body and secondary text are set only when the whole path is present; a
            // missing part leaves all three null, and the view still gets called.
            if (contentDocument != null && content != null && upgradeMessage != null) {
                upgradeMessage.let { message ->
                    title = message.title
                    body = message.body
                    medium = message.secondaryActionText
                }
            }
        }

        getView().showUpgradeMessage(primaryActionLink, primaryActionName, title, medium, body)
    }

    private fun setNewMessagesInBackgroundObserver(
        isFirstContextualChat: Boolean,
        cebaMessageUri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextDto: ChatInitialiseRequest,
    ) {
        // The disposable is kept so the subscription can be disposed later. Results are moved to
        // the main thread because the handlers touch the view.
        asyncMessageDisposable = chatManager.checkNewMessagesReceived().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { messages ->
                if (viewAttached && !isFirstContextualChat && cebaMessageUri.queryParameterNames.isEmpty()) {
                    // The first message stands for the whole batch: its failed flag and guided
                    // flag choose one of the four handlers. An empty batch would throw here.
                    if (messages[0].isSendFailed.not()) {
                        enableSendMessageButton()
                        if (messages[0].isResponseOnSendGuided) {
                            handleSendGuidedMessageSuccess(
                                messages,
                                isFirstContextualChat,
                                cebaMessageUri,
                                conversationFromStorage,
                                chatContextDto,
                            )
                        } else {
                            handleSendMessageSuccess(
                                messages,
                                chatManager.isInitialContextualChat,
                                chatManager.lastMessageSendPosition,
                                isFirstContextualChat,
                                cebaMessageUri,
                                conversationFromStorage,
                                chatContextDto,
                            )
                        }
                    } else {
                        if (messages[0].isResponseOnSendGuided) {
                            handleSendGuidedMessageFailure(
                                isFirstContextualChat,
                                cebaMessageUri,
                                conversationFromStorage,
                                chatContextDto,
                            )
                        } else {
                            handleSendMessageFailure(
                                isFirstContextualChat,
                                cebaMessageUri,
                                conversationFromStorage,
                                chatContextDto,
                            )
                        }
                    }
                }
            },
            { error ->
                // no-op
            },
        )
    }

    private fun setFlagForFirstMessageInGroup(chatMessageDtoList: List<ChatMessageDto>) {
        if (!ListUtils.isEmpty(chatMessageDtoList)) {
            // Only the first message is flagged, so it is the one that gets the longer delay in
            // the typing animation.
            chatMessageDtoList[0].isFirstMessageInGroup = true
        }
    }

    fun disableSendMessageButton() {
        // Volatile because reply callbacks may read this flag on another thread; it is set before
        // the view asks for the button state.
        isWaitingForResponseMessages = true
        getView().updateChatSendButton()
    }

    private fun updateAgentInfo(chatMessage: ChatMessage) {
        getMapValue(chatMessage.eventModel, ChatMessage.LiveChatModel.UPDATED_CONVERSATION.value)?.let { updateConversation ->
            getMapValue(updateConversation, ChatMessage.LiveChatModel.SYSTEM_ENDPOINT.value)?.let { agent ->
                val agentName = (agent[ChatMessage.LiveChatModel.NAME.value] as? String) ?: ""
                getView().updateAgentName(agentName)
            }
        }
    }

    /**
     * This toggles rather than sets: each call flips the dots on or off, so calls have to pair up,
     * one when a send starts and one when it ends.
     */
    private fun updateCebaTypingDots() {
        if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
            if (!cebaTypingDotsShown) {
                getView().addCebaTypingDots(messageHelper.createTypingIndicatorMessage())
                cebaTypingDotsShown = true
            } else {
                getView().removeCebaTypingDots()
                cebaTypingDotsShown = false
            }
        }
    }

    /**
     * We're managing here different cases for updating the chat view.
     * Having the state updated from -
     * 1: `VoiceCallEscalation` -> `VoiceCallEscalation` changes nothing
     * 2: `VoiceCallEscalation` -> any other state will trigger the `removeClickToCallView`
     * 3: any other state -> `VoiceCallEscalation` will trigger the `removeLastMessage`
     */

    private fun updateChatView(oldChatState: ChatState, newState: ChatState) {
        // Leaving VoiceCallEscalation removes the click-to-call view first; the when below then
        // applies the new state's own UI.
        when {
            // if state stays VoiceCallEscalation there is nothing to update
            oldChatState is ChatState.VoiceCallEscalation && newState is ChatState.VoiceCallEscalation -> return
            oldChatState is ChatState.VoiceCallEscalation -> {
                getView().hideProgressDialog()
                getView().removeClickToCallView()
                // if state changes from VoiceCallEscalation to Normal then we change the ui in the
                // `when` below on the state Normal
            }
        }

        when (newState) {
            is ChatState.Normal -> {
                with(getView()) {
                    setRecyclerViewScrollLock(false)
                    updateNormalStateUi()
                }
            }

            is ChatState.VoiceCallEscalation -> {
                // Entering VoiceCallEscalation removes the last message, which the click-to-call
                // view takes the place of.
                getView().removeLastMessage()
            }

            else -> {
                // nothing here
            }
        }
    }

    fun checkForUnreadMessage() {
        getView().showUnreadMessageNotification(isUnreadMessageAvailable)
    }

    fun checkLiveAgentChatState() {
        val chatState = getChatState()

        when {
            chatState is ChatState.ConnectingLiveAgent -> {
                getView().setRecyclerViewScrollLock(true)
                // A pending live agent connection is checked again here, with the chat scroll
                // locked until it is settled.
                checkLiveAgentConnection(chatManager.createLiveAgentInvokeMessage(), chatManager.conversationId)
            }

            chatState is ChatState.ConnectedLiveAgent -> {
                getView().setRecyclerViewScrollLock(false)
                getView().lastMessage?.let { lastMessage ->
                    if (lastMessage.isEscalationAssistedChat()) {
                        onShowTermsAndCondition()
                    }
                }

                pollForLiveAgentMessages()
            }

            else -> {
                getView().setRecyclerViewScrollLock(false)
            }
        }
    }

    fun addRetryInfoInApiError(context: Context) {
        // Both retry slots hold the same text. The retry limit comes from the map's size, so it
        // counts every key stored so far.
        chatManager.retryMessageArray.putAll(
            mapOf(
                0 to context.resources.getString(R.string.retryInfoFirst),
                1 to context.resources.getString(R.string.retryInfoFirst),
            ),
        )

        chatManager.retryLimitCount = chatManager.retryMessageArray.size
    }

    private fun tryNuanceCancel() {
        val dto = ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment(), true))
        // Position -1 means the cancel is not linked to any message in the list.
        sendMessage(dto.chatMessage, chatManager.conversationId, dto, -1)
    }

    override fun detachView() {
        // Cleared before the base detach runs, so callbacks that are still running stop using the
        // view and send their results to the manager instead.
        viewAttached = false
        super.detachView()
    }

    internal fun encryptPinAndSend(
        chatMessageDto: ChatMessageDto,
        position: Int,
        conversationId: String,
        userPin: String,
    ) {
        // The PIN is encrypted with the card PIN public key before anything is sent. If the key
        // fetch fails, the message is marked as failed and is never sent in plain text.
        subscribe(
            authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE),
            { publicKey ->
                val encryptedPinMessage =
                    messageHelper.createEncryptedPinMessage(chatMessageDto.chatMessage, userPin, publicKey)
                sendMessage(encryptedPinMessage, conversationId, chatMessageDto, position)
            },
            { error ->
                chatMessageSendingFailed(chatMessageDto, position, error)
            },
        )
    }

    /**
     * This method is used to fetch Action-ActionSelector pair that is selected by user from Account Selector List
     *
     * return a pair of action & actionSelector that is selected by the user
     */
    fun getActionAndActionSelector(): Pair<Action?, ActionSelector?> =
        chatManager.actionSelectedAccount to chatManager.actionSelector

    fun getAccountSelectedPosition(): Int = chatManager.accountSelectedPosition

    fun getAccountSelectedPreviousItemPosition(): Int = chatManager.accountSelectedPreviousItemPosition

    fun getCebaActionSelectorWrapperData(actionSelectorList: List<ActionSelector>): List<CebaActionSelectorWrapper> {
        // cards with status "Closed" are grouped together in their own list
        val partition: Pair<List<ActionSelector>, List<ActionSelector>> = actionSelectorList
            .partition {
                val status = it.status
                // Every status other than "Closed" goes to the first list, including null and
                // empty, so the second list only ever holds "Closed" cards and the filter below
                // keeps all of them.
                status == "Active" || status.isNullOrEmpty() || status != "Closed"
            }

        val closedActionSelectorList: List<ActionSelector> = partition.second
            .filter { it.status == "Closed" }

        // The error view entries come first, followed by the active and closed groups.
        return addErrorViewToAccountSelectorWrapper() +
            mapToCebaActionListWrapper(
                cebaActionSelectorList = partition.first,
                closedActionSelectorList = closedActionSelectorList,
            )
    }

    private fun trackPDFViewerLoadState() {
        chatAnalytics.trackStatementSelectorBottomSheetPageState(
            "document-view",
            "view-statements",
            getSalesProductId(),
        )
    }

    private fun trackStatementClickInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            "view-statements",
            "statements-list",
            "open-statement",
            null,
            getSalesProductId(),
        )
    }

    private fun trackStatementCloseInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            "view-statements",
            "statements-list",
            "close",
            null,
            getSalesProductId(),
        )
    }

    /**
     * The download time is sent as part of the label string, for example 3 gives
     * "download-time-3".
     */
    private fun trackStatementPdfDownloadingTime(downloadedTime: Int) {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            "document-view",
            "view-statements",
            "downloaded",
            "download-time-$downloadedTime",
            getSalesProductId(),
        )
    }
}
