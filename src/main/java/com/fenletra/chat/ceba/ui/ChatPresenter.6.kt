package com.fenletra.chat.ceba.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.ChatState
import com.fenletra.chat.ceba.ui.viewholder.ChatEventListener
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.compat.queryIntentActivitiesCompat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChatPresenter @Inject constructor(
    private val chatAnalytics: ChatAnalytics,
    private val chatManager: ChatManager,
    private val chatSwitch: ChatSwitch,
    private val asyncMessageSwitch: AsyncMessageSwitch
) : BaseMvpPresenter<ChatView>(), ChatEventListener {

    private val messageHelper = ChatMessageHelper()

    var isUnreadMessageAvailable = false
        private set

    val selectorActions: List<Action> = mutableListOf()

    @Volatile
    var isWaitingForResponseMessages = false
        @Synchronized get

        @Synchronized
        private set

    var isAsyncConversationAvailable = false
        private set

    private var statementListAccount: Account? = null

    private var viewAttached = false

    fun getCebaStatementListData(account: Account) {
        view.showProgressDialog()
        // Stored before the request starts, so it is set even when the call later fails or returns
        // no statements.
        statementListAccount = account
        presenterScope.launch {
            try {
                val cebaStatementResponse =
                    chatManager.getCebaStatementList(getCebaStatementListRequest(account))
                when {
                    // The "no statements" notice arrives as the first entry of messages, so this
                    // exact-text check must come before the generic non-empty check below, which
                    // would otherwise report it as an error.
                    cebaStatementResponse.messages.isNotEmpty() && cebaStatementResponse.messages[0].description == "There are no statements for this account right now." -> {
                        sendNoStatementDataReceived()
                        return@launch
                    }

                    cebaStatementResponse.messages.isNotEmpty() -> {
                        sendErrorMessageReceivedFromStatementApi()
                        return@launch
                    }

                    cebaStatementResponse.statements.isNotEmpty() -> {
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
                // Runs on every path, including the early return@launch branches and the catch, so
                // the progress dialog shown before launch is always hidden.
                view.hideProgressDialog()
            }
        }
    }

    fun getQueryKeyValueMapArray(uri: Uri): ArrayList<Map<String, String>> {
        val array = arrayListOf<Map<String, String>>()
        uri.queryParameterNames.forEach {
            // entryPoint and jumpId are not passed on as key/value pairs
            if (it != "entryPoint" &&
                it != "jumpId"
            ) {
                // The cast fails if a listed parameter name has no value, for example a bare
                // "?flag" in the query.
                array.add(mapOf("key" to it, "value" to uri.getQueryParameter(it) as String))
            }
        }
        return array
    }

    fun handleContextualChatStarterMessages(chatMessageDtos: List<ChatMessageDto>) {
        view.showChatHistory()

        // The divider and the removal of the click-to-call and guided selector happen only when
        // there are starter messages.
        if (chatMessageDtos.isNotEmpty()) {
            view.removeClickToCallViewWithDelay()
            view.removeGuidedActionSelector()
            view.showContextualDividerMessage(chatManager.createChatContextualDividerMessage())
        }

        // Card activation in progress forces the chat back to the normal state once the history is
        // shown.
        if (chatManager.isCardActivationInProgress()) {
            setChatState(ChatState.Normal())
        }
    }

    val isConversationHubEnabled: Boolean
        get() = asyncMessageSwitch.isConversationHubSwitchEnabled()

    internal fun isDeepLinkSupported(url: String): Boolean {
        // Inside this branch the answer comes from the package manager stored by onBackClicked
        // rather than from the view; with no stored name or manager, nothing counts as supported.
        if (chatSwitch.isCebaGalaxyFeaturesEnabled() && !viewAttached) {
            val activityPackageName = chatManager.ourActivityPackageName
            val packageManager = chatManager.ourActivityPackageManager

            if (activityPackageName.isNullOrEmpty() || packageManager == null) {
                return false
            }

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val resolveInfoList = packageManager.queryIntentActivitiesCompat(intent, 0)
            // Only our own package counts: a link that another app can open still returns false.
            return resolveInfoList.any { it.activityInfo.packageName == activityPackageName }
        }
        return view.isDeepLinkSupported(url)
    }

    fun onAccountLinkClicked(
        chatMessage: ChatMessage,
        account: com.fenletra.chat.ceba.data.model.Account,
    ) {
        chatAnalytics.trackGetStatementLinkClicked()
        val linkFeedbackResponseMessage = messageHelper.createAccountLinkClickedMessage(chatMessage)
        // Only account number, product code and sub-code come from the chat account, with the
        // number also filling the second number field; the remaining fields are placeholders. A
        // missing parameter gives empty strings.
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
        // The link-clicked feedback is sent after the account screen is requested, with no
        // selector.
        onSendEvent(linkFeedbackResponseMessage, chatManager.conversationId, null, false, true)
    }

    fun onAccountSelected(action: Action, selector: ActionSelector) {
        chatAnalytics.trackAccountSelectorClicked(selector.imageName)
        chatManager.displaySelectedAccountCard = true
        val message = messageHelper.createAccountSelectorActionMessage(action, selector)
        onSendMessage(ChatMessageDto(message = message, actionSelector = selector), chatManager.conversationId)
    }

    fun onAccountSelectorCancelled() {
        // Index 1 of the last attachment's actions is taken as the cancel option; if there is no
        // attachment, no actions or fewer than two, nothing is sent.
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
        chatAnalytics.trackAccountSelectorClicked(selector.imageName)
        // The first message carries the visible text and the second the plain action message, for
        // the selector item at this position.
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
        // Only the first unshown message is shown at once; onActivateCardSuccessItemAnimated sends
        // the rest through the typing animation.
        chatManager.unshownChatMessages?.toMutableList()?.firstOrNull()?.let {
            view.showMessage(listOf(it), false)
        }
    }

    override fun onActivateCardSuccessItemAnimated() {
        chatManager.unshownChatMessages?.toMutableList()?.let {
            // Skips the first entry, which onActivateCardSuccessFullScreenAnimated already showed.
            // An empty list throws here, because subList(1, 0) has its start past its end.
            showTypingAnimationBeforeAddingMessages(it.subList(1, it.size))
        }
    }

    fun onBackClicked(isCebaNewUpgradeMessageEnabled: Boolean, packageName: String, packageManager: PackageManager) {
        if (isCebaNewUpgradeMessageEnabled) {
            chatAnalytics.trackInteractionUpgradeMessage("back-button-upgrade")
        }

        // Kept on the manager so isDeepLinkSupported can resolve links by package after this
        // screen's view is gone.
        chatManager.ourActivityPackageName = packageName
        chatManager.ourActivityPackageManager = packageManager
        chatAnalytics.trackInteractionChatClose()
        view.removeLastMessageIfTypingDot()
        view.removeLastContextualGuidedActions()
    }

    fun onBackToCebaAnimationFinished() {
        val delayedClose = io.reactivex.Completable.y {
            when (userManager.isUserLoggedIn()) {
                true -> view.sendTabChatNavigationClosed(chatManager.conversationId)
                else -> view.closeActivity()
            }
        }.n(1000L, TimeUnit.MILLISECONDS)
        // Closes after a one second delay: a logged-in user gets the tab chat navigation closed
        // event, otherwise the activity closes.
        subscribe(delayedClose)
    }

    // disable send button, reset the input UI and send a cancel message
    fun onCancelAction() {
        disableSendMessageButton()
        updateInputUiToNormal()
        // The cancel message is built from the last attachment and flagged as a cancel before it
        // is sent.
        val chatMessageDto = ChatMessageDto(messageHelper.createCancelMessage(getLastAttachment()))
        chatMessageDto.cancelMessage = true
        onSendMessage(chatMessageDto, chatManager.conversationId)
    }

    fun onClickToCallCancelClicked() {
        val message =
            messageHelper.createEscalationVoiceCallCancelMessage(getLastAttachment())
        view.removeClickToCallView()
        // In the voice-call escalation state the last message is kept; in any other state it is
        // removed.
        if (getChatState() !is ChatState.VoiceCallEscalation) {
            view.removeLastMessage()
        }
        view.hideSoftKeyboard()
        // The state is reset before sending, so the cancel message goes out with the normal state.
        setChatState(ChatState.Normal())
        view.sendMessage("cancel", getChatState(), message)
        chatAnalytics.trackVoiceCallEscalationCancel()
    }

    fun onClickToCallClicked(conversationId: String) {
        // The message is built from the current state, before onVoiceCallEscalationStarted runs.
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

}
