/*
 * Presenter behind ChatView that turns user input into chat requests through ChatManager and the
 * chat services, and turns their responses into view updates. The conversational mode lives in
 * chatManager.chatState and is changed only through setChatState, which first lets updateChatView
 * adjust the screen for the old and new state. The card digit, card PIN and hardship repayment
 * states rewrite the next typed message in getMessageComponent. The live agent states drive a
 * retrying connect, then a polling loop. Under the Galaxy switch, responses that arrive while the
 * view is detached are buffered in chatManager and replayed by onCreate, either through
 * restoreMessagesReceivedInBackground or through the new-messages observer. The same class also
 * runs the async conversation hand-off, the account, statement and transaction selectors, PDF
 * downloads and step-up.
 */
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
import android.net.Uri
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.chat.ceba.business.chat.isAccountSelectorActions
import com.fenletra.chat.ceba.business.chat.isOnboardingActions
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.UpgradeMessageContentResponse
import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.chat.ceba.business.chat.isLiveAgentEndedResponse
import com.fenletra.chat.ceba.business.chat.isLiveAgentTyping
import com.fenletra.chat.ceba.business.chat.isNonEmptyListPicker
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChannelDataDictionary
import com.fenletra.chat.ceba.data.model.ConversationMode
import com.fenletra.chat.ceba.data.model.InvokeActivity
import com.fenletra.core.dateutils.DateUtils
import java.util.Date
import android.content.ActivityNotFoundException
import com.fenletra.assistant.business.api.model.ChatHistory
import com.fenletra.chat.ceba.data.model.ConversationEndpoint
import com.fenletra.chat.ceba.data.model.ConversationEndpointType
import com.fenletra.honeycomb.common.format.DateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import android.content.Context
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.chat.ceba.business.chat.isAsyncConversationCreated
import com.fenletra.chat.ceba.business.chat.isAsyncConversationFailed
import com.fenletra.chat.ceba.business.chat.isEscalationAssistedChat
import com.fenletra.chat.ceba.business.chat.isExistingAsyncConversation
import com.fenletra.chat.ceba.data.model.UpgradeMessage
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.netbank.utils.ListUtils
import android.content.Intent
import android.content.pm.PackageManager
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat
import javax.inject.Inject
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.data.model.Option
import com.fenletra.chat.ceba.business.chat.isOnboardingMessage
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import io.reactivex.schedulers.Schedulers

/**
 * Implements ChatEventListener, so the overridden callbacks (onActionSelected,
 * onOnboardingCardSelected, onOnboardingCardShown, onActivateCardSuccessItemAnimated) are invoked
 * from the chat list items, not by this class. Dependencies are constructor injected, and most
 * shared conversation data (id, history, last attachment, state, buffers) is held by chatManager
 * rather than in presenter fields.
 */
class ChatPresenter @Inject constructor(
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

    /**
     * Written by onStart when the conversation hub switch is off, by the availability helpers and
     * by setAsyncConversationAvailable; any failed availability check leaves it false.
     */
    private var isAsyncConversationAvailable = false
    /**
     * True from disableSendMessageButton until enableSendMessageButton; onOnboardingCardSelected
     * ignores taps while it is set. Volatile so a value written through the synchronized setter is
     * visible to the main thread.
     */
    @Volatile internal var isWaitingForResponseMessages = false
    /**
     * Kept so onStop can hand the live agent connection subscription to removeDisposable.
     */
    private var connectToLiveAgent: Disposable? = null
    /**
     * Flipped by every updateCebaTypingDots call, so calls must come in pairs: sendMessage and
     * onSendGuidedResponse turn the dots on, and their success or failure handlers turn them off
     * again.
     */
    private var cebaTypingDotsShown: Boolean = false
    /**
     * True while a live agent typing indicator is the last list item, so the next real message
     * removes it exactly once and repeated typing events add only one indicator.
     */
    private var agentTypingDotsShown: Boolean = false
    /**
     * Live agent polling subscription; disposed when the agent ends the chat, when polling fails
     * or when the user cancels, and handed to removeDisposable in onStop.
     */
    private var liveAgentMessagePolling: Disposable? = null
    /**
     * Push message stream subscription created in onStart and disposed in onStop.
     */
    private var asyncMessageDisposable: Disposable? = null
    /**
     * Observer of background responses; replaced on each Galaxy onCreate and disposed in
     * detachView so a detached presenter does not react to emissions.
     */
    private var newMessagesDisposable: Disposable? = null
    /**
     * Set by attachView and cleared by detachView. When false under the Galaxy switch, responses
     * are buffered in chatManager, deep links are resolved through the stored package manager, and
     * polling is not started.
     */
    private var viewAttached = false
    private var lastAttachment: Attachment? = null
    /**
     * First card PIN entry, kept only until the second entry is compared with it; cleared whenever
     * a message is built in the Normal state.
     */
    private var userPin: String = ""
    /**
     * Latest unread flag from the push stream or the unread message model, re-shown by
     * checkForUnreadMessage.
     */
    private var isUnreadMessageAvailable: Boolean = false

    /**
     * Number of retries in the current live agent connect attempt; reset to 0 at the start of
     * every connectToLiveAgent call.
     */
    private var retryCounter = 0
    /**
     * Actions of the transaction selector currently shown, replaced by
     * showTransactionsForSelectedAccount and read by index in onTransactionSelectorClosed.
     */
    private val selectorActions = mutableListOf<Action>()

    // Statement requests
    private var statementListAccount: Account? = null
    /**
     * Epoch milliseconds at which the last statement PDF request started; calculatePdfDownloadTime
     * measures from it.
     */
    private var mStatementRequestStartTime: Long = 0

    private var chatState: ChatState = ChatState.Normal()

    /**
     * Called only after a non-empty response. It returns to Normal when the send used position -1
     * (the fallback cancel from tryNuanceCancel) or when the state was a one-reply state. Example:
     * RequestCardPinFirst with position 3 becomes Normal; ConnectingLiveAgent with position 3 is
     * kept.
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

    /**
     * The progress dialog is forced first and the VoiceCallEscalation state is set before sending.
     * The state change makes updateChatView remove the last message, and while that state holds,
     * getMessageComponent passes the message through unchanged, the response is not animated, and
     * a send failure hides the dialog.
     */
    fun onVoiceCallEscalationStarted(chatMessageDto: ChatMessageDto, conversationId: String) {
        with(view) {
            forceShowProgressDialog()
        }
        setChatState(ChatState.VoiceCallEscalation(chatMessageDto.chatMessage))
        onSendMessage(chatMessageDto, conversationId)
    }

    override fun attachView(view: ChatView) {
        viewAttached = true
        super.attachView(view)
    }

    /**
     * Reads phoneNumber and pin from the last chat message's event model; a missing or non-string
     * value becomes "", which shows the generic error instead of dialling. If there is no last
     * chat message, nothing runs, including hiding the dialog.
     */
    fun onVoiceCallEscalationStarted() {
        chatManager.lastChatMessage?.let {
            val phoneNumber = it.eventModel?.let { eventModel -> eventModel["phoneNumber"] as? String } ?: ""
            val pin = it.eventModel?.let { eventModel -> eventModel["pin"] as? String } ?: ""

            view.removeLastMessage(refresh = false)

            with(view) {
                hideProgressDialog()

                if (phoneNumber.isBlank() || pin.isBlank()) {
                    showGenericErrorLegacy()
                } else {
                    dialNumber(phoneNumber, pin)
                }
            }
        }
    }

    /**
     * updateChatView must see the old state still stored in chatManager, so the view update
     * happens before the new state is written; swapping the two lines would compare the new state
     * with itself.
     */
    fun setChatState(chatState: ChatState) {
        updateChatView(chatManager.chatState, chatState)
        chatManager.chatState = chatState
    }

    /**
     * A single error-status item built with false; getCebaActionSelectorWrapperData always puts it
     * first in the account selector list.
     */
    private fun addErrorViewToAccountSelectorWrapper(): List<CebaActionSelectorWrapper> {
        return listOf(CebaActionSelectorWrapper.ActionSelectorErrorStatus(false))
    }

    private fun addStatementItemToWrapper(account: Account,
                                          sortedListByDate: List<CebaStatement>)
            : List<CebaStatementSelectorWrapperModel> {
        // Each statement carries whether its year header is shown; for index 0 the previous index
        // is -1, but isYearNeedToShow short-circuits on position 0, so index -1 is never read.
        return sortedListByDate.mapIndexed { index, statement ->
            CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel(
                    account,
                    statement,
                    isYearNeedToShow(sortedListByDate, index, index - 1)
            )
        }
    }

    /**
     * On success the state returns to Normal and the cancel responses are shown, minus agent
     * detail updates, which only rename the agent. On failure tryNuanceCancel sends a plain cancel
     * message with position -1.
     */
    private fun attemptLiveAgentCancel() {
        val liveAgentCancel = chatManager.cancelLiveAgentChat(::isDeepLinkSupported)
        subscribe(liveAgentCancel,
                { chatMessageDtos ->
                    setChatState(ChatState.Normal())
                    view.showMessage(consumeNonUiMessages(chatMessageDtos))
                },
                { tryNuanceCancel() })
    }

    /**
     * Whole seconds, truncated. Example: start 10_000 ms, now 12_750 ms gives 2.
     */
    private fun calculatePdfDownloadTime(): Int {
        val utcTime = System.currentTimeMillis()
        return ((utcTime - mStatementRequestStartTime) / 1000).toInt()
    }

    /**
     * Position -1 marks the fallback cancel from tryNuanceCancel; if even that fails, the manager
     * is cleared and the chat is ended. Any other position marks that list item as failed so it
     * can be retried or deleted.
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

        // Re-applies the current state so updateChatView runs again for it, for example unlocking
        // scrolling and restoring the normal input in the Normal state; for VoiceCallEscalation it
        // returns early without changes.
        setChatState(chatManager.chatState)
    }

    /**
     * createAsyncMessage subscribes and returns at once, so this handler only catches exceptions
     * thrown while the request is built or subscribed; like the request's own error path, it
     * removes the loading item and reports an empty result, which sends the failure event.
     */
    private fun checkIfCreateAsyncConversation(message: ChatMessage) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            removeCreateAsyncConversationLoading()
            sendResultToNuance(emptyList(), message)
        }
        presenterScope.launch(exceptionHandler) {
            createAsyncMessage(message, false)
        }
    }

    /**
     * The state is set before connecting so a later user cancel is visible to
     * isLiveAgentUserCancelled inside the retry loop, and checkLiveAgentChatState can restart the
     * connection if the screen is recreated meanwhile.
     */
    private fun checkLiveAgentConnection(chatMessage: ChatMessage, conversationId: String) {
        setChatState(ChatState.ConnectingLiveAgent())
        connectToLiveAgent(chatMessage, conversationId)
    }

    private fun connectToLiveAgent(chatMessage: ChatMessage, conversationId: String) {
        retryCounter = 0
        // The third argument marks this as the live agent invoke. A response counts as connected
        // only when the user has not cancelled, the call succeeded, the body is non-empty and its
        // first message reports a connected agent; any other response is turned into an error so
        // retryWhen handles it like a network failure.
        val connectToLiveAgentObservable = chatService.sendChatMessage(chatMessage, conversationId, true)
                .flatMap { chatMessageResponse ->
                    if (!isLiveAgentUserCancelled() && chatMessageResponse.isSuccessful &&
                            !chatMessageResponse.body().isNullOrEmpty() &&
                            chatMessageResponse.body()?.getOrNull(0)?.isLiveAgentConnected() == true) {
                        // Setting ConnectedLiveAgent here, before the success callback, makes
                        // later sendMessage calls check for an available agent and turns off the
                        // typing animation for responses.
                        setChatState(ChatState.ConnectedLiveAgent())
                        chatAnalytics.trackLiveAgentConnected()
                        messageHelper.extractLiveAgentName(chatMessageResponse, chatManager)
                        return@flatMap Single.just(1)
                    } else {
                        return@flatMap Single.error(RuntimeException("An unexpected error has occurred"))
                    }
                }
                .retryWhen { errors ->
                    errors.flatMap { error ->
                        // Retries up to 10 times, one second apart, unless the user cancelled
                        if (retryCounter < 10 && !isLiveAgentUserCancelled()) {
                            retryCounter++
                            Flowable.just(1).delay(1000, TimeUnit.MILLISECONDS)
                        } else {
                            // Once 10 retries are used or the user has cancelled, the last error
                            // goes to the error callback. Example: 11 failed attempts about one
                            // second apart end in the error callback about 10 s after the first.
                            Flowable.error<Int>(error)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())

        // Success only starts the connected animation; polling starts when the animation reports
        // it has finished, in onLiveAgentConnectedAnimationFinished. Every error ends in Normal
        // followed by a cancel request, whether the user cancelled or the retries ran out.
        connectToLiveAgent = subscribe(connectToLiveAgentObservable, { liveAgentConnectedSuccessCallback ->
            view.showConnectedToLiveAgent(::onLiveAgentConnectedAnimationFinished, chatManager.liveAgentName)
        }, { throwable ->
            Timber.tag("Chat").e(throwable, "Chat: Could not connect to live agent - ${chatManager.conversationId}")
            view.hideConnectingUi()
            if (isLiveAgentUserCancelled()) {
                // A user cancel shows a locally built cancel message without animation instead of
                // the connection error.
                view.showMessage(listOf(ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment(), true))), false)
            } else {
                view.showConnectingToLiveAgentError()
            }
            setChatState(ChatState.Normal())
            attemptLiveAgentCancel()
        })
    }

    /**
     * Agent detail updates only rename the agent in the view, so they are applied and dropped
     * while every other message keeps its order.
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
     * Each message that asks for an async conversation is tracked and starts its own creation
     * request, so two such messages start two requests. Returns true if any did; callers use it to
     * turn off animation for that response.
     */
    private fun createAsyncConversation(chatMessageDtos: List<ChatMessageDto>): Boolean {
        var active = false
        for (dto in chatMessageDtos) {
            if (dto.chatMessage.isCreateAsyncConversation()) {
                chatAnalytics.trackAsyncOfferAccepted()
                checkIfCreateAsyncConversation(dto.chatMessage)
                view.hideSoftKeyboard(400L)
                active = true
            }
        }
        return active
    }

    @SuppressLint("CheckResult")
    fun createAsyncMessage(message: ChatMessage, updateEngagementId: Boolean) {
        // The create message is built from the first attachment of the triggering message and the
        // dispute engagement id map. A response later than 4.5 s becomes a timeout error, and
        // results are delivered on the main thread.
        val disposableAsyncMessageObservable = asyncMessageService.sendAsyncMessage(messageHelper.createCreateAsyncConversationMessage(message.attachments?.firstOrNull(), updateEngagementId, disputeEngagementIdMapUseCase.getDisputeEngagementIdMap()))
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .timeout(4500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())


        // Both outcomes remove the loading item first. Success passes the returned messages to
        // sendResultToNuance; failure passes an empty list, which sends the async failure event.
        disposableAsyncMessageObservable.subscribe({
            removeCreateAsyncConversationLoading()
            sendResultToNuance(it, message)
        }, {
            chatAnalytics.trackAsyncStartConvoFailed()
            Timber.tag("Chat").e(it, "Chat: Could not create async conversation")
            removeCreateAsyncConversationLoading()
            sendResultToNuance(emptyList(), message)
        })
    }

    private fun createStatementDocumentRequest(
        account: Account,
        statement: CebaStatement,
    ): CebaStatementDocumentRequest {
        // Null account fields are sent as "", and the closed flag is the string "true" or "false",
        // never a boolean.
        return CebaStatementDocumentRequest(
            account.accountNumber ?: "",
            account.productCode ?: "",
            account.productSubCode ?: "",
            statement.statementId,
            statement.statementIssueDate,
            isStatementForClosedAccount(account.status ?: ""),
        )
    }

    /**
     * Clears the waiting flag before refreshing the button, so the view sees the send button as
     * enabled.
     */
    private fun enableSendMessageButton() {
        isWaitingForResponseMessages = false
        getView().updateChatSendButton()
    }

    /**
     * Builds the message to send for the current chat state.
     * Returns null when the message must not be sent as is.
     */
    private fun getMessageComponent(
        chatMessageDto: ChatMessageDto,
        conversationId: String,
        position: Int,
    ): ChatMessage? {
        // Starts from the typed message; only the input states below replace it.
        var chatMessage = chatMessageDto.chatMessage

        when (val chatState = getChatState()) {
            is ChatState.RequestLastFourCardDigit -> {
                updateInputUiToNormal()
                // If the rolling key cannot be prepared, the generic error is shown, the card
                // digit keyboard is restored and null is returned, so onSendMessage sends nothing
                // even though the typed message is already in the list.
                try {
                    chatMessage =
                        messageHelper.createLastFourDigitMessage(chatMessageDto, getLastAttachment())
                } catch (e: InvalidRollingKeyStateException) {
                    Timber.tag("Chat").e(e, "Chat: Could not prepare rolling key for chat card activation - last 4 digits")
                    getView().showGenericErrorLegacy()
                    restoreState()
                    return null
                }
            }

            is ChatState.RequestCardPinFirst -> {
                updateInputUiToNormal()
                // The first PIN is only stored here; the message that goes out is built without
                // any PIN value.
                userPin = chatMessage.text ?: ""
                chatMessage =
                    messageHelper.createPinMessage(
                        Content.ContentName.CARD_PIN_FIRST_ENTRY,
                        Action.Name.SUBMIT_PIN_FIRST,
                        getLastAttachment(),
                    )
            }

            is ChatState.RequestCardPinSecond -> {
                updateInputUiToNormal()
                // A matching second entry is sent asynchronously by encryptPinAndSend once the
                // public key arrives, so null is returned to stop onSendMessage from sending too.
                // Example: first 1234, second 1234 sends the encrypted PIN; second 4321 sends the
                // not-matching action without either PIN.
                if (chatMessage.text == userPin) {
                    encryptPinAndSend(chatMessageDto, position, conversationId, userPin)
                    return null
                }
                chatMessage =
                    messageHelper.createPinMessage(
                        Content.ContentName.CARD_PIN_SECOND_ENTRY,
                        Action.Name.SUBMIT_NOT_MATCHING_PIN_SECOND,
                        getLastAttachment(),
                    )
            }

            is ChatState.HardshipRepayment -> {
                updateInputUiToNormal()
                // The typed text becomes the repayment amount; null text is sent as "".
                chatMessage =
                    messageHelper.createHardshipRepaymentMessage(
                        Action.Name.REPAYMENT_AMOUNT,
                        getLastAttachment(),
                        chatMessage.text ?: "",
                    )
            }

            is ChatState.Normal -> {
                // Any PIN left from an unfinished card activation is dropped once the chat is back
                // in Normal.
                userPin = ""
            }

            else -> {
            }
        }
        return chatMessage
    }

    /**
     * Loads the retry message content from the API unless it has already been loaded.
     */
    private suspend fun getRetryInfoContent() {
        if (chatManager.retryMessageArray.isEmpty()) getRetryMessageAemContentFromApi()
    }

    /**
     * On a successful response with retry data, the retry limit comes from retryCount when present
     * and each non-null message is stored under its array index, so a null entry leaves its index
     * unset. A failed response, missing retry data or any exception asks the view for static retry
     * info instead.
     */
    private suspend fun getRetryMessageAemContentFromApi() {
        try {
            val result =
                chatContentService.getRetryMessageContent(CQ5CopyRequest("fenletra-app/ceba/cebaretry/v1-0/content.js"))
            val retryData = result.body()?.contentDocument?.content?.retryData
            if (result.isSuccessful && retryData != null) {
                retryData.retryCount?.let {
                    chatManager.retryLimitCount = it.toInt()
                }

                retryData.retryMessagesArray?.forEachIndexed { index, retryMsgObject ->
                    retryMsgObject.message?.let { chatManager.retryMessageArray.put(index, it) }
                }
            } else {
                getView().addStaticRetryInfoInApiError()
            }
        } catch (e: Exception) {
            Timber.e(e)
            getView().addStaticRetryInfoInApiError()
        }
    }

    /**
     * Same null-to-"" mapping and string closed flag as the document request, built from the
     * account picked in the selector.
     */
    private fun getCebaStatementListRequest(actionSelector: Account): CebaStatementListRequest {
        return CebaStatementListRequest(
            actionSelector.accountNumber ?: "",
            actionSelector.productCode ?: "",
            actionSelector.productSubCode ?: "",
            isStatementForClosedAccount(actionSelector.status ?: ""),
        )
    }

    /**
     * All state reads go through chatManager, so the private chatState field of this class is not
     * consulted.
     */
    private fun getChatState() = chatManager.chatState

    /**
     * The last attachment received from the bot; the selector and PIN helpers read their actions
     * and content from it.
     */
    private fun getLastAttachment(): Attachment? = chatManager.lastReceivedAttachment

    /**
     * Each emission is stored and shown at once; errors are only logged. Called on every
     * onViewResume while the hub switch is on, and each call subscribes again through the base
     * helper.
     */
    private fun getUnreadMessage() =
        subscribe(
            asyncMessageModel.unreadMessage,
            {
                isUnreadMessageAvailable = it
                getView().showUnreadMessageNotification(it)
            },
            {
                Timber.tag("Chat").e("error: ${it.localizedMessage}")
            },
        )

    /**
     * Only an account whose status is exactly Active is looked up, by account number; any other
     * status, no account, or an unknown account number gives "", which is sent as the analytics
     * product id.
     */
    private fun getSalesProductId(): String {
        val accountNumber = statementListAccount
        return if (accountNumber?.status == "Active") {
            accountsModel.getAccountByNumber(statementListAccount?.accountNumber.orEmpty())?.salesProductCode ?: ""
        } else {
            ""
        }
    }

    /**
     * Returns null for a null map, a missing key or a value that is not a map, so nested lookups
     * can be chained with let.
     */
    private fun getMapValue(
        map: Map<*, *>?,
        key: String,
    ): Map<*, *>? = map?.get(key) as? Map<*, *>

    /**
     * A message that matches both checks is tracked only as onboarding, since the when takes its
     * first match.
     */
    private fun handleChatMessageAnalytics(chatMessageDtoList: List<ChatMessageDto>) {
        chatMessageDtoList.forEach { chatMessage ->
            when {
                chatMessage.chatMessage.isOnboardingActions() -> {
                    chatAnalytics.trackOnboardingCardsShown()
                }

                chatMessage.chatMessage.isAccountSelectorActions() -> {
                    chatAnalytics.trackAccountSelectorShown()
                }
            }
        }
    }

    /**
     * Opens the jump intent history or the contextual chat, depending on how the chat was started.
     */
    private fun handleNewQuery(
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest?,
    ) {
        // The jump intent history is used only for a normal chat with a stored conversation and
        // query parameters; a contextual chat needs its request; in any other case nothing further
        // is sent.
        if (!isContextualChat && conversationFromStorage != null && uri.queryParameterNames.isNotEmpty()) {
            initializeJumpIntentChatHistory(uri)
            return
        }
        if (isContextualChat && chatContextRequest != null) {
            initializeContextualChat(conversationFromStorage, chatContextRequest)
        }
    }

    /**
     * The comparator passes the second statement first, so the list is newest first. A date that
     * fails to parse counts as today and so sorts ahead of every earlier statement.
     */
    private fun getSortedStatementList(response: CebaStatementListResponse) =
        response.statements.sortedWith { statement, statement1 ->
            compareValues(
                parsedToLocalDateObject(statement1.statementIssueDate),
                parsedToLocalDateObject(statement.statementIssueDate),
            )
        }

    /**
     * The cached response wins; the API is called only when nothing is cached yet.
     */
    private suspend fun getUpgradeMessageContent(): UpgradeMessageContentResponse? {
        return chatManager.upgradeMessageContentResponse
            ?: getUpgradeMessageAemContentFromApi()
    }

    /**
     * A successful response with content is cached and returned. Otherwise the cached value is
     * returned, which is null when called through getUpgradeMessageContent, since that only calls
     * here on an empty cache.
     */
    private suspend fun getUpgradeMessageAemContentFromApi(): UpgradeMessageContentResponse? {
        return try {
            val result =
                chatContentService.getUpgradeMessageContent(
                    CQ5CopyRequest("fenletra-app/ceba/upgrademessage/v1-0/content.js"),
                )
            val body = result.body()
            if (result.isSuccessful && body?.contentDocument?.content != null) {
                chatManager.upgradeMessageContentResponse = body
                body
            } else {
                chatManager.upgradeMessageContentResponse
            }
        } catch (e: Exception) {
            Timber.e(e)
            chatManager.upgradeMessageContentResponse
        }
    }

    /**
     * At the first success message found, the card activated screen is shown, that message is set
     * to animate and the whole list is stored as unshown so the animation callbacks can play it
     * later. The return exits this function from inside the inline forEach, and true tells callers
     * to skip their own showMessage.
     */
    private fun handleCardActivationSuccess(chatMessageDtoList: List<ChatMessageDto>): Boolean {
        chatMessageDtoList.forEach { chatMessage ->
            if (chatMessage.isCardActivationSuccess()) {
                chatAnalytics.trackCardActivatedSuccess()
                getView().showCardActivatedSuccess()
                chatMessage.shouldAnimate = true
                chatManager.unshownChatMessages = chatMessageDtoList.toMutableList()
                return true
            }
        }
        return false
    }

    /**
     * When the conversation manager is off, the async conversation is created directly. Otherwise
     * the chat history is posted; a returned conversation id hands over to the other view, and a
     * null id falls back to the async conversation. onSuccessfulHandover returns Unit, so the
     * elvis fallback runs only on a null id.
     */
    suspend fun handleCebaSparklesMessage(message: ChatMessage) {
        if (!genAiNav.isConversationManagerEnabled()) {
            createAsyncMessage(message, true)
            return
        }


        return postChatHistoryToCebaSparkles(message)?.let {
            onSuccessfulHandover(it)
        } ?: createAsyncMessage(message, true)
    }

    /**
     * Handles on failure scenario of the send guided message request
     * @param isContextualChat True if it's contextual chat, false otherwise
     * @param chatContextRequest chatContextRequest
     */
    private fun handleSendGuidedMessageFailure(
        isContextualChat: Boolean,
        uri: Uri,
        conversationFromStorage: ConversationResponse?,
        chatContextRequest: ChatInitialiseRequest?,
    ) {
        // The flag is cleared before anything else so a later onCreate does not replay the same
        // failure.
        chatManager.isLastGuidedMessageSendFailed = false
        view.removeLastMessageIfTypingDot()
        enableSendMessageButton()

        // For a plain chat the last history entry is marked as a failed guided selection; it
        // requires a non-empty history, since last throws otherwise. Contextual or jump-in chats
        // start their new query instead.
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
        chatContextRequest: ChatInitialiseRequest?,
    ) {
        // The last argument to the view turns animation off when the response has a list picker or
        // creates an async conversation.
        val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
        view.removeLastMessageIfTypingDot()
        view.onGuidedResponseSelectionSuccess(
            chatManager.chatMessageHistory.last().chatMessage,
            chatManager.lastMessageSendPosition,
            chatMessageDtos,
            !isListPickerIntent(chatMessageDtos) && !isAsyncConversationCreated,
        )

        // The buffered responses are cleared only once an attached view has shown them; while
        // detached they stay for the next restore.
        if (viewAttached) {
            chatManager.previousMessagesReceived.clear()
        }

        handleChatMessageAnalytics(chatMessageDtos)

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
        chatContextRequest: ChatInitialiseRequest?,
    ) {
        if (chatMessageDtos.isNotEmpty()) {
            // A non-empty response may end a one-reply input state, see setChatState(position).
            setChatState(position)
        }

        // Handle card activation flow.
        val cardActivationHandled = handleCardActivationSuccess(chatMessageDtos)

        if (isInitialContextualChat) {
            handleContextualChatStarterMessages(chatMessageDtos)
        }

        val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
        // Animation is off during live agent or voice escalation, for list pickers, and when an
        // async conversation is being created.
        val shouldAnimate = isTypingAnimationRequired(chatMessageDtos) && !isAsyncConversationCreated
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
        chatContextRequest: ChatInitialiseRequest?,
    ) {
        // The flag is cleared before handling so the failure is not replayed on the next onCreate;
        // restoreState re-enables sending and re-shows the keyboard for the current input state.
        chatManager.isLastMessageSendFailed = false
        view.removeLastMessageIfTypingDot()
        restoreState()

        if (!isContextualChat && uri.queryParameterNames.isEmpty()) {
            // The last history entry is treated as the failed message and the recorded send
            // position as its place in the list; if that position is -1, chatMessageSendingFailed
            // ends the chat.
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
        // The onboarding flag from the helper is sent with every initialise request, with or
        // without a jump intent.
        val dictionary = ChannelDataDictionary(onboardingHelper.showChatOnboarding())
        val request = ChatInitialiseRequest(channelDataDictionary = dictionary)

        if (uri.queryParameterNames.isNotEmpty()) {
            val entryPoint = uri.getQueryParameter("entryPoint") ?: ""
            val jumpId = uri.getQueryParameter("jumpId") ?: ""
            // Query parameters without a non-empty jumpId leave a plain request.
            if (jumpId.isNotEmpty()) {
                dictionary.currentPage = entryPoint
                // A jump-in starts in automated mode with an invoke activity named
                // CreateConversation, timestamped now in ISO 8601 UTC.
                request.mode = ConversationMode.AUTOMATED.value
                request.invokeActivity = InvokeActivity(
                    type = ActivityType.INVOKE.value,
                    name = "CreateConversation",
                    timestamp = DateUtils.toISO8601UTC(Date()),
                    jumpToIntentId = jumpId,
                )
                // Every other query parameter becomes a key/value map. Example:
                // jumpId=J&entryPoint=E&x=1 gives a single entry with key x and value 1.
                val queryKeyValueMapArray = getQueryKeyValueMapArray(uri)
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
        // Without a stored conversation a new one is created from the context request; with one,
        // the context message is sent into the existing conversation.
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
        // The position is the last history index, and the final true makes sendMessageSuccess run
        // handleContextualChatStarterMessages on the response.
        sendMessage(
            chatManager.createContextChatMessage().chatMessage,
            chatManager.conversationId,
            chatManager.createContextChatMessage(),
            chatManager.chatMessageHistory.size - 1,
            true,
        )
    }

    private fun initializeJumpIntentChatHistory(uri: Uri) {
        // The history is shown even when no jump intent is sent; a message goes out only with a
        // non-empty jumpId, and the extra parameters are included only when the switch is on and
        // there are some.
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
                sendMessage(dto.chatMessage, chatManager.conversationId, dto, chatManager.chatMessageHistory.size - 1)
            }
        }
    }

    private fun isDifferentDates(sortedListByDate: List<CebaStatement>, position1: Int, position2: Int): Boolean {
        // Compares financial years rather than full dates, so the year header appears at each
        // change of financial year.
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
        // && binds tighter than ||, so this is netbank scheme and (not stepped up and not
        // onboarding, or fingerprint login). Example: a netbank link with fingerprint login is
        // true even when stepped up; any other scheme is always false.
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
        // Only the exact string Closed gives "true"; null, "" or any other status gives "false".
        return if (status == "Closed") "true" else "false"
    }

    private fun isTypingAnimationRequired(chatMessageDtos: List<ChatMessageDto>): Boolean {
        return getChatState() !is ChatState.ConnectedLiveAgent &&
            !isListPickerIntent(chatMessageDtos) &&
            getChatState() !is ChatState.VoiceCallEscalation
    }

    private fun isYearNeedToShow(sortedListByDate: List<CebaStatement>, position1: Int, position2: Int): Boolean {
        // Example: financial years A, A, B give true, false, true, so a header appears above the
        // first item and above each new year.
        return position1 == 0 || isDifferentDates(sortedListByDate, position1, position2)
    }

    /**
     * Builds the statement selector list: account card, section, then the statement items
     */
    private fun mapStatementSelectorDataToWrapper(
        account: Account,
        sortedListByDate: List<CebaStatement>,
    ): List<CebaStatementSelectorWrapperModel> {
        // The bottom sheet list is always the account card, one section item, then the sorted
        // statements.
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
        // Three layouts: only active accounts with no header; only closed accounts under a plain
        // header; both, with the header built with true between them. Two empty lists take the
        // first branch and give an empty list.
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
        // Any polling error ends the whole chat: polling is stopped, the manager cleared, the view
        // told the chat failed and the state reset to Normal.
        Timber.tag("Chat")
            .e(throwable, "Chat: Live agent polling failed [Server error]. Maximum retry attempt reached - " + chatManager.conversationId)
        liveAgentMessagePolling?.dispose()

        // Clear chat manager variables
        chatManager.clear()

        view.onChatFailed()

        setChatState(ChatState.Normal())
    }

    /**
     * Handles the messages received from live agent polling
     *
     * @param chatMessageDtos list received from conversation messages api
     */
    private fun onLiveAgentMessagePollingReceived(chatMessageDtos: List<ChatMessageDto>) {
        var isChatEnded = false

        chatMessageDtos.forEach {
            val message = it.chatMessage

            // When the agent ends the chat, the state becomes Normal, polling stops, and the
            // second setChatState re-applies Normal so its UI update runs again; that message is
            // set to animate.
            if (message.isLiveAgentEndedResponse()) {
                setChatState(ChatState.Normal())
                liveAgentMessagePolling?.dispose()
                setChatState(getChatState())
                view.setCebaToolbarIcon()
                chatAnalytics.trackLiveAgentEnded()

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
        // After the chat has ended, only the first filtered message is shown and the rest are
        // stored as unshown for the card activation style playback.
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
            // Example: after an end message the state is Normal, but isChatEnded still turns
            // animation off.
            view.showMessage(toDisplay, getChatState() !is ChatState.ConnectedLiveAgent && !agentTypingDotsShown && !isChatEnded)
        }
    }

    /**
     * Unlike onSendMessage, the user message is not added to the list and position 0 is used. A
     * cancel message skips the state rewrite, and attachments are removed before sending.
     */
    private fun onSendMessageForStatement(chatMessageDto: ChatMessageDto, conversationId: String): ChatMessage? {
        disableSendMessageButton()

        val chatMessage =
            if (chatMessageDto.isCancelMessage) chatMessageDto.chatMessage else getMessageComponent(chatMessageDto, conversationId, 0)
        if (chatMessage != null) {
            chatMessage.attachments = null
            sendMessage(chatMessage, conversationId, chatMessageDto, 0)
        }
        return chatMessage
    }

    /**
     * Only shows a local user bubble at the card position; nothing is sent to the conversation.
     */
    private fun onShowSelectTransactionMessage(position: Int) {
        view.showTransactionSelectorActionSelectedMessage(
            position,
            ChatMessage(
                from = ConversationEndpoint(conversationEndpointType = ConversationEndpointType.USER),
                type = ActivityType.INVOKE,
                value = "Select transaction",
                text = "Select transaction"
            )
        )
    }

    private fun sendCancelActionToNuance() {
        // Action 0 of the last attachment is used for cancel, action 1 for no statements and
        // action 2 for the error case; nothing is sent when the attachment, its content or its
        // actions are null.
        chatManager.lastReceivedAttachment?.content?.actions?.get(0)?.apply {
            sendStatementSelectorAction(this)
        }
    }

    private fun sendErrorMessageReceivedFromStatementApi() {
        chatManager.lastReceivedAttachment?.content?.actions?.get(2)?.apply {
            sendStatementSelectorAction(this, true)
        }
    }

    /**
     * first tells whether an async conversation exists and second how many unread messages it has.
     * Example: (true, 3) stores true, (true, 0) stores false, (false, 5) stores false and marks
     * the conversation unavailable.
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

    /**
     * The pushed value is ignored; the push is always tracked, but the unread flag and dot are
     * updated only with the conversation hub on.
     */
    private fun asyncPushReceived(b: Boolean?) {
        chatAnalytics.trackReceivedAsyncPushWithinCeba()
        if (isConversationHubEnabled) {
            appPreferences["AsyncHasUnreadMessage"] = true
            view.showUnreadMessageNotification(true)
        }
    }

    private fun ignoreStartError(it: Throwable) {
        // Errors from this stream are ignored.
    }

    private fun onSuccessfulHandover(conversationId: String) {
        // The manager is cleared before the other view opens with the id returned by
        // sendConversationHistory.
        chatManager.clear()
        chatAnalytics.trackGenAiOfferAccepted()
        view.openCebaSparklesView(conversationId)
    }

    private fun sendEventFailed(chatMessage: ChatMessage, throwable: Throwable) {
        // Removes any async loading item and re-enables sending; the failure is only logged,
        // nothing is shown to the user.
        removeCreateAsyncConversationLoading()
        enableSendMessageButton()

        Timber.tag("Chat").e(throwable, "Chat: failed to send event ${chatMessage.name ?: ""} - ${chatManager.conversationId}")
    }

    private fun sendMessageSuccess(position: Int, isInitialContextualChat: Boolean, chatMessageDtos: List<ChatMessageDto>) {
        // Turns off the typing dots that sendMessage turned on, so exactly one add and one remove
        // happen per request.
        updateCebaTypingDots()
        enableSendMessageButton()

        // With the view detached, the responses are buffered in the manager so they can be
        // replayed when the view comes back.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            // Adding at the current size appends, so responses from several background sends keep
            // their order.
            chatManager.previousMessagesReceived.addAll(chatManager.previousMessagesReceived.size, chatMessageDtos)
            chatManager.notifyNewMessagesReceived(chatMessageDtos)
        }

        // Cleared before the response is handled so a restore in onCreate does not treat the call
        // as still running.
        chatManager.isNetworkCallInProgress = false
        if (chatMessageDtos.isNotEmpty()) {
            // State handling runs before card activation and display, so a one-reply input state
            // has ended before the response is shown.
            setChatState(position)
        }
        val cardActivationHandled = handleCardActivationSuccess(chatMessageDtos)
        if (isInitialContextualChat) {
            handleContextualChatStarterMessages(chatMessageDtos)
        }
        val isAsyncConversationCreated = createAsyncConversation(chatMessageDtos)
        if (chatMessageDtos.isNotEmpty() && !cardActivationHandled) {
            view.removeLastMessageIfTypingDot()
            view.showMessage(chatMessageDtos, isTypingAnimationRequired(chatMessageDtos) && !isAsyncConversationCreated)
        }
        handleChatMessageAnalytics(chatMessageDtos)
    }

    private fun sendMessageFailure(chatMessageDto: ChatMessageDto, position: Int, throwable: Throwable) {
        updateCebaTypingDots()
        enableSendMessageButton()

        // The failure is only recorded while the view is detached, so the restore path can show
        // the send failure later.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            chatManager.isLastMessageSendFailed = true
            chatManager.notifyLastSendMessageFailed(false)
        }

        chatManager.isNetworkCallInProgress = false
        // Same toggle and flag handling as success; the actual failure handling is shared with the
        // other send paths.
        chatMessageSendingFailed(chatMessageDto, position, throwable)
    }

    private fun guidedResponseSucceeded(chatMessage: ChatMessage, position: Int, chatMessageDtos: List<ChatMessageDto>) {
        updateCebaTypingDots()
        enableSendMessageButton()

        // Holds whether any response creates an async conversation, which turns animation off
        // below.
        val isInitialContextualChat = createAsyncConversation(chatMessageDtos)

        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            if (chatMessageDtos.isNotEmpty()) {
                // Marking the first message lets restoreMessagesReceivedInBackground and the
                // new-messages observer pick the guided handler on replay. Unlike
                // sendMessageSuccess, this path never changes the chat state or checks card
                // activation.
                chatMessageDtos[0].isResponseOnSendGuided = true
            }
            chatManager.previousMessagesReceived.addAll(chatManager.previousMessagesReceived.size, chatMessageDtos)
            chatManager.notifyNewMessagesReceived(chatMessageDtos)
        }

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

        // While detached the failure is recorded as a guided failure so the restore path can mark
        // the selection later.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            chatManager.isLastGuidedMessageSendFailed = true
            chatManager.notifyLastSendMessageFailed(true)
        }

        chatManager.isNetworkCallInProgress = false

        Timber.tag("Chat").e(throwable, "Chat: Failed to send guided response")
        view.onGuidedResponseSelectionFailed(chatMessage, position)
    }

    private fun pollForLiveAgentMessages() {
        // Each poll emission goes to onLiveAgentMessagePollingReceived and any error to
        // onLiveAgentMessagePollingFailed; the new subscription replaces the stored reference.
        liveAgentMessagePolling = subscribe(
            chatManager.getLiveAgentPollingFlowable(::isDeepLinkSupported),
            this::pollForLiveAgentMessagesReceived,
            this::pollForLiveAgentMessagesFailed
        )
    }

    private fun pollForLiveAgentMessagesReceived(it: List<ChatMessageDto>) = onLiveAgentMessagePollingReceived(it)

    private fun pollForLiveAgentMessagesFailed(it: Throwable) = onLiveAgentMessagePollingFailed(it)

    private suspend fun postChatHistoryToCebaSparkles(message: ChatMessage): String? {
        // The history is the text under message in the model of the first action of the first
        // attachment; a null or empty value gives null, and the caller then falls back to an async
        // conversation.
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
        // Runs at the start of onCreate; a trailing create-async message is removed from the
        // history so a recreated screen does not restore its loading item.
        if (chatManager.conversationId.isNotEmpty()) {
            chatAnalytics.trackInteractionInteractive(chatManager.conversationId)
        }
        val chatMessages = chatManager.chatMessageHistory
        if (chatMessages.isNotEmpty() && chatMessages.last().chatMessage.isCreateAsyncConversation()) {
            chatMessages.removeAt(chatMessages.size - 1)
        }
    }

    /**
     * Removes the async conversation loading indicator when the last message creates an async conversation.
     */
    private fun removeCreateAsyncConversationLoading() {
        // Checks the last chat message, not the history, so the loading item is removed only while
        // that message is the create-async one.
        chatManager.lastChatMessage?.apply {
            if (this.isCreateAsyncConversation()) {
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

        // The in-flight flag and send position let onCreate, after the screen is recreated, show a
        // typing indicator and later handle the response at the right position.
        chatManager.isNetworkCallInProgress = true
        chatManager.lastMessageSendPosition = position
        // takeIf turns false into null, so the manager gets true while a live agent is connected
        // and null otherwise, never false.
        val shouldCheckForAvailableAgent = getChatState() is ChatState.ConnectedLiveAgent

        chatManager.getChatMessageDtoListObservable(chatMessage, conversationId, ::isDeepLinkSupported, false, shouldCheckForAvailableAgent.takeIf { it })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { sendMessageSuccess(position, isInitialContextualChat, it) },
                { sendMessageFailure(chatMessageDto, position, it) }
            )
    }

    private fun pdfDocumentSaved(it: ResponseBody): Uri? {
        // Clears the documents folder before saving, so only the latest download is kept; returns
        // the saved file's Uri or null.
        cachedDirectoryUtils.clearCachedDirectory("documents/")
        return cachedDirectoryUtils.saveFile(it.source(), "documents/", "Financial Services Guide")
    }

    private fun openPdfResult(uri: Uri?) {
        // A null Uri shows the generic error; a missing PDF viewer shows its own message instead
        // of throwing.
        if (uri == null) {
            view.showGenericErrorLegacy()
            return
        }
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
            // Parsed with the ISO local date-time pattern into a LocalDate, so the time part is
            // dropped; an unparseable date is logged and treated as today.
            val formatter = DateTimeFormatter.ofPattern(DateFormat.ISO_LOCAL_DATE_TIME.pattern, Locale.ENGLISH)
            LocalDate.parse(statementIssuedDate, formatter)
        } catch (dateTimeException: DateTimeException) {
            Timber.e(dateTimeException)
            LocalDate.now()
        }
    }

    private fun restoreState() {
        // Re-enables sending first, then re-shows the input the current state is waiting for:
        // click to call, the card digit keyboard, or the PIN keyboard for the first or second
        // entry.
        enableSendMessageButton()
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

    /**
     * The first matching case wins: a retry card just shows history; buffered responses are
     * replayed only when no call is still running; then a failed send or a failed guided send is
     * replayed; a running call shows a typing indicator and waits for the new-messages observer; a
     * live chat restores the agent header; the last cases start or resume the conversation as a
     * plain onCreate does.
     */
    private fun restoreMessagesReceivedInBackground(isContextualChat: Boolean, uri: Uri) {
        val conversationFromStorage = chatManager.conversationResponse
        val chatContextRequest = chatManager.chatContext?.chatInitialiseRequest
        if (chatManager.isRetryCardAvailable) {
            view.showChatHistory()
        } else if (chatManager.previousMessagesReceived.isNotEmpty() && !chatManager.isNetworkCallInProgress) {
            view.showChatHistory()
            // The first buffered message decides whether the whole batch replays as a guided
            // response or as a normal one.
            if (chatManager.previousMessagesReceived[0].isResponseOnSendGuided) {
                handleSendGuidedMessageSuccess(
                    chatManager.previousMessagesReceived,
                    isContextualChat,
                    uri,
                    conversationFromStorage,
                    chatContextRequest
                )
            } else {
                handleSendMessageSuccess(chatManager.previousMessagesReceived, chatManager.isInitialContextualChat, chatManager.lastMessageSendPosition, isContextualChat, uri, conversationFromStorage, chatContextRequest)
            }
        } else if (chatManager.isLastMessageSendFailed) {
            view.showChatHistory()
            handleSendMessageFailure(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        } else if (chatManager.isLastGuidedMessageSendFailed) {
            view.showChatHistory()
            handleSendGuidedMessageFailure(isContextualChat, uri, conversationFromStorage, chatContextRequest)
        } else if (chatManager.isNetworkCallInProgress) {
            // A contextual or jump-in chat starts its new query instead of waiting for the running
            // call.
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

    private fun sendNoStatementDataReceived() {
        // Action 1 of the last attachment is the no-statements reply; nothing is sent when it is
        // missing.
        val action = chatManager.lastReceivedAttachment?.content?.actions?.get(1)

        if (action != null) {
            sendStatementSelectorAction(action)
        }
    }

    private fun sendStatementSelectorAction(action: Action, isMessageForErrorScenario: Boolean = false) {
        with(getView()) {
            // The selector message is removed before the reply goes out. The error case goes
            // through onSendMessageForStatement, which neither shows a user bubble nor sends
            // attachments; other actions are shown and sent normally.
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
        // concatMap runs the delays one after another in list order. Example: three messages with
        // only the first starting a group appear at about 2 s, 3 s and 4 s.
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
                        getView().removeLastMessageIfTypingDot()
                    }

                    // Messages reach the list only while the view is attached, and each shown
                    // message is removed from the unshown list. Completion re-enables sending;
                    // errors are only logged.
                    if (viewAttached) {
                        getView().addMessageAndScrollToLastPosition(value)
                        chatManager.unshownChatMessages = chatManager.unshownChatMessages?.minus(value)
                    }
                },
                { error ->
                    Timber.tag("Chat").d("Unexpected error: ${error.message ?: ""} - ${chatManager.conversationId}")
                },
                {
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
        // The first message that reports created, existing or failed decides the outcome and stops
        // the loop. Example: existing, then created gives the existing result. When none matches,
        // the failure event is sent and logged.
        for (chatMessage in chatMessages) {
            if (chatMessage.isAsyncConversationCreated()) {
                chatAnalytics.trackAsyncConvoCreated()
                // The state is set before the success event is sent, so showResponseMessage can
                // add the notification reminder to its response.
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

    /**
     * The error view is given the statement's issue date.
     */
    private fun showPdfErrorView(issueDate: String) {
        getView().showStatementErrorView(issueDate)
    }

    fun showStatementPdf() {
        // Downloads from the URL in the last attachment content, or "" when there is none. A PDF
        // is saved and opened in a coroutine; an error only hides the progress dialog.
        subscribe(
            genericService.request(chatManager.lastReceivedAttachment?.content?.url.orEmpty()),
            { responseBody -> presenterScope.launch { openPdfResult(saveIfPdfDocument(responseBody)) } },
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

        // The action name and link are taken whenever a primary action exists. Title, body and
        // secondary text need the content document, its content and the upgrade message. A null
        // detail sends all five values as null.
        upgradeMessageDetail?.let {
            it.contentDocument?.content?.primaryAction?.let { primaryAction ->
                primaryActionName = primaryAction.name
                primaryActionLink = primaryAction.androidActionLink
            }

            val contentDocument = it.contentDocument
            val content = contentDocument?.content
            val upgradeMessage: UpgradeMessage? = content?.upgradeMessage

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
        chatContextDto: ChatInitialiseRequest?,
    ) {
        // Disposes the previous observer so each onCreate leaves only one active.
        newMessagesDisposable?.dispose()
        newMessagesDisposable = chatManager.checkNewMessagesReceived().observeOn(AndroidSchedulers.mainThread()).subscribe(
            { messages ->
                if (viewAttached && !isFirstContextualChat && cebaMessageUri.queryParameterNames.isEmpty()) {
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
        // Only the first item is flagged, which gives it the longer delay in
        // showTypingAnimationBeforeAddingMessages; an empty list is left unchanged.
        if (!ListUtils.isEmpty(chatMessageDtoList)) {
            chatMessageDtoList[0].isFirstMessageInGroup = true
        }
    }

    fun disableSendMessageButton() {
        // Sets the waiting flag before refreshing the button so the view sees it as disabled.
        isWaitingForResponseMessages = true
        getView().updateChatSendButton()
    }

    private fun updateAgentInfo(chatMessage: ChatMessage) {
        // The name is read from the system endpoint inside the updated conversation of the event
        // model. If either map is missing nothing changes; a missing or non-string name sets "".
        getMapValue(chatMessage.eventModel, ChatMessage.LiveChatModel.UPDATED_CONVERSATION.value)?.let { updateConversation ->
            getMapValue(updateConversation, ChatMessage.LiveChatModel.SYSTEM_ENDPOINT.value)?.let { agent ->
                val agentName = (agent[ChatMessage.LiveChatModel.NAME.value] as? String) ?: ""
                getView().updateAgentName(agentName)
            }
        }
    }

    private fun updateCebaTypingDots() {
        // Each call flips the dots between shown and hidden, and only with the Galaxy switch on.
        // Example: sendMessage adds them, and the matching success or failure removes them.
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

        // This second when runs even after the first one handled leaving VoiceCallEscalation, so
        // changing from escalation to Normal both removes the click-to-call view and restores the
        // normal UI.
        when (newState) {
            is ChatState.Normal -> {
                with(getView()) {
                    setRecyclerViewScrollLock(false)
                    updateNormalStateUi()
                }
            }

            is ChatState.VoiceCallEscalation -> {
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

    /**
     * Resumes live agent work after the screen is recreated: connecting restarts the connect loop
     * with a fresh invoke message; connected unlocks scrolling, re-adds the terms message if the
     * last message is an escalation assisted chat, and restarts polling.
     */
    fun checkLiveAgentChatState() {
        val chatState = getChatState()

        when {
            chatState is ChatState.ConnectingLiveAgent -> {
                getView().setRecyclerViewScrollLock(true)
                checkLiveAgentConnection(chatManager.createLiveAgentInvokeMessage(), chatManager.conversationId)
            }

            chatState is ChatState.ConnectedLiveAgent -> {
                getView().setRecyclerViewScrollLock(false)
                getView().getLastMessage()?.let { lastMessage ->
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
        // Fallback retry text from string resources for indexes 0 and 1; the retry limit then
        // equals the number of stored entries. Example: starting from an empty array gives 2.
        chatManager.retryMessageArray.putAll(
            mapOf(
                0 to context.resources.getString(R.string.retryInfoFirst),
                1 to context.resources.getString(R.string.retryInfoFirst),
            ),
        )

        chatManager.retryLimitCount = chatManager.retryMessageArray.size
    }

    private fun tryNuanceCancel() {
        // Position -1 marks this fallback cancel: a non-empty response resets the state to Normal,
        // and a failure ends the chat through chatMessageSendingFailed.
        val dto = ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment(), true))
        sendMessage(dto.chatMessage, chatManager.conversationId, dto, -1)
    }

    override fun detachView() {
        // The flag is cleared and the new-messages observer disposed before the base detach;
        // responses that arrive from now on go through the Galaxy buffering paths.
        viewAttached = false
        newMessagesDisposable?.dispose()
        newMessagesDisposable = null
        super.detachView()
    }

    internal fun encryptPinAndSend(
        chatMessageDto: ChatMessageDto,
        position: Int,
        conversationId: String,
        userPin: String,
    ) {
        // The card PIN public key is fetched first; a missing key is passed on as "". A key
        // request error marks the message failed at its position.
        subscribe(
            authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE),
            { publicKeyResult ->
                sendEncryptedPin(userPin, conversationId, chatMessageDto, position, publicKeyResult.data?.publicKey.orEmpty())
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

    /**
     * The partition condition reduces to status not equal to Closed, so null, empty and unknown
     * statuses count as active. Example: statuses Active, null, Pending, Closed give three active
     * entries and one closed.
     */
    fun getCebaActionSelectorWrapperData(actionSelectorList: List<ActionSelector>): List<CebaActionSelectorWrapper> {
        // cards with status "Closed" are grouped together in their own list
        val partition: Pair<List<ActionSelector>, List<ActionSelector>> = actionSelectorList
            .partition {
                val status = it.status
                status == "Active" || status.isNullOrEmpty() || status != "Closed"
            }

        val closedActionSelectorList: List<ActionSelector> = partition.second
            .filter { it.status == "Closed" }

        // The error-status item is always prepended, ahead of the active and closed groups.
        return addErrorViewToAccountSelectorWrapper() +
            mapToCebaActionListWrapper(
                activeAccountList = partition.first,
                closedAccountList = closedActionSelectorList,
            )
    }

    /**
     * The statement analytics helpers send fixed page, card and action strings together with the
     * product id from getSalesProductId, so they depend on statementListAccount from the last
     * statement list request.
     */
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

    private fun trackStatementPdfDownloadingTime(downloadedTime: Int) {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            "document-view",
            "view-statements",
            "downloaded",
            "download-time-$downloadedTime",
            getSalesProductId(),
        )
    }

    /**
     * The account is stored so later analytics can look up its product id. The progress dialog is
     * hidden in finally, so it also closes on the early returns and on exceptions.
     */
    fun getCebaStatementListData(account: Account) {
        view.showProgressDialog()
        statementListAccount = account
        presenterScope.launch {
            try {
                val cebaStatementResponse =
                    chatManager.getCebaStatementList(getCebaStatementListRequest(account))
                when {
                    // Only this exact description counts as no statements and sends action 1; any
                    // other message, an exception, or a response with neither messages nor
                    // statements sends the error action, action 2.
                    cebaStatementResponse.messages.isNotEmpty() && cebaStatementResponse.messages[0].description == "There are no statements for this account right now." -> {
                        sendNoStatementDataReceived()
                        return@launch
                    }

                    cebaStatementResponse.messages.isNotEmpty() -> {
                        sendErrorMessageReceivedFromStatementApi()
                        return@launch
                    }

                    cebaStatementResponse.statements.isNotEmpty() -> {
                        // Statements are sorted newest first before the bottom sheet list is
                        // built.
                        val sortedListByDate = getSortedStatementList(cebaStatementResponse)
                        view.openStatementSelectorBottomSheet(
                            mapStatementSelectorDataToWrapper(
                                account,
                                sortedListByDate
                            )
                        )
                    }

                    // no error message and no statements
                    else -> {
                        sendErrorMessageReceivedFromStatementApi()
                        return@launch
                    }
                }
            } catch (e: Exception) {
                sendErrorMessageReceivedFromStatementApi()
            } finally {
                view.hideProgressDialog()
            }
        }
    }

    fun getQueryKeyValueMapArray(uri: Uri): ArrayList<Map<String, String>> {
        val array = arrayListOf<Map<String, String>>()
        // Every parameter except entryPoint and jumpId is passed on as a map with a key and a
        // value entry; their order follows queryParameterNames.
        uri.queryParameterNames.forEach {
            // entryPoint and jumpId are not passed on as key/value pairs
            if (it != "entryPoint" &&
                it != "jumpId"
            ) {
                array.add(mapOf("key" to it, "value" to uri.getQueryParameter(it) as String))
            }
        }
        return array
    }

    fun handleContextualChatStarterMessages(chatMessageDtos: List<ChatMessageDto>) {
        // History is always shown; the divider and the view cleanup run only for a non-empty
        // response, and a card activation still in progress is ended by returning to Normal.
        view.showChatHistory()

        if (chatMessageDtos.isNotEmpty()) {
            view.removeClickToCallViewWithDelay()
            view.removeGuidedActionSelector()
            view.showContextualDividerMessage(chatManager.createChatContextualDividerMessage())
        }

        if (chatManager.isCardActivationInProgress) {
            setChatState(ChatState.Normal())
        }
    }

    /**
     * Read from the switch on every access, so a switch change is seen without recreating the
     * presenter.
     */
    val isConversationHubEnabled: Boolean
        get() = asyncMessageSwitch.isConversationHubSwitchEnabled()

    internal fun isDeepLinkSupported(url: String): Boolean {
        // While detached the view cannot be asked, so a VIEW intent for the URL is resolved with
        // the package manager stored in onBackClicked, and only activities in that stored package
        // count. Missing package data gives false.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled && !viewAttached) {
            val activityPackageName = chatManager.ourActivityPackageName
            val packageManager = chatManager.ourActivityPackageManager

            if (activityPackageName.isNullOrEmpty() || packageManager == null) {
                return false
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val resolveInfoList = packageManager.queryIntentActivitiesCompat(intent, 0)
            return resolveInfoList.any { it.activityInfo.packageName == activityPackageName }
        }
        return view.isDeepLinkSupported(url)
    }

    fun onAccountLinkClicked(
        chatMessage: ChatMessage,
        account: com.fenletra.chat.ceba.data.model.Account,
    ) {
        // The domain account is filled only with the account number and product codes, the rest
        // empty or null. The link-clicked event is sent with its response ignored.
        chatAnalytics.trackGetStatementLinkClicked()
        val linkFeedbackResponseMessage = messageHelper.createAccountLinkClickedMessage(chatMessage)
        val mappedAccount = com.fenletra.netbank.domain.Account(
            0,
            "",
            "",
            account.parameter?.accountNumber ?: "",
            account.parameter?.accountNumber ?: "",
            null,
            account.parameter?.productCode ?: "",
            account.parameter?.productSubCode ?: "",
            null,
            "",
            "",
            null,
            null,
            listOf(),
            listOf(),
            null,
            listOf()
        )
        view.showAccount(mappedAccount)
        onSendEvent(linkFeedbackResponseMessage, chatManager.conversationId, ignoreResponse = true)
    }

    fun onAccountSelected(action: Action, selector: ActionSelector) {
        chatAnalytics.trackAccountSelectorClicked(selector.imageName)
        chatManager.isDisplaySelectedAccountCard = true
        val message = messageHelper.createAccountSelectorActionMessage(action, selector)
        // The selected account travels with the message so the view can display the selected
        // account card.
        onSendMessage(ChatMessageDto(chatMessage = message, accountSelected = selector), chatManager.conversationId)
    }

    fun onAccountSelectorCancelled() {
        // Action 1 of the last attachment is the account selector cancel; nothing is sent when it
        // is missing.
        val cancelMessage = getLastAttachment()?.content?.actions?.get(1)?.let {
            ChatMessageDto(messageHelper.createUserInvokedMessageAccountSelector(it))
        }
        if (cancelMessage != null) {
            onSendMessage(cancelMessage, chatManager.conversationId)
        }
    }

    override fun onActionSelected(
        action: Action,
        selector: ActionSelector,
        messageText: String,
        position: Int
    ) {
        // Only shows the selection in the list, once with the message text and once without;
        // nothing is sent here.
        chatAnalytics.trackAccountSelectorClicked(selector.imageName)
        view.showAccountSelectorActionSelectedMessage(
            position,
            messageHelper.createAccountSelectorActionMessage(
                action,
                selector,
                messageText
            ),
            messageHelper.createAccountSelectorActionMessage(action, selector)
        )
    }

    fun onActivateCardSuccessFullScreenAnimated() {
        // First step of the card activation playback: after the full-screen animation only the
        // first stored message is shown, without animation.
        chatManager.unshownChatMessages?.toMutableList()?.firstOrNull()?.let {
            view.showMessage(listOf(it), false)
        }
    }

    override fun onActivateCardSuccessItemAnimated() {
        // Second step: the remaining stored messages, from index 1, are added with typing delays.
        chatManager.unshownChatMessages?.toMutableList()?.let {
            showTypingAnimationBeforeAddingMessages(it.subList(1, it.size))
        }
    }

    fun onBackClicked(isCebaNewUpgradeMessageEnabled: Boolean, packageName: String, packageManager: PackageManager) {
        if (isCebaNewUpgradeMessageEnabled) {
            chatAnalytics.trackInteractionUpgradeMessage("back-button-upgrade")
        }

        // Stored so isDeepLinkSupported can still resolve links after the view detaches.
        chatManager.ourActivityPackageName = packageName
        chatManager.ourActivityPackageManager = packageManager
        chatAnalytics.trackInteractionChatClose()
        view.removeLastMessageIfTypingDot()
        view.removeLastContextualGuidedActions()
    }

    fun onBackToCebaAnimationFinished() {
        // Runs after a one second delay: an authenticated user gets a navigation-closed event for
        // the conversation, anyone else closes the activity.
        val delayedClose = io.reactivex.Completable.fromAction {
            when (authTools.userIsAuthenticated()) {
                true -> view.sendTabChatNavigationClosed(chatManager.conversationId)
                else -> view.closeActivity()
            }
        }.delaySubscription(1000L, TimeUnit.MILLISECONDS)
        subscribe(delayedClose)
    }

    // disable send button, reset the input UI and send a cancel message
    fun onCancelAction() {
        disableSendMessageButton()
        updateInputUiToNormal()
        val chatMessageDto = ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment()))
        // Marked as a cancel so onSendMessage sends it unchanged instead of rewriting it for the
        // current input state.
        chatMessageDto.isCancelMessage = true
        onSendMessage(chatMessageDto, chatManager.conversationId)
    }

    fun onClickToCallCancelClicked() {
        val message =
            messageHelper.createEscalationVoiceCallCancelMessage(getLastAttachment())
        view.removeClickToCallView()
        // Outside VoiceCallEscalation the last message is removed here; inside it,
        // setChatState(Normal) below removes the click-to-call view through updateChatView.
        if (getChatState() !is ChatState.VoiceCallEscalation) {
            view.removeLastMessage()
        }
        view.hideSoftKeyboard()
        setChatState(ChatState.Normal())
        // The view receives the state after the reset, which is always Normal here.
        view.sendMessage("cancel", getChatState(), message)
        chatAnalytics.trackVoiceCallEscalationCancel()
    }

    fun onClickToCallClicked(conversationId: String) {
        val message =
            messageHelper.createEscalationVoiceCallMessage(getLastAttachment(), getChatState())
        onVoiceCallEscalationStarted(ChatMessageDto(message), conversationId)
        chatAnalytics.trackVoiceCallEscalationStart()
    }

    fun onConversationHubClicked(notificationDot: Boolean) {
        if (notificationDot) {
            chatAnalytics.trackConversationHubNotificationInteraction()
        } else {
            chatAnalytics.trackConversationHubInteraction()
        }
    }

    fun onCreate(isContextualChat: Boolean, uri: Uri) {
        // Runs first, so the trailing create-async message is gone from the history before any
        // restore or initialisation.
        removeAsyncLoading()
        val conversationResponse = chatManager.conversationResponse
        val chatInitialiseRequest = chatManager.chatContext?.chatInitialiseRequest
        // The upgrade message switch takes precedence over everything: only the upgrade message is
        // loaded and shown, and no conversation is initialised or restored on this path.
        if (chatSwitch.isCebaNewUpgradeMessageEnabled) {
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
        // With the Galaxy switch, the typing dot is removed and the input state restored only when
        // no call is running. The retry content is fetched, the background observer installed, and
        // the dispute engagement id map synced when the conversation manager is on.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled) {
            if (!chatManager.isNetworkCallInProgress) {
                view.removeLastMessageIfTypingDot()
                restoreState()
            }
            presenterScope.launch {
                getRetryInfoContent()
            }
            setNewMessagesInBackgroundObserver(isContextualChat, uri, conversationResponse, chatInitialiseRequest)
            if (genAiNav.isConversationManagerEnabled()) {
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
        // Only removes the message from the list; nothing is sent.
        view.removeMessage(messageDto)
    }

    fun onRetryFailedMessage(messageDto: ChatMessageDto) {
        view.removeMessage(messageDto)
        messageDto.isSendFailed = false
        // A masked message is resent with empty text once the chat is back in Normal, so an
        // earlier PIN or card entry isn't sent as plain text.
        if (messageDto.isMask && getChatState() is ChatState.Normal) {
            messageDto.chatMessage.text = ""
        }
        onSendMessage(messageDto, chatManager.conversationId)
        // lastChatMessage is set after the send starts, so the resent message becomes the
        // reference for later selector and step-up events.
        chatManager.lastChatMessage = messageDto.chatMessage
    }

    internal fun onGuidedResponseSelected(option: Option, position: Int) {
        view.onGuidedResponseSelected(option, position)
    }

    internal fun onInitialiseChat(initializeRequest: ChatInitialiseRequest) {
        // A successful call with a null body adds nothing but still shows the history; an error is
        // logged and only hides the progress dialog.
        view.forceShowProgressDialog()
        subscribe(
            chatService.createConversation(initializeRequest),
            { response ->
                view.hideProgressDialog()
                processChatInitializationMessages(response.body())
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
        linkClickedMessage: ChatMessage = messageHelper.createLinkClickedMessage(link),
        isDeepLinkSupported: (url: String) -> Boolean = ::isDeepLinkSupported,
        conversationId: String = chatManager.conversationId
    ) {
        // The notification settings link opens device settings, and a netbank link that needs step
        // up goes to the step-up flow. Any other link opens externally and, outside a live agent
        // chat, sends a link-clicked event whose response is stored as the last message.
        if (link == NOTIFICATION_SETTINGS) {
            view.openDeviceNotificationSettings()
        } else if (isSSOLinkonStepupRequired(link)) {
            view.onSSOLinkWithStepUpClicked(link)
        } else {
            view.openExternalLink(link)
            if (getChatState() !is ChatState.ConnectedLiveAgent) {
                onSendEvent(linkClickedMessage, conversationId, isDeepLinkSupported, true)
            }
        }
    }

    fun onFeedbackGiven(positiveFeedback: Boolean) {
        if (positiveFeedback) {
            chatAnalytics.trackPositiveFeedback()
        } else {
            chatAnalytics.trackNegativeFeedback()
        }
    }

    fun onGuidedResponseMessageRemovedFromChatHistory() {
        view.removeClickToCallView()
    }

    fun onDateSelectorClosed(
        action: Action,
        dateString: String?,
        fromDate: String? = null,
        toDate: String? = null
    ): ChatMessage? {
        val userInvokedMessage = selectorMessageHelper.createUserInvokedMessageDateSelector(
            action,
            dateString,
            fromDate,
            toDate
        )
        val messageDto = ChatMessageDto(userInvokedMessage)
        // Both branches remove the selector and send; for any action other than SELECT, the text
        // is replaced by the action name's value, which is null when the action has no name.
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
        // The last attachment is read before the selector message is removed. Nothing is sent
        // without a last chat message. SELECT_OPTION sends the option id, "" when none, and the
        // selected texts; any other action sends a cancel.
        val lastAttachment = getLastAttachment()
        view.removeLastMessage()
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
        // The state is set before the keyboard appears, so the next typed message is rewritten as
        // the card digit message.
        setChatState(ChatState.RequestLastFourCardDigit())
        view.showLastFourCardDigitKeyboard()
    }

    internal fun onGuidedActionSelected(action: Action, position: Int) {
        // Builds the guided action message and lets the view show it at the given position.
        val message = messageHelper.createGuidedActionMessage(action, chatManager)
        view.onGuidedActionSelected(position, message)
    }

    fun onSendGuidedActionResponse(chatMessage: ChatMessage, position: Int, conversationId: String) {
        // Delegates through sendGuidedActionResponse, which only calls onSendGuidedResponse.
        sendGuidedActionResponse(chatMessage, position, conversationId)
    }

    @SuppressLint("CheckResult")
    fun onSendGuidedResponse(chatMessage: ChatMessage, position: Int, conversationId: String) {
        // Like sendMessage, but there is no state rewrite and no agent check, and the results go
        // to the guided handlers.
        disableSendMessageButton()
        updateCebaTypingDots()
        chatManager.isNetworkCallInProgress = true
        chatManager.lastMessageSendPosition = position

        chatManager.getChatMessageDtoListObservable(
            chatMessage,
            conversationId,
            ::isDeepLinkSupported
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { guidedResponseSucceeded(chatMessage, position, it) },
                { guidedResponseFailed(chatMessage, position, it) }
            )
    }

    @SuppressLint("CheckResult")
    fun onSendEvent(
        chatMessage: ChatMessage,
        conversationId: String,
        isDeepLinkSupported: (url: String) -> Boolean = ::isDeepLinkSupported,
        storeMessage: Boolean = false,
        ignoreResponse: Boolean = false
    ) {
        // Events are not added to the list as user messages; the retry UI is removed and sending
        // disabled before the request.
        view.removeRetryUI()
        disableSendMessageButton()

        chatManager.getChatMessageDtoListObservable(
            chatMessage,
            conversationId,
            isDeepLinkSupported
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messages ->
                    if (ignoreResponse.not()) {
                        showResponseMessage(messages, storeMessage)
                        if (storeMessage && messages.isNotEmpty()) {
                            chatManager.lastChatMessage = messages[messages.lastIndex].chatMessage
                            chatManager.lastMessageSendPosition = messages.lastIndex
                        }
                    }
                },
                { sendEventFailed(chatMessage, it) }
            )
    }

    fun onSendMessage(chatMessageDto: ChatMessageDto, conversationId: String): ChatMessage? {
        disableSendMessageButton()
        var chatMessage: ChatMessage? = chatMessageDto.chatMessage
        // The user message is shown first, and the position it gets is used for the send and for
        // marking a later failure.
        val position = view.showMessage(listOf(chatMessageDto), false)
        if (!chatMessageDto.isCancelMessage) {
            // Cancel messages skip the state rewrite; a null result means the send was aborted or
            // is handled asynchronously, as for the matching second PIN.
            chatMessage = getMessageComponent(chatMessageDto, conversationId, position)
        }
        if (chatMessage != null) {
            sendMessage(chatMessage, conversationId, chatMessageDto, position)
        }
        return chatMessage
    }

    fun onListPickerOptionSelected(option: ListPickerNode) {
        // The option's selected text is preferred over its name, and a null id is sent as "".
        // Nothing is sent without a last chat message.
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
        // Sends a list picker cancel with the text cancel, referring to the last chat message;
        // nothing is sent without one.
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
        // The state is set before the keyboard appears so the next typed message is stored as the
        // first PIN.
        chatAnalytics.trackCardActivationEnterPin()
        setChatState(ChatState.RequestCardPinFirst())
        view.showCardPinKeyboard(ChatState.RequestCardPinFirst())
    }

    internal fun onRequestCardPinSecond() {
        // The next typed message is compared with the stored first PIN in getMessageComponent.
        setChatState(ChatState.RequestCardPinSecond())
        view.showCardPinKeyboard(ChatState.RequestCardPinSecond())
    }

    internal fun onEscalationVoiceCall() {
        view.enableClickToCall()
        chatAnalytics.trackVoiceCallEscalationViewLoad()
    }

    fun onLiveAgentCancelClicked() {
        // The connect loop sees this state through isLiveAgentUserCancelled, stops retrying and
        // ends in its error path, which shows the cancel message and sends the cancel request.
        setChatState(ChatState.UserRequestedCancelLiveAgent())
        liveAgentMessagePolling?.dispose()
    }

    override fun onOnboardingCardSelected(action: Action, position: Int) {
        // Taps are ignored while a live agent is connected or a response is awaited.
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
        /**
         * The link value that onLinkClicked treats as a request to open device notification
         * settings.
         */
        private const val NOTIFICATION_SETTINGS = "notification_settings"

        /**
         * CANCEL, EMPTY and TRANSACTION_SELECTED are the option values onTransactionSelectorClosed
         * maps to selector actions.
         */
        private const val CANCEL = "cancel"

        private const val EMPTY = "empty"

        private const val TRANSACTION_SELECTED = "Transactions selected"

        /**
         * Page, card and action names sent with the statement selector analytics.
         */
        private const val SELECTOR_STATEMENT_ORIGIN_PAGE = "view-statements"

        private const val SELECTOR_STATEMENT_CARD_TYPE = "statements-list"

        private const val SELECTOR_STATEMENT_ERROR_PAGE = "document-view-error"

        private const val SELECTOR_STATEMENT_DRAG_DOWN_ACTION = "drag-down"

        private const val SELECTOR_STATEMENT_GO_BACK_ACTION = "go-back"
    }

    fun onStart() {
        // Availability is fetched only without the conversation hub; a failure marks it
        // unavailable. The push stream subscription is always replaced here and disposed in
        // onStop.
        if (!isConversationHubEnabled) {
            subscribe(
                asyncMessageModel.isConversationAvailable(),
                { pair ->
                    isAsyncConversationAvailable = pair.first
                },
                { isAsyncConversationAvailable = false }
            )
        }
        asyncMessageDisposable = asyncMessageModel
            .pushMessageStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isUnreadMessageAvailable = it },
                { Timber.e(it) }
            )
        view.notifyDataChange()
    }

    fun onViewResume() {
        // Without the Galaxy switch a leftover typing dot is removed on every resume; with it,
        // onCreate decides from the in-flight flag instead.
        if (!chatSwitch.isCebaGalaxyFeaturesEnabled) {
            view.removeLastMessageIfTypingDot()
        }

        if (isConversationHubEnabled) {
            getUnreadMessage()
        }
    }

    fun onStop() {
        // Stops the push stream and tells the model, then hands the live agent subscriptions to
        // the base removeDisposable; checkLiveAgentChatState can restart them from the stored
        // state.
        asyncMessageDisposable?.dispose()
        asyncMessageModel.notifyObservePushMessageStopped()
        connectToLiveAgent?.let { removeDisposable(connectToLiveAgent!!) }
        liveAgentMessagePolling?.let { removeDisposable(liveAgentMessagePolling!!) }
    }

    fun onTransactionSelectorClosed(
        option: String,
        selectedTransactions: List<TransactionItem>?
    ): ChatMessage? {
        // Option to action index: TRANSACTION_SELECTED uses 0, CANCEL uses 1 and keeps the
        // selector message, EMPTY uses 2, anything else the first action. The indexes assume the
        // actions stored by showTransactionsForSelectedAccount.
        return when (option) {
            CANCEL -> {
                onSendMessage(
                    ChatMessageDto(
                        chatMessage = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
                            selectorActions[1],
                            selectedTransactions
                        ),
                        selectedTransactions = selectedTransactions
                    ),
                    chatManager.conversationId
                )
            }
            EMPTY -> {
                view.removeLastMessage()
                onSendMessage(
                    ChatMessageDto(
                        chatMessage = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
                            selectorActions[2],
                            selectedTransactions
                        ),
                        selectedTransactions = selectedTransactions
                    ),
                    chatManager.conversationId
                )
            }
            TRANSACTION_SELECTED -> {
                view.removeLastMessage()
                onSendMessage(
                    ChatMessageDto(
                        chatMessage = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
                            selectorActions[0],
                            selectedTransactions
                        ),
                        selectedTransactions = selectedTransactions
                    ),
                    chatManager.conversationId
                )
            }
            else -> {
                view.removeLastMessage()
                onSendMessage(
                    ChatMessageDto(
                        chatMessage = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
                            selectorActions.first(),
                            selectedTransactions
                        ),
                        selectedTransactions = selectedTransactions
                    ),
                    chatManager.conversationId
                )
            }
        }
    }

    fun showTransactionsForSelectedAccount(
        selectedAccount: Account?,
        actions: List<Action>,
        maxSelection: Int?,
        numberOfDays: Int?,
        cardDisplayPosition: Int
    ) {
        // Any missing input ends the chat before the stored actions are touched.
        if (selectedAccount == null || actions.isEmpty() || maxSelection == null || numberOfDays == null) {
            view.onChatFailed()
            return
        }
        // Actions are replaced, not appended, so indexes 0 to 2 always point at the current
        // selector's actions.
        selectorActions.clear()
        selectorActions.addAll(actions)
        // The domain account carries the display name, number, product codes, formatted number and
        // product name of the selected account; the other fields are empty or null.
        val account = com.fenletra.netbank.domain.Account(
            0,
            selectedAccount.displayAccountName.orEmpty(),
            "",
            selectedAccount.accountNumber.orEmpty(),
            selectedAccount.accountNumber.orEmpty(),
            null,
            selectedAccount.productCode.orEmpty(),
            selectedAccount.productSubCode.orEmpty(),
            null,
            selectedAccount.formattedAccountNumber.orEmpty(),
            "",
            null,
            null,
            emptyList(),
            emptyList(),
            null,
            emptyList(),
            selectedAccount.productName.orEmpty()
        )
        onShowSelectTransactionMessage(cardDisplayPosition)
        view.showTransactions(account, maxSelection, numberOfDays)
    }

    fun updateAccountSelectedPosition(position: Int) {
        // Stores the position; updateAccountSelectorData later copies it into the previous
        // position.
        chatManager.accountSelectedPosition = position
    }

    fun updateAccountSelectorData(
        selector: ActionSelector,
        action: Action,
        itemPosition: Int
    ) {
        chatManager.apply {
            actionSelector = selector
            actionSelectedAccount = action
            // The old current position is copied before it is overwritten. Example: selecting item
            // 2 and then item 5 leaves previous 2 and current 5.
            accountSelectedPreviousItemPosition = accountSelectedPosition
            accountSelectedPosition = itemPosition
        }
    }

    fun sendGuidedActionResponse(
        chatMessage: ChatMessage,
        position: Int,
        conversationId: String
    ) {
        // Only delegates; both public entry points reach onSendGuidedResponse.
        onSendGuidedResponse(chatMessage, position, conversationId)
    }

    /**
     * The error page analytics use the error page as the page and the statements view as its
     * origin.
     */
    fun trackStatementPdfViewErrorPage() {
        chatAnalytics.trackStatementSelectorBottomSheetPageState(
            SELECTOR_STATEMENT_ERROR_PAGE,
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            getSalesProductId()
        )
    }

    fun trackStatementSelectorBottomSheetPageState() {
        chatAnalytics.trackStatementSelectorBottomSheetPageState(
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_CARD_TYPE,
            getSalesProductId()
        )
    }

    fun trackStatementDragDownInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_CARD_TYPE,
            SELECTOR_STATEMENT_DRAG_DOWN_ACTION,
            null,
            getSalesProductId()
        )
        // A drag-down closes the sheet, so action 0 of the last attachment is sent as the cancel
        // reply after tracking.
        sendCancelActionToNuance()
    }

    fun trackStatementErrorTryAgainInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            SELECTOR_STATEMENT_ERROR_PAGE,
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_GO_BACK_ACTION,
            null,
            getSalesProductId()
        )
    }

    internal fun processChatInitializationMessages(conversationResponse: ConversationResponse?) {
        // The response is stored and appended to the existing history: first a
        // conversation-created item carrying the endpoint and disclaimer, then each separated
        // message. A null response changes nothing and the view is not notified.
        conversationResponse?.let {
            chatManager.conversationResponse = conversationResponse
            val chatMessageDtoList = chatManager.chatMessageHistory
            chatMessageDtoList.add(
                ChatMessageDto(
                    chatMessage = ChatMessage(
                        from = conversationResponse.conversation?.conversationEndpoint,
                        conversationDisclaimer = conversationResponse.conversation?.conversationDisclaimer
                    ),
                    isConversationCreated = true
                )
            )
            chatManager.separateTextAndAttachment(conversationResponse.chatMessages, false)
                .forEach { chatMessage ->
                    chatMessageDtoList.add(ChatMessageDto(chatMessage = chatMessage))
                    // Telling the helper the onboarding was displayed lets later initialise
                    // requests carry the updated onboarding flag.
                    if (chatMessage.isOnboardingMessage()) {
                        onboardingHelper.onboardingDisplayedToUser()
                    }
                }
            view.onInitialiseChatSuccessful(chatMessageDtoList)
        }
    }

    internal fun sendEncryptedPin(
        pin: String,
        conversationId: String,
        chatMessageDto: ChatMessageDto,
        position: Int,
        publicKey: String
    ) {
        // A null encryption result is sent as ""; the matching PIN action is used because this
        // path runs only when both entries matched.
        val encryptedPin = cardPinEncryptionUtils.encryptPin(pin, publicKey) ?: ""
        sendMessage(
            messageHelper.createPinMessage(
                Content.ContentName.CARD_PIN_SECOND_ENTRY,
                Action.Name.SUBMIT_MATCHING_PIN_SECOND,
                getLastAttachment(),
                encryptedPin
            ),
            conversationId,
            chatMessageDto,
            position
        )
    }

    fun sendRetryMessageAction(chatMessage: ChatMessage, message: String) {
        // The first action of the first attachment is sent with the given retry text; nothing is
        // sent when attachments, content or actions are null.
        chatMessage.attachments?.let { attachmentList ->
            attachmentList.first()?.let { attachment ->
                attachment.content?.let { content ->
                    content.actions?.let { actionList ->
                        onSendMessage(
                            ChatMessageDto(
                                chatMessage = messageHelper.createRetryActionMessage(
                                    actionList.first(),
                                    message
                                )
                            ),
                            chatManager.conversationId
                        )
                    }
                }
            }
        }
    }

    @Synchronized
    fun setWaitingForResponseMessages(bool: Boolean) {
        // Synchronized so concurrent callers of this setter do not interleave; readers rely on the
        // Volatile field.
        isWaitingForResponseMessages = bool
    }

    fun requestStepUp() {
        val isAuthenticated = authTools.userIsAuthenticated()
        val isSteppedUp = authTools.userIsSteppedUp()
        // The first match wins: fingerprint login while stepped up asks for biometrics,
        // authenticated but not stepped up asks for a netcode, authenticated and stepped up
        // succeeds at once, and anything else ends the chat. Example: authenticated with
        // fingerprint login but not stepped up gets the netcode request.
        when {
            authTools.isFingerprintLogin() && isSteppedUp -> {
                chatAnalytics.trackStepUpRequired()
                view.requestBiometricStepUp()
            }
            isAuthenticated && !isSteppedUp -> {
                chatAnalytics.trackStepUpRequired()
                view.requestNetcodeStepUp()
            }
            isAuthenticated && isSteppedUp -> {
                onStepUpResult(true)
            }
            else -> {
                view.onChatFailed()
                Timber.tag("Chat").e("Chat: kicking user out of chat. User isn't authenticated during step up")
            }
        }
    }

    fun onStepUpResult(didSucceed: Boolean) {
        if (!didSucceed) {
            chatAnalytics.trackStepUpUnsuccessful()
        } else {
            chatAnalytics.trackStepUpSuccessful()
        }

        val lastChatMessage = chatManager.lastChatMessage

        // The step-up result is sent as an event that refers to the last chat message; without
        // one, only the analytics are recorded.
        if (lastChatMessage != null) {
            val payload = messageHelper.createUserInvokedMessage(
                lastChatMessage,
                Content.ContentName.STEP_UP,
                if (didSucceed) Action.Name.SUCCESS else Action.Name.FAIL
            )
            onSendEvent(payload, chatManager.conversationId)
        }
    }

    fun setAsyncConversationAvailable(isAvailable: Boolean) {
        isAsyncConversationAvailable = isAvailable
    }

    fun setUnreadMessageAvailable(isAvailable: Boolean) {
        isUnreadMessageAvailable = isAvailable
    }

    fun startConnectingToLiveAgent(conversationId: String) {
        // Scrolling is locked and the connecting UI shown before the connect loop starts; the lock
        // is released when the connected animation finishes or the loop fails.
        view.setRecyclerViewScrollLock(true)
        view.showConnectingToLiveAgent()
        val message = chatManager.createLiveAgentInvokeMessage()
        checkLiveAgentConnection(message, conversationId)
    }

    fun triggerDialogWhenRetryExceeds() {
        view.showDialogWhenRetryExceeds()
    }

    internal fun updateInputUiToNormal() {
        // Hides the keyboard, then restores the normal input, after a special input state has
        // captured its value.
        view.hideSoftKeyboard()
        view.updateNormalStateUi()
    }

    fun showStatementPdf(account: Account, statement: CebaStatement) {
        trackStatementClickInteraction()
        // The clock starts before the request, so the tracked download time includes the request
        // and the saving of the file.
        mStatementRequestStartTime = System.currentTimeMillis()
        view.showProgressDialog()
        val requestBody: CebaStatementDocumentRequest =
            createStatementDocumentRequest(account, statement)

        presenterScope.launch {
            val response = chatManager.getStatementPdfData(requestBody)
            // A failed response, an empty body or a body that isn't a PDF shows the statement
            // error view; a missing viewer shows its own message.
            if (!response.isSuccessful) {
                showPdfErrorView(statement.statementIssueDate)
                return@launch
            }
            response.body()?.let {
                val pdfFileUri = saveIfPdfDocument(it)
                if (pdfFileUri != null) {
                    try {
                        trackPDFViewerLoadState()
                        view.openPdf(pdfFileUri)
                        trackStatementPdfDownloadingTime(calculatePdfDownloadTime())
                    } catch (e: ActivityNotFoundException) {
                        Timber.i(e)
                        view.showNoPdfViewerFound()
                    }
                } else {
                    showPdfErrorView(statement.statementIssueDate)
                }
            } ?: showPdfErrorView(statement.statementIssueDate)
        }.invokeOnCompletion { throwable ->
            view.hideProgressDialog()
            if (throwable != null) {
                Timber.e(throwable)
                showPdfErrorView(statement.statementIssueDate)
            }
        }
    }

    fun onStatementSelectorCancelled() {
        trackStatementCloseInteraction()
        // Closing the selector tracks the close and sends action 0 of the last attachment as the
        // cancel reply.
        sendCancelActionToNuance()
    }

    fun onTermsAndConditionPdfClicked() {
        // Without a network connection only the error is shown; otherwise the file is downloaded
        // and saved on the IO scheduler and opened on the main thread, and any error shows the
        // generic error.
        if (!deviceUtils.isNetworkConnectedOrConnecting()) {
            view.showNoNetworkError()
            return
        }
        view.showDownloadingMessage()
        val pdfDownloadSingle = genericService.request(
            "/personal/apply-online/download-printed-forms/FSRA0074_BR173_PrintVersion_1811.pdf"
        ).map { responseBody ->
            pdfDocumentSaved(responseBody)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        subscribe(pdfDownloadSingle, {
            openPdfResult(it)
        }, {
            Timber.e(it)
            pdfOpenFailed(it)
        })
    }
}
