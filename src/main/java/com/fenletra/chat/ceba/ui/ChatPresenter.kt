package com.fenletra.chat.ceba.ui

import io.reactivex.Flowable
import io.reactivex.Single
import android.annotation.SuppressLint
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.isCreateAsyncConversation
import com.fenletra.chat.ceba.business.chat.isLiveAgentConnected
import com.fenletra.chat.ceba.business.chat.isLiveAgentConversationDetailUpdated
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.business.chat.model.DisputeEngagementIdMapUseCase
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.services.ChatContentService
import com.fenletra.chat.ceba.data.services.ChatService
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.encryption.CardPinEncryptionUtils
import com.fenletra.netbank.services.GenericService
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.CachedDirectoryUtils
import com.fenletra.storage.DataStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ChatPresenter(
        private val chatService: ChatService,
        private val chatContentService: ChatContentService,
        private val asyncMessageModel: AsyncMessageModel,
        private val genericService: GenericService,
        private val asyncMessageService: AsyncMessageService,
        private val chatAnalytics: ChatAnalytics,
        private val cachedDirectoryUtils: CachedDirectoryUtils,
        private val authTools: UiAuthTools,
        private val chatManager: ChatManager,
        private val deviceUtils: DeviceUtils,
        private val messageHelper: ChatMessageHelper,
        private val onboardingHelper: ChatOnboardingHelper,
        private val selectorMessageHelper: SelectorMessageHelper,
        private val authenticationManager: AuthenticationManager,
        private val cardPinEncryptionUtils: CardPinEncryptionUtils,
        @AppPreferencesStorage private val appPreferences: DataStorage,
        private val chatSwitch: ChatSwitch,
        private val asyncMessageSwitch: AsyncMessageSwitch,
        coroutineSupport: CoroutineSupport,
        private val accountsModel: AccountsModel,
        internal val disputeEngagementIdMapUseCase: DisputeEngagementIdMapUseCase,
        private val genAiNav: GenAiNav,
        private val conversationModel: ConversationModelApi
) : BaseMvpPresenter<ChatView>(coroutineSupport), ChatEventListener {

    private var isAsyncConversationAvailable = false
    /**
     * This flag is volatile so that a value written on one thread is seen by readers on other
     * threads.
     */
    @Volatile private var isWaitingForResponseMessages = false
    private var connectToLiveAgent: Disposable? = null
    private var cebaTypingDotsShown: Boolean = false
    private var agentTypingDotsShown: Boolean = false
    private var liveAgentMessagePolling: Disposable? = null
    private var asyncMessageDisposable: Disposable? = null
    private var viewAttached = false
    private var lastAttachment: Attachment? = null
    private var userPin: String = ""
    var isUnreadMessageAvailable: Boolean = false

    private var retryCounter = 0
    private val selectorActions = mutableListOf<Action>()

    // Statement requests
    private var statementListAccount: Account? = null
    private var mStatementRequestStartTime: Long = 0

    private var chatState: ChatState = ChatState.Normal()

    /**
     * A position of -1, or any of these one-shot states (card digits, PIN entry, voice escalation,
     * hardship repayment), drops the chat back to Normal. No other state is changed here.
     */
    private fun setChatState(position: Int) {
        if (position == -1 ||
                getChatState() is ChatState.RequestLastFourCardDigit ||
                getChatState() is ChatState.RequestCardPinFirst ||
                getChatState() is ChatState.RequestCardPinSecond ||
                getChatState() is ChatState.VoiceCallEscalation ||
                getChatState() is ChatState.HardshipRepayment
        ) {
            setChatState(ChatState.Normal())
        }
    }

    fun onVoiceCallEscalationStarted(chatMessageDto: ChatMessageDto, conversationId: String) {
        with(view) {
            // The progress dialog is shown before sending. Both the failure path and the
            // escalation handler hide it again.
            forceShowProgressDialog()
        }
        setChatState(ChatState.VoiceCallEscalation(chatMessageDto.chatMessage))
        onSendMessage(chatMessageDto, conversationId)
    }

    override fun attachView(view: ChatView) {
        // The flag is set before the base class attaches the view, so any work triggered during
        // attachment already sees it as true.
        viewAttached = true
        super.attachView(view)
    }

    fun onVoiceCallEscalationStarted() {
        chatManager.lastChatMessage?.let {
            val phoneNumber = it.eventModel?.let { eventModel -> eventModel["phoneNumber"] as String } ?: ""
            val pin = it.eventModel?.let { eventModel -> eventModel["pin"] as String } ?: ""

            // The last message is removed without animation before the dialer or the error
            // appears.
            view.removeLastMessage(animate = false)

            with(view) {
                hideProgressDialog()

                // If either value is blank, including when there is no event model, a generic
                // error is shown instead of dialling.
                if (phoneNumber.isBlank() || pin.isBlank()) {
                    showGenericErrorLegacy()
                } else {
                    dialNumber(phoneNumber, pin)
                }
            }
        }
    }

    /**
     * updateChatView receives the previous state before it is overwritten, so the view can react
     * to the transition.
     */
    fun setChatState(chatState: ChatState) {
        updateChatView(chatManager.chatState, chatState)
        chatManager.chatState = chatState
    }

    private fun addErrorViewToAccountSelectorWrapper(): List<CebaActionSelectorWrapper> {
        return listOf(CebaActionSelectorWrapper.ActionSelectorErrorStatus(false))
    }

    private fun addStatementItemToWrapper(account: Account,
                                          sortedListByDate: List<CebaStatement>)
            : List<CebaStatementSelectorWrapperModel> {
        // Each entry compares its date with the previous entry to decide whether to show the year.
        // The first entry passes -1 as the previous index.
        return sortedListByDate.mapIndexed { index, statement ->
            CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel(
                    account,
                    statement,
                    isYearNeedToShow(sortedListByDate, index, index - 1)
            )
        }
    }

    /**
     * If cancelling the live agent chat fails, tryNuanceCancel is used as the fallback. On success
     * the state returns to Normal and only the messages meant for display are shown.
     */
    private fun attemptLiveAgentCancel() {
        val liveAgentCancel = chatManager.cancelLiveAgentChat(::tryNuanceCancel)
        subscribe(liveAgentCancel,
                { chatMessageDtos ->
                    setChatState(ChatState.Normal())
                    view.showMessage(consumeNonUiMessages(chatMessageDtos))
                },
                { tryNuanceCancel() })
    }

    private fun calculatePdfDownloadTime(): Int {
        val utcTime = System.currentTimeMillis()
        // This is whole seconds since the statement request began, truncated. For example, a start
        // at 10_000 ms and a current time of 25_500 ms gives 15.
        return ((utcTime - mStatementRequestStartTime) / 1000).toInt()
    }

    /**
     * A position of -1 means the message being sent was the live chat cancel itself, so the whole
     * chat is cleared and shown as failed. Any other position marks only that one message as
     * failed.
     */
    private fun chatMessageSendingFailed(chatMessageDto: ChatMessageDto, position: Int, throwable: Throwable) {
        if(getChatState() is ChatState.VoiceCallEscalation) {
            view.hideProgressDialog()
        }

        if (position == -1) {
            Timber.tag("Chat").e(throwable, "Chat: Could not cancel live chat. Showing chat not available to user - ${chatManager.conversationId}")
            chatManager.clear()
            view.onChatFailed()
        } else {
            view.onSendMessageFailed(chatMessageDto, position)

            if (getChatState() is ChatState.RequestLastFourCardDigit ||
                    getChatState() is ChatState.RequestCardPinFirst ||
                    getChatState() is ChatState.RequestCardPinSecond) {
                Timber.tag("Chat")
                        .e(throwable, "Chat: Failed to send chat message during card activation state - ${chatManager.conversationId}")
            } else {
                Timber.tag("Chat").e(throwable, "Chat: Failed to send chat message - ${chatManager.conversationId}")
            }

        }

        // Re-applying the current state lets updateChatView refresh the view for it after the
        // failure UI is shown.
        setChatState(chatManager.chatState)
    }

    private fun checkIfCreateAsyncConversation(message: ChatMessage) {
        // If the coroutine throws, the loading indicator is still removed and an empty result is
        // reported. This keeps the conversation from waiting forever.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            removeCreateAsyncConversationLoading()
            sendResultToNuance(emptyList(), message)
        }
        presenterScope.launch(exceptionHandler) {
            createAsyncMessage(message, false)
        }
    }

    private fun checkLiveAgentConnection(chatMessage: ChatMessage, conversationId: String) {
        setChatState(ChatState.ConnectingLiveAgent())
        connectToLiveAgent(chatMessage, conversationId)
    }

    private fun connectToLiveAgent(chatMessage: ChatMessage, conversationId: String) {
        // The counter is shared across attempts, so it is reset here to give every new connection
        // its full set of retries.
        retryCounter = 0
        // A response counts as connected only when the user has not cancelled, the response is
        // successful, the body is non-empty and its first message reports a live agent connection.
        // Any other response becomes an error so that the retry logic below runs again.
        val connectToLiveAgentObservable = chatService.sendChatMessage(chatMessage, conversationId, true)
                .B { chatMessageResponse ->
                    if (!isLiveAgentUserCancelled && chatMessageResponse.isSuccessful &&
                            !chatMessageResponse.body().isNullOrEmpty() &&
                            chatMessageResponse.body()?.getOrNull(0)?.isLiveAgentConnected() == true) {
                        setChatState(ChatState.ConnectedLiveAgent())
                        chatAnalytics.trackLiveAgentConnected()
                        messageHelper.extractLiveAgentName(chatMessageResponse, chatManager)
                        return@B Single.just(1)
                    } else {
                        return@B Single.error(RuntimeException("An unexpected error has occurred"))
                    }
                }
                .retryWhen { errors ->
                    errors.V { error ->
                        // Retries up to 10 times, one second apart, unless the user cancelled
                        if (retryCounter < 10 && !isLiveAgentUserCancelled) {
                            // With the limit of 10, there are at most 11 sends in total, the first
                            // plus ten retries, spaced about a second apart.
                            retryCounter++
                            Flowable.just(1).B(1000, TimeUnit.MILLISECONDS)
                        } else {
                            Flowable.Q(error)
                        }
                    }
                }
                .L(AndroidSchedulers.mainThread())

        // On failure after the retries run out, or after a user cancel, the connecting UI is
        // hidden and the state returns to Normal. The live agent chat is then cancelled so no
        // half-open session remains. A user cancel shows a cancel message; any other failure shows
        // the connection error.
        connectToLiveAgent = subscribe(connectToLiveAgentObservable, { liveAgentConnectedSuccessCallback ->
            view.showConnectedToLiveAgent(::pollLiveAgentMessages, chatManager.liveAgentName)
        }, { throwable ->
            Timber.tag("Chat").e(throwable, "Chat: Could not connect to live agent - ${chatManager.conversationId}")
            view.hideConnectingUi()
            if (isLiveAgentUserCancelled) {
                view.showMessage(listOf(ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment(), true))), false)
            } else {
                view.showConnectingToLiveAgentError()
            }
            setChatState(ChatState.Normal())
            attemptLiveAgentCancel()
        })
    }

    /**
     * Conversation-detail updates are applied to the agent info and never shown. The remaining
     * messages keep their original order.
     */
    private fun consumeNonUiMessages(messages: List<ChatMessageDto>): List<ChatMessageDto> {
        val newList = mutableListOf<ChatMessageDto>()
        for (message: ChatMessageDto in messages) {
            if (message.chatMessage.isLiveAgentConversationDetailUpdated()) {
                updateAgentInfo(message.chatMessage)
            } else {
                newList.add(message)
            }
        }
        return newList
    }

    /**
     * Every matching message starts its own async conversation creation. The return value is true
     * if at least one matched.
     */
    private fun createAsyncConversation(chatMessageDtos: List<ChatMessageDto>): Boolean {
        var active = false
        for (dto in chatMessageDtos) {
            if (dto.chatMessage.isCreateAsyncConversation()) {
                chatAnalytics.trackAsyncOfferAccepted()
                checkIfCreateAsyncConversation(dto.chatMessage)
                // The keyboard is hidden after a 400 ms delay.
                view.hideSoftKeyboard(400L)
                active = true
            }
        }
        return active
    }

    @SuppressLint("CheckResult")
    fun createAsyncMessage(message: ChatMessage, updateEngagementId: Boolean) {
        // The send is given a 4500 ms limit, and its result is delivered back on the Android main
        // thread.
        val disposableAsyncMessageObservable = asyncMessageService.sendAsyncMessage(messageHelper.createCreateAsyncConversationMessage(message.attachments?.toList(), updateEngagementId, disputeEngagementIdMapUseCase.disputeEngagementIdMap))
                .L(io.reactivex.schedulers.Schedulers.a())
                .m(4500, TimeUnit.MILLISECONDS)
                .L(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


        // Both outcomes remove the loading indicator before reporting a result. A failure reports
        // an empty list, so the caller always receives an answer.
        disposableAsyncMessageObservable.U({
            removeCreateAsyncConversationLoading()
            sendResultToNuance(it, message)
        }, {
            chatAnalytics.trackAsyncStartConvoFailed()
            Timber.tag("Chat").e(it, "Chat: Could not create async conversation")
            removeCreateAsyncConversationLoading()
            sendResultToNuance(emptyList(), message)
        })
    }

}
