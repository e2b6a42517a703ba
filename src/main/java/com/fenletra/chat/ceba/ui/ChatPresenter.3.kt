package com.fenletra.chat.ceba.ui

import android.net.Uri
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.isLiveAgentConversationDetailUpdated
import com.fenletra.chat.ceba.business.chat.isLiveAgentEndedResponse
import com.fenletra.chat.ceba.business.chat.isLiveAgentTyping
import com.fenletra.chat.ceba.business.chat.isNonEmptyListPicker
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChannelDataDictionary
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.ConversationMode
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.InvokeActivity
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.core.dateutils.DateUtils
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.disposables.Disposable
import java.util.Date
import timber.log.Timber

class ChatPresenter(
    private val chatAnalytics: ChatAnalytics,
    private val authTools: UiAuthTools,
    private val chatManager: ChatManager,
    private val messageHelper: ChatMessageHelper,
    private val onboardingHelper: ChatOnboardingHelper,
    private val asyncMessageSwitch: AsyncMessageSwitch,
) : BaseMvpPresenter<ChatView>(), ChatEventListener {

    /**
     * Tracks whether the chat view is attached.
     */
    private var viewAttached = false

    /**
     * Tracks whether the typing indicator dots are currently displayed.
     */
    private var agentTypingDotsShown = false

    /**
     * Holds the live agent chat message polling request.
     */
    private var liveAgentMessagePolling: Disposable? = null

    /**
     * Handles on failure scenario of the send guided message request
     * @param isContextualChat True if it's contextual chat, false otherwise
     * @param chatContextRequest chatContextRequest
     */
    private fun handleSendGuidedMessageFailure(
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest,
    ) {
        // The failure flag is reset first so later sends are not treated as retries of this one.
        chatManager.setLastGuidedMessageSendFailed(false)
        // Typing dots must be gone before the last history message is read or the view is updated,
        // or the dots would be taken for the failed message.
        view.removeLastMessageIfTypingDot()
        enableSendMessageButton()

        // Plain chats opened without query parameters show the failure on the guided response
        // itself. Contextual or deep-linked chats go on to start their own conversation instead.
        if (!isContextualChat && uri.queryParameterNames.isEmpty()) {
            view.onGuidedResponseSelectionFailed(
                chatManager.chatMessageHistory.last().chatMessage,
                chatManager.lastMessageSendPosition,
            )
        } else {
            handleNewQuery(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        }
    }

    /**
     * Handles on success scenario of the send guided message request
     * @param chatMessageDtos List of response messages Dto
     * @param isContextualChat True if it's contextual chat, false otherwise
     * @param conversationFromStorage ConversationResponse
     * @param chatContextRequest chatContextRequest
     */
    private fun handleSendGuidedMessageSuccess(
        chatMessageDtos: List<ChatMessageDto>,
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest,
    ) {
        // This runs before the view update because a newly created async conversation turns off
        // the response animation.
        val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
        view.removeLastMessageIfTypingDot()
        view.onGuidedResponseSelectionSuccess(
            chatManager.chatMessageHistory.last().chatMessage,
            chatManager.lastMessageSendPosition,
            chatMessageDtos,
            !isListPickerIntent(chatMessageDtos) && !isAsyncConversationCreated,
        )

        // Stored previous messages are cleared only while the view is attached. If the response
        // arrives while detached, they are kept for when the view returns.
        if (viewAttached) {
            chatManager.previousMessagesReceived.clear()
        }

        handleChatMessageAnalytics(chatMessageDtos)

        // Each send result still goes through handleNewQuery, so a pending contextual or
        // jump-intent start runs after the current exchange.
        handleNewQuery(isContextualChat, uri, conversationFromStorage, chatContextRequest)
    }

    /**
     * Handles on success scenario of the send message request
     * @param chatMessageDtos List of response messages Dto
     * @param position Position of the message
     * @param isContextualChat True if it's contextual chat, false otherwise
     * @param conversationFromStorage ConversationResponse
     * @param chatContextRequest chatContextRequest
     */
    private fun handleSendMessageSuccess(
        chatMessageDtos: List<ChatMessageDto>,
        isInitialContextualChat: Boolean,
        position: Int,
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest,
    ) {
        // Chat state only moves forward when the server actually returned messages. An empty
        // response leaves the current state alone.
        if (chatMessageDtos.isNotEmpty()) {
            setChatState(position)
        }

        // Handle card activation flow.
        val cardActivationHandled = handleCardActivationSuccess(chatMessageDtos)

        // Starter messages are handled before the general display so a contextual opening can act
        // on them first.
        if (isInitialContextualChat) {
            handleContextualChatStarterMessages(chatMessageDtos)
        }

        val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
        val shouldAnimate = isTypingAnimationRequired(chatMessageDtos) && !isAsyncConversationCreated
        // Card activation shows its own result, so the generic message display is skipped when it
        // handled the response.
        if (chatMessageDtos.isNotEmpty() && !cardActivationHandled) {
            // Make sure to remove typing dots if it's still shown before modifying the chat message history.
            view.removeLastMessageIfTypingDot()
            view.showMessage(chatMessageDtos, shouldAnimate)

            if (viewAttached) {
                chatManager.previousMessagesReceived.clear()
            }
        }

        // Send analytics for the response messages
        handleChatMessageAnalytics(chatMessageDtos)

        handleNewQuery(isContextualChat, uri, conversationFromStorage, chatContextRequest)
    }

    /**
     * Handles on failure scenario of the send message request
     * @param isContextualChat True if it's contextual chat, false otherwise
     * @param chatContextRequest chatContextRequest
     */
    private fun handleSendMessageFailure(
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest,
    ) {
        chatManager.setLastMessageSendFailed(false)
        view.removeLastMessageIfTypingDot()
        restoreState()

        // Same branching as the guided failure: only plain chats without query parameters report
        // the failed text for retry.
        if (!isContextualChat && uri.queryParameterNames.isEmpty()) {
            // This assumes history is non-empty; last() throws on an empty list.
            val textSentFailed = chatManager.chatMessageHistory.last()
            val sendPosition = chatManager.lastMessageSendPosition
            chatMessageSendingFailed(textSentFailed, sendPosition, Throwable("Network call failed"))
        } else {
            handleNewQuery(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        }
    }

    /**
     * Builds the initialise request for a chat, adding the jump intent from the uri query parameters when present
     * @param uri Url which may have query parameters
     * @return the chat initialise request
     */
    private fun initializeCebaChat(uri: Uri): ChatInitialiseRequest {
        val dictionary = ChannelDataDictionary(onboardingHelper.showChatOnboarding())
        val request = ChatInitialiseRequest(channelData = dictionary)

        // A jump intent is added only when jumpId is present. entryPoint alone has no effect, and
        // a missing entryPoint becomes an empty currentPage.
        if (uri.queryParameterNames.isNotEmpty()) {
            val entryPoint = uri.getQueryParameter("entryPoint") ?: ""
            val jumpId = uri.getQueryParameter("jumpId") ?: ""
            if (jumpId.isNotEmpty()) {
                dictionary.currentPage = entryPoint
                request.mode = ConversationMode.AUTOMATED.value
                request.invokeActivity = InvokeActivity(
                    type = ActivityType.INVOKE.value,
                    name = "CreateConversation",
                    timestamp = DateUtils.toISO8601UTC(Date()),
                    jumpId = jumpId,
                )
                val queryKeyValueMapArray = getQueryKeyValueMapArray(uri)
                // Extra query parameters are forwarded only when the digital fraud switch is on
                // and there are parameters to send.
                if (asyncMessageSwitch.isDigitalFraudResponseToChat() && queryKeyValueMapArray.isNotEmpty()) {
                    // Pass the remaining query parameters along as extra data
                    request.invokeActivity?.cardActionModel = mapOf(
                        ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.SEND_EXTRA_DATA.value,
                        "details" to queryKeyValueMapArray,
                    )
                }
            }
        }
        return request
    }

    private fun initializeContextualChat(
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest,
    ) {
        // With nothing stored a new conversation is initialised. Otherwise the stored history is
        // shown and the context message is sent into it.
        if (conversationFromStorage == null) {
            onInitialiseChat(chatContextRequest)
        } else {
            initializeContextualChatHistory()
        }
    }

    private fun initializeContextualChatHistory() {
        view.showChatHistory()
        view.removeRetryUI()
        view.removeLastMessageIfGuidedResponse()
        // createContextChatMessage is called twice, once for the message and once for the dto, so
        // the two may not be the same object. The position passed is the last history index.
        sendMessage(
            chatManager.createContextChatMessage().chatMessage,
            chatManager.conversationId,
            chatManager.createContextChatMessage(),
            chatManager.chatMessageHistory.size - 1,
            true,
        )
    }

    private fun initializeJumpIntentChatHistory(uri: Uri) {
        view.showChatHistory()
        if (uri.queryParameterNames.isNotEmpty()) {
            val jumpId = uri.getQueryParameter("jumpId") ?: ""
            val entryPoint = uri.getQueryParameter("entryPoint") ?: ""
            if (jumpId.isNotEmpty()) {
                view.removeRetryUI()
                view.removeLastMessageIfGuidedResponse()
                val queryKeyValueMapArray = getQueryKeyValueMapArray(uri)
                val dto = if (asyncMessageSwitch.isDigitalFraudResponseToChat() && queryKeyValueMapArray.isNotEmpty()) {
                    chatManager.createJumpIntentMessage(jumpId, entryPoint, queryKeyValueMapArray)
                } else {
                    chatManager.createJumpIntentMessage(jumpId, entryPoint)
                }
                // The jump intent message goes to the existing conversation at the last history
                // index. It carries the extra parameters only under the same switch rule used in
                // initializeCebaChat.
                sendMessage(dto.chatMessage, chatManager.conversationId, dto, chatManager.chatMessageHistory.size - 1)
            }
        }
    }

    private fun isDifferentDates(sortedListByDate: List<CebaStatement>, position1: Int, position2: Int): Boolean {
        return sortedListByDate[position1].financialYear != sortedListByDate[position2].financialYear
    }

    private fun isListPickerIntent(chatMessageDtos: List<ChatMessageDto>): Boolean {
        return chatMessageDtos.any { it.chatMessage.isNonEmptyListPicker() }
    }

    /**
     * Returns Boolean for SSO linking required or not based on login type and stepup value
     * @param url Deep linking url
     * @return true if isSSO linking required, false otherwise
     */
    private fun isSSOLinkonStepupRequired(url: String): Boolean {
        var isSSOlinkingRequired = false
        if (url.startsWith("netbank://") &&
            (!authTools.userIsSteppedUp() && !authTools.isUserTypeOnBoarding() || authTools.isFingerprintLogin())
        ) {
            isSSOlinkingRequired = true
        }
        return isSSOlinkingRequired
    }

    /**
     * Checks whether user has opted to cancel live agent session.
     * @return true if the request to cancel is yet to happen and to allow back to ceba, false otherwise
     */
    private fun isLiveAgentUserCancelled(): Boolean {
        return getChatState() is ChatState.UserRequestedCancelLiveAgent
    }

    private fun isStatementForClosedAccount(status: String?): String {
        // The result is returned as the string "true" or "false", not a Boolean. Only the exact
        // status "Closed" counts as closed.
        return if (status == "Closed") "true" else "false"
    }

    private fun isTypingAnimationRequired(chatMessageDtos: List<ChatMessageDto>): Boolean {
        return getChatState() !is ChatState.ConnectedLiveAgent &&
            !isListPickerIntent(chatMessageDtos) &&
            getChatState() !is ChatState.VoiceCallEscalation
    }

    private fun isYearNeedToShow(sortedListByDate: List<CebaStatement>, position1: Int, position2: Int): Boolean {
        // A year header is shown for the first item and wherever the financial year changes from
        // the compared item. The list must already be sorted so that equal years sit together.
        return position1 == 0 || isDifferentDates(sortedListByDate, position1, position2)
    }

    /**
     * Builds the statement selector list: account card, section, then the statement items
     */
    private fun mapStatementSelectorDataToWrapper(
        account: Account,
        sortedListByDate: List<CebaStatement>,
    ): List<CebaStatementSelectorWrapperModel> {
        // The order is fixed: account card, then the section model, then the statement rows.
        return listOf<CebaStatementSelectorWrapperModel>(
            CebaStatementSelectorWrapperModel.CebaStatementSelectorAccountCardModel(account),
        ) +
            listOf<CebaStatementSelectorWrapperModel>(CebaStatementSelectorWrapperModel.CebaStatementSelectorSectionModel) +
            addStatementItemToWrapper(account, sortedListByDate)
    }

    /**
     * Builds the action selector list with active accounts first and closed accounts under a header
     */
    private fun mapToCebaActionListWrapper(
        activeAccountList: List<ActionSelector>,
        closedAccountList: List<ActionSelector>,
    ): List<CebaActionSelectorWrapper> {
        // With only active accounts no header is added. With only closed accounts a plain "Closed
        // accounts" header leads. With both, closed accounts follow the active ones under a header
        // built with the extra true flag.
        val list: List<CebaActionSelectorWrapper> = if (closedAccountList.isEmpty()) {
            activeAccountList.map { CebaActionSelectorWrapper.ActionSelectorActiveStatus(it) }
        } else if (activeAccountList.isEmpty()) {
            listOf<CebaActionSelectorWrapper>(CebaActionSelectorWrapper.ActionSelectorHeader("Closed accounts")) +
                closedAccountList.map { CebaActionSelectorWrapper.ActionSelectorClosedStatus(it) }
        } else {
            activeAccountList.map<ActionSelector, CebaActionSelectorWrapper> {
                CebaActionSelectorWrapper.ActionSelectorActiveStatus(it)
            } +
                listOf<CebaActionSelectorWrapper>(CebaActionSelectorWrapper.ActionSelectorHeader("Closed accounts", true)) +
                closedAccountList.map { CebaActionSelectorWrapper.ActionSelectorClosedStatus(it) }
        }
        return list
    }

    /**
     * Called when the live agent connected animation has finished.
     */
    internal fun onLiveAgentConnectedAnimationFinished() {
        // Stop scroll lock to allow the user to scroll list
        view.setRecyclerViewScrollLock(false)
        // Toggle cancel live agent options
        view.hideLiveAgentCancel()
        view.showInputTextView()
        // Start polling API to check for agent message
        if (viewAttached) pollForLiveAgentMessages()
    }

    /**
     * Handles failure of the live agent message polling
     * @param throwable
     */
    private fun onLiveAgentMessagePollingFailed(throwable: Throwable) {
        Timber.tag("Chat")
            .e(throwable, "Chat: Live agent polling failed [Server error]. Maximum retry attempt reached - " + chatManager.conversationId)
        // Polling is disposed before state is cleared, so no late emission lands on a cleared
        // manager.
        liveAgentMessagePolling?.dispose()

        // Clear chat manager variables
        chatManager.clear()

        view.onChatFailed()

        // After a polling failure the chat falls back to Normal state, which ends the live-agent
        // mode.
        setChatState(ChatState.Normal())
    }

    /**
     * Handles the messages received from live agent polling
     *
     * @param chatMessageDtos list received from conversation messages api
     */
    private fun onLiveAgentMessagePollingReceived(chatMessageDtos: List<ChatMessageDto>) {
        var isChatEnded = false

        // Each polled message is checked in order, so the typing-dots flag follows the last
        // message in the batch. A typing event adds the dots only once, and any later message
        // removes them.
        chatMessageDtos.forEach {
            val message = it.chatMessage

            if (message.isLiveAgentEndedResponse()) {
                // State drops back to Normal before polling is disposed, so nothing left in this
                // batch runs with live-agent state. The second setChatState call re-applies the
                // state just read.
                setChatState(ChatState.Normal())
                liveAgentMessagePolling?.dispose()
                setChatState(getChatState())
                view.setCebaToolbarIcon()
                chatAnalytics.trackLiveAgentEnded()

                // The ended response is marked to animate even though live-agent polling had
                // animation turned off.
                it.shouldAnimate = true
                isChatEnded = true
            }

            when {
                message.isLiveAgentConversationDetailUpdated() -> updateAgentInfo(message)
                message.isLiveAgentTyping() -> {
                    if (!agentTypingDotsShown) {
                        view.addMessageAndScrollToLastPosition(messageHelper.createTypingIndicatorMessage(chatManager.liveAgentName))
                        agentTypingDotsShown = true
                    }
                }

                // A message with no sender falls through to the same dots removal as any other
                // non-typing message.
                message.from == null -> {
                    if (agentTypingDotsShown) {
                        view.removeLastMessage()
                        agentTypingDotsShown = false
                    }
                }

                else -> {
                    if (agentTypingDotsShown) {
                        view.removeLastMessage()
                        agentTypingDotsShown = false
                    }
                }
            }
        }
        // Filtering happens after the state and typing-dot handling, so control messages already
        // processed above are not shown.
        val filteredMsgs = messageHelper.filterLiveAgentMessages(chatMessageDtos)
        var toDisplay = filteredMsgs
        if (isChatEnded) {
            // Display only the first message and store the remaining ones as unshown messages
            chatManager.unshownChatMessages =
                filteredMsgs.subList(1, filteredMsgs.size)
                    .toMutableList()
            toDisplay = filteredMsgs.subList(0, 1)
        }

        if (toDisplay.isNotEmpty()) {
            // Animation is skipped while a live agent is connected, while typing dots are on
            // screen, and on the message that ends the chat.
            view.showMessage(toDisplay, getChatState() !is ChatState.ConnectedLiveAgent && !agentTypingDotsShown && !isChatEnded)
        }
    }
}
