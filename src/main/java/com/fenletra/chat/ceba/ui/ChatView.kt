/*
 * The MVP view contract, extending BaseMvpView, that a presenter calls to drive the chat screen.
 * It renders message lists, typing dots, guided actions and responses, selectors, PIN and
 * card-digit keyboards, live-agent connection states, upgrade prompts and retry or error views. It
 * also asks the screen for navigation: dialing, opening PDFs, links, settings and closing. Only
 * signatures are declared, so ordering and rendering rules belong to the implementation. Several
 * methods carry default arguments, so Kotlin callers can omit those values and get the stated
 * defaults.
 */
package com.fenletra.chat.ceba.ui

import android.net.Uri
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

/**
 * Interface to interact with the chat activity
 */
interface ChatView : BaseMvpView {

    fun onInitialiseChatSuccessful(chatDtoList: MutableList<ChatMessageDto>)

    fun addCebaTypingDots(chatMessageDto: ChatMessageDto)

    fun removeCebaTypingDots()

    /**
     * By default the messages are shown with the typing animation. The returned Int has no meaning
     * fixed by this contract, so callers depend on the implementation for it.
     */
    fun showMessage(
        chatMessageDtos: List<ChatMessageDto>,
        showTypingAnimation: Boolean = true
    ): Int

    /**
     * storeMessage defaults to false, so a caller that wants the messages kept must pass true
     * explicitly.
     */
    fun onSendEventSuccess(
        chatMessageDtos: List<ChatMessageDto>,
        storeMessage: Boolean = false
    )

    fun showContextualDividerMessage(chatMessageDto: ChatMessageDto)

    fun onGuidedActionSelected(position: Int, chatMessage: ChatMessage)

    fun onGuidedResponseSelected(
        guidedResponse: Option,
        position: Int
    )

    /**
     * nextMessages may be null, and showTypingDots defaults to true, so implementations must
     * handle a selection that has no follow-up messages.
     */
    fun onGuidedResponseSelectionSuccess(
        chatMessage: ChatMessage,
        position: Int,
        nextMessages: List<ChatMessageDto>?,
        showTypingDots: Boolean = true
    )

    fun onGuidedResponseSelectionFailed(
        chatMessage: ChatMessage,
        position: Int
    )

    fun onSendMessageFailed(
        chatMessageDto: ChatMessageDto,
        position: Int
    )

    fun onOnboardingGuidedCardSelected(chatMessage: ChatMessage)

    fun removeMessage(messageDto: ChatMessageDto)

    /**
     * refresh defaults to true, so a caller must pass false to remove the message without asking
     * for a refresh.
     */
    fun removeLastMessage(refresh: Boolean = true)

    fun updateChatSendButton()

    fun onChatFailed()

    /**
     * Unlike showMessage, the typing animation is off by default here.
     */
    fun showUnshownMessages(showTypingAnimation: Boolean = false)

    fun showCardPinKeyboard(chatState: ChatState)

    fun showLastFourCardDigitKeyboard()

    fun removeLastMessageIfGuidedResponse()

    fun showAccount(account: Account)

    fun isNotificationTurnedOn(): Boolean

    fun openDeviceNotificationSettings()

    fun setCebaToolbarIcon()

    /**
     * The result is nullable, so callers must handle a null result.
     */
    fun getLastMessage(): ChatMessage?

    fun dialNumber(phoneNumber: String, pin: String)

    fun openPdf(path: Uri)

    fun showNoPdfViewerFound()

    fun isDeepLinkSupported(uri: String): Boolean

    fun updateAgentName(name: String)

    fun notifyDataChange()

    /**
     * Defaults to 0L, meaning no delay unless the caller passes one.
     */
    fun hideSoftKeyboard(delayMills: Long = 0L)

    fun removeLastContextualGuidedActions()

    fun showAsyncMessageView()

    fun openExternalLink(url: String)

    fun showTransactions(
        account: Account,
        maxSelection: Int,
        numberOfDays: Int
    )

    fun openStatementSelectorBottomSheet(
        cebaStatementSelectorWrapperModel: List<CebaStatementSelectorWrapperModel>
    )

    fun onSSOLinkWithStepUpClicked(url: String)

    /**
     * defaultChatMessage is optional and defaults to null.
     */
    fun sendMessage(message: String, state: ChatState, defaultChatMessage: ChatMessage? = null)

    fun requestBiometricStepUp()

    fun requestNetcodeStepUp()

    fun setFinishedDisplayingMessagesFlag(isFinished: Boolean)

    fun updateLiveAgentDetails(liveAgentName: String)

    fun hideLiveAgentCancel()

    fun removeLastMessageIfTypingDot()

    fun removeGuidedActionSelector()

    fun addStaticRetryInfoInApiError()

    fun addMessageAndScrollToLastPosition(chatMessageDto: ChatMessageDto)

    fun removeRetryUI()

    fun showInputTextView()

    /**
     * Create Account Async Conversation View
     */
    fun removeCreateAsyncConversationLoading()

    fun showDialogWhenRetryExceeds()

    fun showStatementErrorView(statementDate: String)

    fun openCebaSparklesView(conversationId: String)

    fun hideConnectingUi()

    fun updateNormalStateUi()

    /**
     * Returns an Int whose meaning is left to the implementation.
     */
    fun showTransactionSelectorActionSelectedMessage(
        position: Int,
        displayMessage: ChatMessage
    ): Int

    fun setRecyclerViewScrollLock(lock: Boolean)

    fun showDownloadingMessage()

    fun showAccountSelectorActionSelectedMessage(
        position: Int,
        displayMessage: ChatMessage,
        requestMessage: ChatMessage
    )

    fun showUnreadMessageNotification(isVisible: Boolean)

    /**
     * Click To Call Action Button
     */
    fun enableClickToCall()

    fun removeClickToCallView()

    fun removeClickToCallViewWithDelay()

    /**
     * Live Agent Connecting animation
     */
    fun showConnectingToLiveAgentError()

    fun showConnectingToLiveAgent()

    /**
     * The parameters match ConnectionStateListener.onConnected, so an implementation can forward
     * that callback unchanged.
     */
    fun showConnectedToLiveAgent(
        onLiveAgentConnectedAnimationFinished: () -> Unit,
        liveAgentName: String
    )

    /**
     * Every parameter is nullable, so implementations must cope with any of these values being
     * absent.
     */
    fun showUpgradeMessage(
        playStoreUri: String?,
        primaryActionName: String?,
        upgradeMessageTitle: String?,
        secondaryActionName: String?,
        upgradeMessageDescription: String?
    )

    fun showCardActivatedSuccess()

    fun showChatHistory()

    /**
     * Closes the chat for a logged-in user, handing the conversation id back to the caller.
     */
    fun sendTabChatNavigationClosed(conversationId: String)

    fun closeActivity()
}
