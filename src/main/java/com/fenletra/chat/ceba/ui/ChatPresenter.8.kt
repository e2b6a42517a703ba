package com.fenletra.chat.ceba.ui

import io.reactivex.Flowable
import android.content.ActivityNotFoundException
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.isOnboardingMessage
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.encryption.CardPinEncryptionUtils
import com.fenletra.netbank.services.GenericService
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ChatPresenter(
    private val asyncMessageModel: AsyncMessageModel,
    private val genericService: GenericService,
    private val chatAnalytics: ChatAnalytics,
    private val authTools: UiAuthTools,
    private val chatManager: ChatManager,
    private val deviceUtils: DeviceUtils,
    private val messageHelper: ChatMessageHelper,
    private val onboardingHelper: ChatOnboardingHelper,
    private val selectorMessageHelper: SelectorMessageHelper,
    private val cardPinEncryptionUtils: CardPinEncryptionUtils,
    private val chatSwitch: ChatSwitch
) : BaseMvpPresenter<ChatView>(), ChatEventListener {

    private var asyncMessageDisposable: Disposable? = null
    private var isAsyncConversationAvailable = false
    private var isUnreadMessageAvailable = false
    private var connectToLiveAgent: Disposable? = null
    private var liveAgentMessagePolling: Disposable? = null
    private var mStatementRequestStartTime = 0L
    @Volatile
    private var isWaitingForResponseMessages = false
    private val selectorActions = mutableListOf<Action>()

    override fun onStart() {
        // When the conversation hub is enabled, availability comes through
        // setAsyncConversationAvailable instead of this subscription.
        if (!isConversationHubEnabled()) {
            subscribe(
                asyncMessageModel.isConversationAvailable(),
                { pair ->
                    isAsyncConversationAvailable = pair.first
                },
                { isAsyncConversationAvailable = false }
            )
        }
        // The previous subscription is not disposed here; onStop disposes it, so each start is
        // expected to be paired with a stop.
        asyncMessageDisposable = asyncMessageModel
            .pushMessageStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isUnreadMessageAvailable = it },
                { Timber.e(it) }
            )
        // Refreshes the list once on start so it reflects current state before any new push
        // arrives.
        view.notifyDataChange()
    }

    override fun onViewResume() {
        // Without the galaxy features, a leftover typing indicator is removed when the screen
        // comes back.
        if (!chatSwitch.isCebaGalaxyFeaturesEnabled()) {
            view.removeLastMessageIfTypingDot()
        }

        if (isConversationHubEnabled()) {
            getUnreadMessage()
        }
    }

    override fun onStop() {
        asyncMessageDisposable?.dispose()
        asyncMessageModel.notifyObservePushMessageStopped()
        // Live agent subscriptions are released on stop, so connecting and polling do not continue
        // while the screen is hidden.
        connectToLiveAgent?.let { removeDisposable(connectToLiveAgent!!) }
        liveAgentMessagePolling?.let { removeDisposable(liveAgentMessagePolling!!) }
    }

    override fun onTransactionSelectorClosed(
        option: String,
        selectedTransactions: List<TransactionItem>?
    ): ChatMessage? {
        // Each option maps to a fixed slot in selectorActions: "cancel" uses index 1, "empty"
        // index 2, "Transactions selected" index 0, and any other value the first entry. The list
        // must therefore hold at least three actions in that order, or an
        // IndexOutOfBoundsException is thrown for cancel and empty.
        return when (option) {
            CANCEL -> {
                // Unlike the other branches, cancel leaves the last message on screen.
                onSendMessage(
                    ChatMessageDto(
                        message = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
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
                        message = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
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
                        message = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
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
                        message = selectorMessageHelper.createUserInvokedMessageTransactionSelector(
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

    override fun showTransactionsForSelectedAccount(
        selectedAccount: Account?,
        actions: List<Action>,
        maxSelection: Int?,
        numberOfDays: Int?,
        cardDisplayPosition: Int
    ) {
        // Any missing account, action list, selection limit or day count ends the chat instead of
        // opening the selector.
        if (selectedAccount == null || actions.isEmpty() || maxSelection == null || numberOfDays == null) {
            view.onChatFailed()
            return
        }
        // Actions are appended, not replaced, so after a second selector opens, indexes 0 to 2
        // still point at the first selector's actions.
        selectorActions.addAll(actions)
        // The chat account is mapped onto the netbank domain account that the transaction view
        // expects; fields the chat model does not carry are filled with 0, empty strings, empty
        // lists or null.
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

    override fun updateAccountSelectedPosition(position: Int) {
        chatManager.accountSelectedPosition = position
    }

    override fun updateAccountSelectorData(
        selector: ActionSelector,
        action: Action,
        itemPosition: Int
    ) {
        chatManager.apply {
            actionSelector = selector
            actionSelectedAccount = action
            // The previous position must be saved before it is overwritten with the new item
            // position.
            accountSelectedPreviousItemPosition = accountSelectedPosition
            accountSelectedPosition = itemPosition
        }
    }

    override fun sendGuidedActionResponse(
        chatMessage: ChatMessage,
        position: Int,
        conversationId: String
    ) {
        onSendGuidedResponse(chatMessage, position, conversationId)
    }

    override fun trackStatementPdfViewErrorPage() {
        chatAnalytics.trackStatementSelectorBottomSheetPageState(
            SELECTOR_STATEMENT_ERROR_PAGE,
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            getSalesProductId()
        )
    }

    override fun trackStatementSelectorBottomSheetPageState() {
        chatAnalytics.trackStatementSelectorBottomSheetPageState(
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_CARD_TYPE,
            getSalesProductId()
        )
    }

    override fun trackStatementDragDownInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_CARD_TYPE,
            SELECTOR_STATEMENT_DRAG_DOWN_ACTION,
            null,
            getSalesProductId()
        )
        sendCancelActionToNuance()
    }

    override fun trackStatementErrorTryAgainInteraction() {
        chatAnalytics.trackStatementSelectorBottomSheetInteraction(
            SELECTOR_STATEMENT_ERROR_PAGE,
            SELECTOR_STATEMENT_ORIGIN_PAGE,
            SELECTOR_STATEMENT_GO_BACK_ACTION,
            null,
            getSalesProductId()
        )
    }

    internal fun processChatInitializationMessages(conversationResponse: ConversationResponse?) {
        conversationResponse?.let {
            chatManager.setConversationResponse(conversationResponse)
            val chatMessageDtoList = chatManager.getChatMessageHistory()
            // The marker entry with endpoint and disclaimer is added after the stored history and
            // before the new messages from this response.
            chatMessageDtoList.add(
                ChatMessageDto(
                    message = ChatMessage(
                        endpoint = conversationResponse.conversation?.conversationEndpoint,
                        disclaimer = conversationResponse.conversation?.conversationDisclaimer
                    ),
                    isChatUiInitialised = true
                )
            )
            chatManager.separateTextAndAttachment(conversationResponse.chatMessages, false)
                .forEach { chatMessage ->
                    chatMessageDtoList.add(ChatMessageDto(message = chatMessage))
                    // Onboarding is recorded as shown as soon as such a message is added to the
                    // list.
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
        // If encryption returns null, an empty string is sent as the PIN value rather than
        // skipping the message.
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

    override fun sendRetryMessageAction(chatMessage: ChatMessage, message: String) {
        // Only the first attachment and its first action are used; a null or empty list at any
        // level sends nothing, though first() throws on an empty list.
        chatMessage.attachments?.let { attachmentList ->
            attachmentList.first()?.let { attachment ->
                attachment.content?.let { content ->
                    content.actions?.let { actionList ->
                        onSendMessage(
                            ChatMessageDto(
                                message = messageHelper.createRetryActionMessage(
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

    /**
     * Synchronized together with the volatile field, so a flag set from a background thread is
     * seen by readers on other threads.
     */
    @Synchronized
    override fun setWaitingForResponseMessages(bool: Boolean) {
        isWaitingForResponseMessages = bool
    }

    override fun requestStepUp() {
        val isAuthenticated = authTools.userIsAuthenticated()
        val isSteppedUp = authTools.userIsSteppedUp()
        // Order matters: a fingerprint login that is already stepped up still asks for biometric
        // confirmation, before the general authenticated-and-stepped-up case can skip straight to
        // success.
        when {
            authTools.isFingerprintLogin && isSteppedUp -> {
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
                // Users who are neither authenticated nor stepped up through fingerprint are
                // removed from the chat.
                view.onChatFailed()
                Timber.tag("Chat").e("Chat: kicking user out of chat. User isn't authenticated during step up")
            }
        }
    }

    override fun onStepUpResult(didSucceed: Boolean) {
        if (!didSucceed) {
            chatAnalytics.trackStepUpUnsuccessful()
        } else {
            chatAnalytics.trackStepUpSuccessful()
        }

        val lastChatMessage = chatManager.lastChatMessage

        // With no last message there is nothing to attach the step-up outcome to, so only
        // analytics are recorded.
        if (lastChatMessage != null) {
            val payload = messageHelper.createUserInvokedMessage(
                lastChatMessage,
                Content.ContentName.STEP_UP,
                if (didSucceed) Action.Name.SUCCESS else Action.Name.FAIL
            )
            onSendEvent(payload, chatManager.conversationId)
        }
    }

    override fun showTypingAnimationBeforeAddingMessages(chatMessageDtoList: List<ChatMessageDto>) {
        disableSendMessageButton()
        if (chatManager.unshownChatMessages == null) {
            chatManager.unshownChatMessages = arrayListOf()
        }
        // The list is appended to, never replaced, so messages still waiting from an earlier batch
        // stay queued ahead of this one.
        chatManager.unshownChatMessages?.addAll(chatMessageDtoList)
        setFlagForFirstMessageInGroup(chatMessageDtoList)
        // Messages are emitted one after another, each after its typing delay
        Flowable.fromIterable(chatMessageDtoList).concatMap { chatMessageDto ->
            Flowable.fromCallable {
                if (chatMessageDto.shouldTextAppearGradually) {
                    if (chatMessageDto.message?.text != null) {
                        // Runs on the computation scheduler, so the sleep delays only this
                        // message's emission; concatMap keeps later messages waiting behind it,
                        // giving one typing pause per text message. Messages without text, or not
                        // marked to appear gradually, pass through with no delay.
                        Thread.sleep(PROCESS_AS_TYPING_TIME)
                    }
                }
                chatMessageDto
            }
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chatMessageDto ->
                onSendingTypingMessages(chatMessageDto)
            },
                { throwable ->
                    enableSendMessageButton()
                    Timber.e(throwable)
                },
                { enableSendMessageButton() })
    }

    override fun setAsyncConversationAvailable(isAvailable: Boolean) {
        isAsyncConversationAvailable = isAvailable
    }

    override fun setUnreadMessageAvailable(isAvailable: Boolean) {
        isUnreadMessageAvailable = isAvailable
    }

    override fun startConnectingToLiveAgent(conversationId: String) {
        view.setRecyclerViewScrollLock(true)
        view.showConnectingToLiveAgent()
        val message = chatManager.createLiveAgentInvokeMessage()
        checkLiveAgentConnection(message, conversationId)
    }

    override fun triggerDialogWhenRetryExceeds() {
        view.showDialogWhenRetryExceeds()
    }

    internal fun updateInputUiToNormal() {
        view.hideSoftKeyboard()
        view.updateNormalStateUi()
    }

    override fun showStatementPdf(account: Account, statement: CebaStatement) {
        trackStatementClickInteraction()
        // Start time for the download duration reported after the PDF opens.
        mStatementRequestStartTime = System.currentTimeMillis()
        view.showProgressDialog()
        val requestBody: CebaStatementDocumentRequest =
            createStatementDocumentRequest(account, statement)

        presenterScope.launch {
            val response = chatManager.getStatementPdfData(requestBody)
            // A failed response, an empty body, or a body that is not saved as a PDF all show the
            // same error for that statement date.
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
            if (throwable != null) {
                view.hideProgressDialog()
                Timber.e(throwable)
                view.showErrorStatement()
            }
        }
    }

    override fun onStatementSelectorCancelled() {
        trackStatementCloseInteraction()
        sendCancelActionToNuance()
    }

    override fun onTermsAndConditionPdfClicked() {
        // Checked before the request so an offline device gets an immediate message instead of a
        // failed download.
        if (!deviceUtils.isNetworkConnectedOrConnecting) {
            view.showNoNetworkError()
            return
        }
        view.showDownloadingMessage()
        val pdfDownloadSingle = genericService.request(
            "/personal/apply-online/download-printed-forms/FSRA0074_BR173_PrintVersion_1811.pdf"
        ).map { responseBody ->
            saveTermsAndConditionPdf(responseBody)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        subscribe(pdfDownloadSingle, {
            view.showDocumentSavedDialog(it)
        }, {
            Timber.e(it)
            view.showDownloadErrorMessage()
        })
    }

    companion object {
        private const val CANCEL = "cancel"
        private const val EMPTY = "empty"
        private const val TRANSACTION_SELECTED = "Transactions selected"
        private const val SELECTOR_STATEMENT_ORIGIN_PAGE = "view-statements"
        private const val SELECTOR_STATEMENT_CARD_TYPE = "statements-list"
        private const val SELECTOR_STATEMENT_ERROR_PAGE = "document-view-error"
        private const val SELECTOR_STATEMENT_DRAG_DOWN_ACTION = "drag-down"
        private const val SELECTOR_STATEMENT_GO_BACK_ACTION = "go-back"
    }
}
