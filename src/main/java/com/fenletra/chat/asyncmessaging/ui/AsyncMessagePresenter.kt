/*
 * Runs the async messaging screen as an MVP presenter in one of two modes, chosen on each call by
 * the conversation hub switch: a legacy single chat, or a hub conversation keyed by
 * conversationId. onCreate creates or finds the chat from the launch Uri and then loads history,
 * while onStart and onViewStop bracket a push subscription that triggers immediate, appending
 * reloads. History is mapped into view rows, with a header on full loads and feedback responses
 * replaced by AsyncFeedback rows that reflect the user's stored choice. Sends are optimistic: the
 * row is shown first and later given its id or marked failed.
 */
package com.fenletra.chat.asyncmessaging.ui

import android.annotation.SuppressLint
import android.net.Uri
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.business.chat.isAsyncConversationCreated
import com.fenletra.chat.ceba.business.chat.isAsyncConversationFailed
import com.fenletra.chat.ceba.business.chat.isAsyncFeedbackResponse
import com.fenletra.chat.ceba.business.chat.isExistingAsyncConversation
import com.fenletra.chat.ceba.data.asyncmessage.AsyncFeedback
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage
import com.fenletra.chat.ceba.data.asyncmessage.model.OriginatorRole
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter
import com.fenletra.storage.DataStorage
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AsyncMessagePresenter @Inject internal constructor(
    private val asyncMessageModel: AsyncMessageModel,
    private val asyncMessageHelper: AsyncMessageHelper,
    private val asyncAnalytics: AsyncAnalytics,
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val asyncMessageSwitch: AsyncMessageSwitch,
    private val asyncMessageNotificationAdapter: AsyncMessageNotificationAdapter
) : BaseMvpPresenter<AsyncMessageView>() {

    val disposables = CompositeDisposable()

    /**
     * Set in onStart and disposed in onViewStop, so push-driven reloads happen only while the view
     * is started.
     */
    private var pushDisposable: Disposable? = null
    /**
     * Becomes true only after a successful create path in onCreate or onCreateForConversation; the
     * hub path with no engagement id leaves it unchanged. onStart reloads history only when it is
     * true.
     */
    private var isConversationAvailable = false

    /**
     * Set by getDisplayableMessages once a feedback response appears and reset by onCreate; while
     * true, onStart skips its history reload.
     */
    private var feedbackShown = false
    /**
     * Set through setHelpPage and checked by onBackPressed after the FROM_NBC case.
     */
    private var isHelpPage = false

    /**
     * Null until the user picks feedback: AsyncFeedback.NEGATIVE for negative, 0 for positive.
     * Each AsyncFeedback row built during a history load carries this value.
     */
    private var feedbackSelected: Int? = null
    /**
     * Zero until set from the Uri or a create response; hub-mode history, sends, read receipts,
     * notification clearing and the feedback link all use it.
     */
    private var conversationId: Int = 0

    /**
     * Only links carrying FROM_NBC create a chat; the result list decides the outcome, and other
     * links complete at once so onCreate goes straight to the availability check.
     */
    private fun createAsyncChat(uri: Uri): io.reactivex.Completable {
        return if (fromNbc(uri)) {
            // A missing ConversationId parameter stores 0.
            setConversationId(uri.getQueryParameter(CONVERSATIONID_KEY)?.toInt() ?: 0)
            val createAsyncChat = asyncMessageModel.createAsyncChat(uri)
            val createAsyncChatCompletable =
                createAsyncChat
                    .flatMapCompletable { result: List<ChatMessage> ->
                        run {
                            // Scanning stops at the first message that decides the outcome, so
                            // [other, failed, created] ends in an error because the failure comes
                            // first.
                            for (
                                 it in result
                            ) {
                                if (
                                    it.isAsyncConversationCreated() ||
                                    it.isExistingAsyncConversation()
                                ) {
                                    return@run io.reactivex.Completable.complete()
                                }
                                if (it.isAsyncConversationFailed()) {
                                    return@run io.reactivex.Completable.error(
                                        Exception("createAsyncChatException: " +
                                                "AsyncConversationFailed"
                                        )
                                    )
                                }
                            }
                            // Reached when no message reports a created, existing or failed
                            // conversation, including when the list is empty.
                            io.reactivex.Completable.error(
                                Exception("createAsyncChatException: chatMessage not found")
                            )
                        }
                    }
            createAsyncChatCompletable
        } else {
            io.reactivex.Completable.complete()
        }
    }

    /**
     * Creates the hub conversation, passing the digital fraud switch, and takes conversationId
     * from the first response message.
     */
    private fun createSelectedAsyncChat(uri: Uri): io.reactivex.Completable {
        return asyncMessageModel
            .createAsyncChat(uri, shouldPassDigitalFraudResponseToChat())
            .flatMapCompletable { chatMessageList: List<ChatMessage> ->
                val chatMessage = chatMessageList.first()
                // Any null along the attachment chain stores 0.
                setConversationId(
                    chatMessage.attachments?.first()?.content?.apiModel?.conversationId ?: 0
                )
                io.reactivex.Completable.complete()
            }
    }

    /**
     * Keeps item order but swaps each feedback-response ChatMessage for an AsyncFeedback row. For
     * example, [A, response, B] becomes [A, AsyncFeedback(feedbackSelected), B]. As a side effect,
     * text input is disabled, feedbackShown is set and the response's first attachment content is
     * saved.
     */
    private fun getDisplayableMessages(items: List<AsyncItem>): List<AsyncItem> {
        val filteredItems = mutableListOf<AsyncItem>()
        items.forEach { asyncMessage ->
            asyncMessage.takeIf { it is ChatMessage }?.let { it as? ChatMessage }?.takeIf {
                it.isAsyncFeedbackResponse()
            }?.let {
                feedbackShown = true
                getView().enableTextInput(false)
                filteredItems.add(AsyncFeedback(feedbackSelected))
                it.attachments?.firstOrNull()?.content?.let(asyncMessageHelper::saveFeedbackMessage)
                // Returning Unit keeps the let result non-null, so the elvis add below runs only
                // for items that are not feedback responses.
                Unit
            } ?: filteredItems.add(asyncMessage)
        }
        return filteredItems
    }

    /**
     * Reloads history when returning to a conversation that exists and has no feedback yet, then
     * listens for pushes.
     */
    fun onStart() {
        if (isConversationAvailable && !feedbackShown) {
            getMessageHistory()
        }

        // Each push reloads history with pushInvoked true, so rows are appended without a header
        // or clearing.
        pushDisposable =
            asyncMessageModel.pushMessageStream.subscribe({
                asyncAnalytics.trackReceivedAsyncPushWithinAsync()
                getMessageHistory(pushInvoked = true)
            }, {
                Timber.tag("Async_messaging").e(
                    it,
                    "Something went wrong when receiving push while in async screen"
                )
            })
    }

    fun onViewStop() {
        pushDisposable?.dispose()
        asyncMessageModel.notifyObservePushMessageStopped()
    }

    @SuppressLint("CheckResult")
    fun getMessageHistory(pushInvoked: Boolean = false) {
        if (isConversationHubEnabled()) {
            getMessageHistoryForConversation(pushInvoked)
            return
        }
        val historyItems = asyncMessageModel
            .history
            .map { messages ->

                appPreferences.set("AsyncHasUnreadMessage", false)

                mutableListOf<AsyncItem>().apply {
                    // Only full loads get the header row; push refreshes add only message rows.
                    if (!pushInvoked) {
                        add(
                            AsyncHeader(
                                disclaimerInfo = asyncMessageModel.conversationDisclaimer,
                                shouldShowDisclaimerBox =
                                shouldShowMessagingDisclaimerBox(),
                                shouldShowMessagingUIUplift =
                                shouldShowMessagingUIUplift()
                            )
                        )
                    }

                    addAll(getDisplayableMessages(messages))
                }
            }

        // Full loads wait FORCE_PUSH_MESSAGE_DELAY_MILLISECONDS, 500 ms, before reaching the view,
        // while a push refresh arrives at once. The map, and so getDisplayableMessages, runs
        // before the delay.
        subscribe(
            historyItems.delay(
                if (pushInvoked) {
                    0
                } else {
                    FORCE_PUSH_MESSAGE_DELAY_MILLISECONDS
                },
                TimeUnit.MILLISECONDS
            ),
            {
                getView().enableTextInput(enable = true)

                getView().checkNotificationSettings()
                // clearPreviousMsgs is true for full loads, so the view replaces its list; push
                // refreshes keep it.
                getView().showMessages(it, clearPreviousMsgs = !pushInvoked)
            },
            {
                getView().showGenericErrorLegacy()
            }
        )
    }

    /**
     * Hub-mode loader for conversationId with the same mapping and delay as getMessageHistory. On
     * success it also sets the title, reports the context id to analytics and clears notifications
     * for this conversation.
     */
    fun getMessageHistoryForConversation(pushInvoked: Boolean) {
        val historyItems = asyncMessageModel
            .getHistoryForConversationId(conversationId)
            .map { messages: List<AsyncItem> ->

                appPreferences.set("AsyncHasUnreadMessage", false)

                mutableListOf<AsyncItem>().apply {
                    if (!pushInvoked) {
                        add(
                            AsyncHeader(
                                disclaimerInfo = asyncMessageModel.conversationDisclaimer,
                                shouldShowDisclaimerBox =
                                shouldShowMessagingDisclaimerBox(),
                                shouldShowMessagingUIUplift =
                                shouldShowMessagingUIUplift()
                            )
                        )
                    }

                    addAll(getDisplayableMessages(messages))
                }
            }

        subscribe(
            historyItems.delay(
                if (pushInvoked) {
                    0
                } else {
                    FORCE_PUSH_MESSAGE_DELAY_MILLISECONDS
                },
                TimeUnit.MILLISECONDS
            ),
            {

                // Text input stays enabled only while the conversation is open or auto-closed
                getView().enableTextInput(
                    (asyncMessageModel.conversationStatus == "Open" ||
                        (asyncMessageModel.conversationStatus == "AutoClosed"))
                )

                getView().checkNotificationSettings()
                getView().showMessages(it, clearPreviousMsgs = !pushInvoked)
                getView().showTitle(asyncMessageModel.conversationTitle)
                asyncAnalytics.trackAsyncLivePersonContextData(
                    asyncMessageModel
                        .livePersonConversationId.orEmpty()
                )
                // dismiss earlier notifications of this conversation
                asyncMessageNotificationAdapter
                    .clearPreviousNotifications(conversationId)
            },
            {
                // A failed hub load shows the not-available state instead of the generic error and
                // logs the conversation id.
                getView().showAsyncNotAvailable()
                Timber.tag("Async_messaging").e(
                    it,
                    "Something went wrong while fetching details for the" +
                        " async conversation Id : $conversationId"
                )
            }
        )
    }

    /**
     * Builds the hub feedback address with three query values. The first is the model's own
     * conversation id when present, else conversationId; campaign and engagement default to 0 when
     * null. For example, no model id, conversationId 42 and null campaign and engagement give
     * conv=42&camp=0&eng=0.
     */
    private fun getFeedbackLink() =
        "https://www.bank.example/personal/eform/messaging-feedback.html?" +
            "conv=${asyncMessageModel.livePersonConversationId ?: conversationId}" +
            "&camp=${asyncMessageModel.campaignId ?: 0}" +
            "&eng=${asyncMessageModel.engagementId ?: 0}"

    /**
     * Marks the given message ids read, using the selected status model with conversationId in hub
     * mode and the last status model otherwise. If that model is null, only a log line is written
     * and nothing is sent.
     */
    fun onAgentMessageVisible(unreadIds: List<Int>) {
        if (isConversationHubEnabled()) {
            val lastAsyncUpdateStatusModel = asyncMessageModel.asyncSelectedUpdateStatusModel
            lastAsyncUpdateStatusModel?.let { lasAsyncUpdateStatus ->
                asyncMessageModel.markMessageRead(
                    asyncMessageHelper.createUpdateSelectedStatusMessage(
                        conversationId,
                        unreadIds,
                        lasAsyncUpdateStatus
                    )
                )
            } ?: Timber.e("No async update message model exist")
        } else {
            val lastAsyncUpdateStatusModel = asyncMessageModel.lastAsyncUpdateStatusModel
            lastAsyncUpdateStatusModel?.let { lasAsyncUpdateStatus ->
                asyncMessageModel.markMessageRead(
                    asyncMessageHelper
                        .createUpdateStatusMessage(unreadIds, lasAsyncUpdateStatus)
                )
            } ?: Timber.e("No async update message model exist")
        }
    }

    @SuppressLint("CheckResult")
    fun onNegativeFeedbackSelected() {
        feedbackSelected = AsyncFeedback.NEGATIVE
        if (isConversationHubEnabled()) {
            val feedbackResult = asyncMessageModel
                .sendMessage(asyncMessageHelper.createNegativeFeedbackForConversation(conversationId))

            feedbackResult
                .subscribe(
                    {
                        // Only the hub path disables input after a successful send.
                        getView().enableTextInput(enable = false)
                    },
                    {
                        Timber.tag("Async_messaging")
                            .e(it, "Something went wrong while sending feedback")
                    }
                )
            getView().showFeedbackLink(getFeedbackLink())
        } else {
            subscribe(
                asyncMessageModel.sendMessage(asyncMessageHelper.createNegativeFeedback()),
                { },
                {
                    Timber.tag("Async_messaging")
                        .e(it, "Something went wrong while sending feedback")
                }
            )
            getView().showFeedbackLink(MESSAGING_FEEDBACK_URL)
        }
    }

    @SuppressLint("CheckResult")
    fun onPositiveFeedbackSelected() {
        feedbackSelected = 0
        if (isConversationHubEnabled()) {
            val feedbackResult = asyncMessageModel
                .sendMessage(asyncMessageHelper.createPositiveFeedbackForConversation(conversationId))

            feedbackResult
                .subscribe(
                    {
                        getView().enableTextInput(enable = false)
                    },
                    {
                        Timber.tag("Async_messaging")
                            .e(it, "Something went wrong while sending feedback")
                    }
                )
            getView().showFeedbackLink(getFeedbackLink())
        } else {
            subscribe(
                asyncMessageModel.sendMessage(asyncMessageHelper.createPositiveFeedback()),
                { },
                {
                    Timber.tag("Async_messaging")
                        .e(it, "Something went wrong while sending feedback")
                }
            )
            getView().showFeedbackLink(MESSAGING_FEEDBACK_URL)
        }
    }


    /**
     * A missing parameter gives false; Android reads the values false and 0 as false and any other
     * value as true.
     */
    fun fromNbc(uri: Uri) =
        uri.getBooleanQueryParameter(FROM_NBC, false)

    fun setConversationId(conversationId: Int) {
        this.conversationId = conversationId
    }

    /**
     * Resets feedbackShown for the new screen. In legacy mode, chat creation must finish before
     * the availability check runs, and any error from either step shows the not-available state.
     */
    fun onCreate(uri: Uri) {
        feedbackShown = false
        if (isConversationHubEnabled()) {
            onCreateForConversation(uri)
        } else {
            val createAsyncChat = this.createAsyncChat(uri)
                .andThen(
                    asyncMessageModel
                        .isConversationAvailable()
                )
            subscribe(
                createAsyncChat,
                { (isAvailable, _): Pair<Boolean, Int?> ->
                    if (isAvailable) {
                        getMessageHistory()
                        isConversationAvailable = true
                    } else {
                        // With nothing to load, the unread flag is cleared here because no history
                        // load will do it.
                        appPreferences.set("AsyncHasUnreadMessage", false)
                        getView().showAsyncNotAvailable()
                    }
                },
                { error ->
                    Timber.tag("Async_messaging")
                        .e(error, "Failed to create or retrieve async chat")
                    getView().showAsyncNotAvailable()
                }
            )
        }
    }

    /**
     * An empty or missing EngagementID means an existing conversation, so history loads directly.
     * Otherwise a conversation is created first and history loads only if creation succeeds.
     */
    fun onCreateForConversation(uri: Uri) {
        val engagementId = uri.getQueryParameter(ENGAGEMENTID_KEY) ?: ""
        when (engagementId.length) {
            0 -> {
                // A missing or zero ConversationId keeps the id already set, for instance through
                // setConversationId.
                if ((uri.getQueryParameter(CONVERSATIONID_KEY)?.toInt() ?: 0) != 0) {
                    setConversationId(uri.getQueryParameter(CONVERSATIONID_KEY)?.toInt() ?: 0)
                }
                getMessageHistory()
            }

            else -> {
                val createAsyncChat = createSelectedAsyncChat(uri)
                subscribe(
                    createAsyncChat,
                    {
                        getMessageHistory()
                        isConversationAvailable = true
                    },
                    {
                        getView().showAsyncNotAvailable()
                    }
                )
            }
        }
    }

    /**
     * Adds the user's row before sending; null message text is shown as an empty string.
     */
    internal fun onUserSendMessage(message: String) {
        if (isConversationHubEnabled()) {
            onUserSendMessageForConversation(message)
        } else {
            val chatMessage = asyncMessageHelper.createUserMessage(message)
            val asyncMessage = AsyncMessage(
                timestamp = System.currentTimeMillis(),
                originatorRole = OriginatorRole.CONSUMER,
                text = chatMessage.text ?: ""
            )
            // Success writes the returned id into this same row object, and failure asks the view
            // to mark it failed.
            getView().addItem(asyncMessage)
            subscribe(
                asyncMessageModel.sendMessage(chatMessage),
                { messageId -> asyncMessage.id = messageId },
                { getView().showSentFailed(asyncMessage) }
            )
        }
    }

    /**
     * Same optimistic flow as the legacy send, but the message is tied to conversationId and each
     * send is tracked as engagement.
     */
    fun onUserSendMessageForConversation(message: String) {
        val chatMessage = asyncMessageHelper
            .createUserMessageForConversationId(conversationId, message)
        val asyncMessage = AsyncMessage(
            timestamp = System.currentTimeMillis(),
            originatorRole = OriginatorRole.CONSUMER,
            text = chatMessage.text ?: ""
        )
        getView().addItem(asyncMessage)
        asyncAnalytics.trackAsyncChatEngagement()
        subscribe(
            asyncMessageModel.sendMessage(chatMessage),
            { messageId -> asyncMessage.id = messageId },
            { getView().showSentFailed(asyncMessage) }
        )
    }

    /**
     * Checks in order: FROM_NBC links go to the hub or to Ceba, then the help page, then the hub.
     * Only the last two also destroy the view, and when none applies nothing happens.
     */
    fun onBackPressed(uri: Uri) {
        if (fromNbc(uri)) {
            if (isConversationHubEnabled()) {
                getView().navigateToConversationHub()
            } else {
                getView().navigateToCeba()
            }
        } else if (isHelpPage) {
            getView().navigateToHelp()
            getView().destroyView()
        } else if (isConversationHubEnabled()) {
            // navigate user to conversation hub on back button click
            getView().navigateToConversationHub()
            getView().destroyView()
        }
    }

    fun setHelpPage(helpPage: Boolean) {
        isHelpPage = helpPage
    }

    private fun shouldPassDigitalFraudResponseToChat(): Boolean =
        asyncMessageSwitch.isDigitalFraudResponseToChat()

    private fun shouldShowMessagingDisclaimerBox(): Boolean =
        asyncMessageSwitch.getShouldShowMessagingDisclaimerBox()

    private fun shouldShowMessagingUIUplift(): Boolean =
        asyncMessageSwitch.isMessagingUIUpliftEnabled()

    /**
     * Read again on every call, so each entry point picks legacy or hub mode from the switch's
     * current value.
     */
    fun isConversationHubEnabled(): Boolean =
        asyncMessageSwitch.isConversationHubSwitchEnabled()

    companion object {
        // Applied only to full history loads, never to push refreshes.
        private const val FORCE_PUSH_MESSAGE_DELAY_MILLISECONDS: Long = 500
        private const val MESSAGING_FEEDBACK_URL =
            "https://www.bank.example/personal/eform/messaging-feedback.html"

        // Query parameter keys read from the screen's Uri.
        const val FROM_NBC = "IsFromNBC"
        const val ENGAGEMENTID_KEY = "EngagementID"
        const val CONVERSATIONID_KEY = "ConversationId"
    }
}
