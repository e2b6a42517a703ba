package com.fenletra.chat.ceba.ui

import android.net.Uri
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.isAccountSelectorActions
import com.fenletra.chat.ceba.business.chat.isOnboardingActions
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatInitialiseRequest
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.chat.ceba.data.model.ConversationResponse
import com.fenletra.chat.ceba.data.model.UpgradeMessageContentResponse
import com.fenletra.chat.ceba.data.services.ChatContentService
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import timber.log.Timber

class ChatPresenter(
    private val chatContentService: ChatContentService,
    private val asyncMessageModel: AsyncMessageModel,
    private val chatAnalytics: ChatAnalytics,
    private val chatManager: ChatManager,
    private val messageHelper: ChatMessageHelper,
    private val accountsModel: AccountsModel,
    private val genAiNav: GenAiNav,
) : BaseMvpPresenter<ChatView>(),
    ChatEventListener {
    private var isUnreadMessageAvailable = false

    /**
     * This flag may be read and written from different threads, so writes must be visible
     * immediately.
     */
    @Volatile
    private var isWaitingForResponseMessages = false

    private var lastAttachment: Attachment? = null

    private var statementListAccount: Account? = null

    private var userPin = ""

    private fun createStatementDocumentRequest(
        account: Account,
        statement: CebaStatement,
    ): CebaStatementDocumentRequest {
        // Missing account fields are sent as empty strings rather than failing the request.
        return CebaStatementDocumentRequest(
            account.accountNumber ?: "",
            account.productCode ?: "",
            account.productSubCode ?: "",
            statement.statementId,
            statement.statementIssueDate,
            isStatementForClosedAccount(account.status ?: ""),
        )
    }

    private fun enableSendMessageButton() {
        // The flag is cleared before the view refreshes, so the button is redrawn in its enabled
        // state.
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
        var chatMessage = chatMessageDto.chatMessage

        // States not listed here send the user's message unchanged.
        when (val chatState = getChatState()) {
            is ChatState.RequestLastFourCardDigit -> {
                updateInputUiToNormal()
                try {
                    chatMessage =
                        messageHelper.createLastFourDigitMessage(chatMessageDto, getLastAttachment())
                } catch (e: InvalidRollingKeyStateException) {
                    Timber.tag("Chat").e(e, "Chat: Could not prepare rolling key for chat card activation - last 4 digits")
                    getView().showGenericErrorLegacy()
                    restoreState()
                    // Null tells the caller to send nothing, because the last-four-digit message
                    // could not be prepared.
                    return null
                }
            }

            is ChatState.RequestCardPinFirst -> {
                updateInputUiToNormal()
                // The first PIN entry is kept only in memory so the second entry can be compared
                // with it; the outgoing message is built without the typed text.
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
                // A matching second entry is handed to encryptPinAndSend, and returning null stops
                // the caller from also sending the plain PIN text as an ordinary message.
                if (chatMessage.text == userPin) {
                    encryptPinAndSend(chatMessageDto, position, conversationId, userPin)
                    return null
                }
                // On a mismatch, the message built here never carries either entry, only the
                // not-matching action and the last attachment.
                chatMessage =
                    messageHelper.createPinMessage(
                        Content.ContentName.CARD_PIN_SECOND_ENTRY,
                        Action.Name.SUBMIT_NOT_MATCHING_PIN_SECOND,
                        getLastAttachment(),
                    )
            }

            is ChatState.HardshipRepayment -> {
                updateInputUiToNormal()
                chatMessage =
                    messageHelper.createHardshipRepaymentMessage(
                        Action.Name.REPAYMENT_AMOUNT,
                        getLastAttachment(),
                        chatMessage.text ?: "",
                    )
            }

            is ChatState.Normal -> {
                // Returning to the normal state clears any PIN kept from an unfinished card flow.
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
        // An empty retry message array is the signal that the content has not been loaded yet, so
        // a successful load is not fetched again.
        if (chatManager.getRetryMessageArray().isEmpty()) getRetryMessageAemContentFromApi()
    }

    private suspend fun getRetryMessageAemContentFromApi() {
        try {
            val result =
                chatContentService.getRetryMessageContent(CQ5CopyRequest("fenletra-app/ceba/cebaretry/v1-0/content.js"))
            val retryData = result.body()?.contentDocument?.content?.retryData
            if (result.isSuccessful && retryData != null) {
                retryData.retryCount?.let {
                    chatManager.setRetryLimitCount(it.toInt())
                }

                // Each message keeps its index from the response. A null message leaves no entry
                // at that index rather than shifting later ones down.
                retryData.retryMessagesArray?.forEachIndexed { index, retryMsgObject ->
                    retryMsgObject.message?.let { chatManager.getRetryMessageArray().put(index, it) }
                }
            } else {
                // Both an unsuccessful response and an exception fall back to the static retry
                // text in the view.
                getView().addStaticRetryInfoInApiError()
            }
        } catch (e: Exception) {
            Timber.e(e)
            getView().addStaticRetryInfoInApiError()
        }
    }

    private fun getCebaStatementListRequest(actionSelector: Account): CebaStatementListRequest {
        return CebaStatementListRequest(
            actionSelector.accountNumber ?: "",
            actionSelector.productCode ?: "",
            actionSelector.productSubCode ?: "",
            isStatementForClosedAccount(actionSelector.status ?: ""),
        )
    }

    private fun getChatState() = chatManager.chatState

    private fun getLastAttachment(): Attachment? = chatManager.lastReceivedAttachment

    private fun getUnreadMessage() =
        subscribe(
            asyncMessageModel.getUnreadMessage(),
            {
                // The latest unread state is also kept here, not only shown in the view.
                isUnreadMessageAvailable = it
                getView().showUnreadMessageNotification(it)
            },
            {
                Timber.tag("Chat").e("error: ${it.localizedMessage}")
            },
        )

    private fun getSalesProductId(): String {
        val accountNumber = statementListAccount
        // A sales product code is looked up only for an account whose status is exactly "Active";
        // any other status, or no account, gives an empty string.
        return if (accountNumber?.status == "Active") {
            accountsModel.getAccountByNumber(statementListAccount?.accountNumber.orEmpty())?.salesProductCode ?: ""
        } else {
            ""
        }
    }

    private fun getMapValue(
        map: Map<*, *>?,
        key: String,
    ): Map<*, *>? = map?.get(key) as? Map<*, *>

    private fun handleChatMessageAnalytics(chatMessageDtoList: List<ChatMessageDto>) {
        chatMessageDtoList.forEach { chatMessage ->
            when {
                isOnboardingActions(chatMessage.chatMessage) -> {
                    chatAnalytics.trackOnboardingCardsShown()
                }

                isAccountSelectorActions(chatMessage.chatMessage) -> {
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
        // A jump-intent link takes priority over the contextual chat. It needs a non-contextual
        // start, a stored conversation and at least one query parameter; otherwise the code falls
        // through to the contextual check.
        if (!isContextualChat && conversationFromStorage != null && uri.queryParameterNames.isNotEmpty()) {
            initializeJumpIntentChatHistory(uri)
            return
        }
        // When neither condition holds, nothing is initialised here.
        if (isContextualChat && chatContextRequest != null) {
            initializeContextualChat(conversationFromStorage, chatContextRequest)
        }
    }

    private fun getSortedStatementList(response: CebaStatementListResponse) =
        response.statements.sortedWith { statement, statement1 ->
            compareValues(
                parsedToLocalDateObject(statement1.statementIssueDate),
                parsedToLocalDateObject(statement.statementIssueDate),
            )
        }

    private suspend fun getUpgradeMessageContent(): UpgradeMessageContentResponse? {
        return chatManager.upgradeMessageContentResponse
            ?: getUpgradeMessageAemContentFromApi()
    }

    private suspend fun getUpgradeMessageAemContentFromApi(): UpgradeMessageContentResponse? {
        return try {
            val result =
                chatContentService.getUpgradeMessageContent(
                    CQ5CopyRequest("fenletra-app/ceba/upgrademessage/v1-0/content.js"),
                )
            val body = result.body()
            // The content is cached only when the response actually holds content. On failure the
            // previously cached value is returned, which may still be null.
            if (result.isSuccessful && body?.contentDocument?.content != null) {
                chatManager.setUpgradeMessageContentResponse(body)
                body
            } else {
                chatManager.upgradeMessageContentResponse
            }
        } catch (e: Exception) {
            Timber.e(e)
            chatManager.upgradeMessageContentResponse
        }
    }

    private fun handleCardActivationSuccess(chatMessageDtoList: List<ChatMessageDto>): Boolean {
        // Only the first activation-success message is handled. The whole list is then stored as
        // unshown, and true is returned, so later matches are not checked.
        chatMessageDtoList.forEach { chatMessage ->
            if (chatMessage.isCardActivationSuccess) {
                chatAnalytics.trackCardActivatedSuccess()
                getView().showCardActivatedSuccess()
                chatMessage.shouldAnimate = true
                chatManager.setUnshownChatMessages(chatMessageDtoList.toMutableList())
                return true
            }
        }
        return false
    }

    suspend fun handleCebaSparklesMessage(message: ChatMessage) {
        if (!genAiNav.isConversationManagerEnabled()) {
            createAsyncMessage(message, true)
            return
        }


        // If posting the history returns null, the message falls back to a plain async message,
        // the same as when the conversation manager is disabled.
        return postChatHistoryToCebaSparkles(message)?.let {
            onSuccessfulHandover(it)
        } ?: createAsyncMessage(message, true)
    }

}
