/*
 * Builds the help screen's content and routes its taps to view methods, most of them tracking an
 * analytics interaction first. onViewCreated records the page help was opened from, loads help
 * content in presenterScope, and shows an enabled service message plus that page's search
 * suggestions, or the page's backup content when there are none. setHelpList hands the view a
 * fixed tile list that uses no loaded data. Between onStarted and onStop, a signed-in customer's
 * unread-message stream drives the message tiles, merging async conversations with dispute
 * conversations on each update.
 */
package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.data.model.ApiModel
import com.fenletra.helpandsupport.help.business.model.HelpDetailsModel
import com.fenletra.helpandsupport.help.ui.R
import com.fenletra.helpandsupport.help.ui.analytics.HelpAnalytics
import com.fenletra.helpandsupport.help.ui.featureflag.HelpSwitch
import com.fenletra.helpandsupport.help.ui.util.HelpFeedbackFlag
import com.fenletra.helpandsupport.help.ui.viewholder.HelpItemViewHolder
import com.fenletra.helpandsupport.help.ui.viewitem.ConversationMessage
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.helpandsupport.help.ui.viewitem.toConversationStatus
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.utils.UiAuthTools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Presenter of the help screen: builds its tiles, loads the search suggestions and service message
 * for the page help was opened from, and keeps the message tiles up to date while started.
 */
class HelpFragmentPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val helpModel: HelpDetailsModel,
    private val helpAnalytics: HelpAnalytics,
    private val asyncMessageModel: AsyncMessageModel,
    private val conversationModelApi: ConversationModelApi,
    private val helpFeedbackFlag: HelpFeedbackFlag,
    private val deviceUtils: DeviceUtils,
    private val authTools: UiAuthTools,
    private val helpSwitch: HelpSwitch
) : BaseMvpPresenter<HelpFragmentView>(coroutineSupport), HelpItemViewHolder.HelpListBehaviour {

    /**
     * Set by onViewCreated before the load is launched, so showBackupContent in that coroutine
     * sees the new page; the home default only matters if no page was ever set.
     */
    private var previousPage: String = SUGGESTION_TYPE_HOME
    /**
     * Held so onStarted can replace the stream and onStop can end it; null before the first
     * signed-in onStarted and after onStop.
     */
    private var messagesDisposable: Disposable? = null

    fun onViewCreated(previousPage: String) {
        this.previousPage = previousPage
        helpAnalytics.trackHelpPage(previousPage)
        presenterScope.launch {
            // A thrown exception, an unsuccessful response or missing data all leave content null,
            // which leads to the backup content below.
            val content = runCatching { helpModel.getHelpContent() }.getOrNull()?.takeIf { it.isSuccessful }?.data
            // Shown only when present and enabled, whether or not suggestions follow.
            content?.serviceMessage?.takeIf { it.enabled }?.let { view.showServiceMessage(it) }
            // The same page picks the suggestion list: accounts uses helpAccounts, for-you uses
            // helpForYou, and any other value, known or not, uses helpHome.
            val suggestions = when (previousPage) {
                SUGGESTION_TYPE_ACCOUNTS -> content?.helpAccounts
                SUGGESTION_TYPE_FOR_YOU -> content?.helpForYou
                else -> content?.helpHome
            }
            // A failed load, or an empty helpForYou list when opened from for-you, shows that
            // page's built-in backup content instead of the search card.
            if (suggestions.isNullOrEmpty()) showBackupContent() else view.updateSearchCard(suggestions)
        }
        // Checked outside the coroutine, so feedback can show before the help content arrives.
        if (helpFeedbackFlag.shouldShowFeedback(FeedbackType.HELP_REFRESH)) view.showFeedback()
    }

    private fun showBackupContent() = when (previousPage) {
        SUGGESTION_TYPE_ACCOUNTS -> view.showAccountsBackupContent()
        SUGGESTION_TYPE_FOR_YOU -> view.showForYouBackupContent()
        else -> view.showHomeBackupContent()
    }

    /**
     * Builds a static list with no network data, so calling it again produces the same tiles.
     */
    fun setHelpList() {
        // Each Triple is (title, topic name, topic id). The view-all entry has an empty name, so
        // its interaction becomes VIEW_ALL, while the empty name itself still goes to
        // showC2CPliaMenu together with the stringified id.
        val pliaTopics = listOf(
            Triple(R.string.help_contact_us_profile_settings, PROFILE_SETTINGS, TOPIC_PROFILE_SETTINGS),
            Triple(R.string.help_contact_us_accounts, ACCOUNTS, TOPIC_ACCOUNTS),
            Triple(R.string.help_contact_us_cards, CARDS, TOPIC_CARDS),
            Triple(R.string.help_contact_us_online_banking, ONLINE_BANKING, TOPIC_ONLINE_BANKING),
            Triple(R.string.help_contact_us_plia_view_all, "", TOPIC_VIEW_ALL_TOPIC)
        ).map { (titleId, topicName, topicId) ->
            HelpItem.HelpAction(
                titleId = titleId,
                messageId = R.string.help_contact_us_faster_item_message,
                actionUri = null,
                interaction = topicName.ifEmpty { VIEW_ALL },
                milestone = SECTION_NAME,
                badgeEnabled = false,
                action = { view.showC2CPliaMenu(topicName, topicId.toString()) }
            )
        }
        // It has no action lambda; it carries MESSAGES_DEEPLINK as its uri, which onActionClick
        // maps to the async conversation page. Appended after the five topic actions, it is the
        // last action of the connect tile.
        val messageUs = HelpItem.HelpAction(
            titleId = R.string.help_message_us_now,
            messageId = R.string.help_contact_us_faster_item_message,
            actionUri = MESSAGES_DEEPLINK,
            interaction = MESSAGE_US,
            milestone = SECTION_NAME,
            badgeEnabled = false,
            isButton = true
        )
        view.setHelpList(
            listOf(
                HelpItem.SearchViewItem(),
                HelpItem.ConnectWithUsActionsItemV2(
                    titleId = R.string.help_contact_us_plia_title,
                    message = R.string.help_contact_us_faster_message,
                    helpAction = pliaTopics + messageUs
                ),
                HelpItem.TitleMessageItem(R.string.help_call_us_title, R.string.help_call_us_action1_message) {
                    view.showContactUs()
                },
                HelpItem.FindUsViewItem(R.string.help_find_us_title),
                HelpItem.TitleMessageItem(R.string.help_support_action_title, R.string.help_support_action_message) {
                    view.showFinancialDifficulty()
                },
                HelpItem.LinkViewItem(R.string.help_send_feedback_title) { view.showFeedbackDialog() },
                HelpItem.LinkViewItem(R.string.help_view_complaints) { view.showCurrentCustomerComplaints() },
                HelpItem.LinkViewItem(R.string.help_privacy_policy_title) { view.openDeeplink(PRIVACY_POLICY_DEEPLINK) },
                HelpItem.LinkViewItem(R.string.help_terms_and_conditions_title) {
                    view.showTermsAndConditions(SECTION_NAME, TERMS_AND_CONDITIONS_PAGE)
                },
                HelpItem.LinkViewItem(R.string.help_software_licences_title) { view.showSoftwareLicences() }
            ),
            deviceUtils
        )
    }

    /** Refreshes the message tiles; only a signed-in customer has messages. */
    fun onStarted() {
        // A signed-out customer gets no subscription, so the message tiles are never updated.
        if (!authTools.userIsAuthenticated()) return
        // Disposing first keeps two streams from updating the tiles when onStarted runs twice
        // without onStop.
        messagesDisposable?.dispose()
        // Fetched on the io scheduler, observed on the main thread because showMessages touches
        // the view. On error, the view gets the message-us item and an empty tile with 0 unread,
        // and nothing more arrives until the next onStarted.
        messagesDisposable = asyncMessageModel.unreadMessageApiModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showMessages(it) }, { view.onErrorApiCall(messageUsItem(), messagingTile(emptyList(), 0)) })
    }

    fun onStop() {
        messagesDisposable?.dispose()
        // Cleared so that a later onStarted has nothing to dispose.
        messagesDisposable = null
    }

    private fun showMessages(apiModel: ApiModel) {
        val conversationId = apiModel.conversationId
        // Either count being positive is enough, and a null count counts as 0:
        // numberOfUnreadMessages null with totalUnreadConversation 2 gives true.
        val hasUnread = (apiModel.numberOfUnreadMessages ?: 0) > 0 || (apiModel.totalUnreadConversation ?: 0) > 0
        // A non-null conversationId alone is enough, even when isConversationAvailable is null.
        val hasConversation = apiModel.isConversationAvailable == true || conversationId != null
        // A null list gives no rows; an unknown or missing status becomes null through the safe
        // call.
        val asyncMessages = apiModel.unreadMessages.orEmpty().map {
            ConversationMessage.AsyncMessage(
                it.conversationId, it.lastMessageTimestamp, it.numberOfUnreadMessages, it.lastMessage,
                it.engagementTitle, it.conversationStatus?.toConversationStatus(), it.originatorRole
            )
        }
        // Each emission launches its own coroutine, so the view update lands only after the
        // dispute fetch finishes.
        presenterScope.launch {
            // Disputes are fetched only when the switch is on; any exception yields none, so the
            // async rows still show.
            val disputes = if (isHelpMessagingTileEnabled()) {
                runCatching { conversationModelApi.getConversationMessages() }.getOrDefault(emptyList()).map {
                    ConversationMessage.DisputeMessage(
                        it.id, it.lastMessageAtInMilliSecs, it.unReadMsgCount, it.lastMessage, it.title,
                        it.status?.toConversationStatus()
                    )
                }
            } else {
                emptyList()
            }
            // Four slots in order: reply item, your-messages item, messaging tile and message-us
            // item, where null means that tile is absent.
            view.updateMessageBadge(
                if (hasUnread) {
                    HelpItem.MessageReplyItem(R.string.help_message_reply_title, R.string.help_message_reply_message) {
                        // conversationId may be null here, for example when only the unread counts
                        // are positive.
                        view.showAsyncConversationPage(conversationId)
                    }
                } else {
                    null
                },
                if (hasConversation) {
                    HelpItem.YourMessagesItem(
                        R.string.help_your_messages_title, R.string.help_your_messages_message,
                        isItemForMessageUs = false
                    ) { view.showAsyncConversationPage(conversationId) }
                } else {
                    null
                },
                messagingTile(asyncMessages + disputes, apiModel.totalUnreadConversation ?: asyncMessages.size),
                if (hasConversation) null else messageUsItem()
            )
        }
    }

    /**
     * Opens the conversation page without an id; it also serves as the error fallback in
     * onStarted.
     */
    private fun messageUsItem() = HelpItem.YourMessagesItem(
        R.string.message_us, R.string.help_contact_us_faster_item_message, isItemForMessageUs = true
    ) { view.showAsyncConversationPage(null) }

    /**
     * Both button actions are always set here, so the tile shows both its view-all and message
     * buttons.
     */
    private fun messagingTile(conversations: List<ConversationMessage>, unread: Int) = HelpItem.MessageTileActionItem(
        titleId = R.string.messages,
        messagId = R.string.help_messages_tile_info,
        totalUnreadConversation = unread,
        helpActions = conversations,
        viewAllMessagesAction = { view.showAsyncConversationPage(null) },
        messageCebaAction = { view.showCeba() }
    )

    /**
     * Read on every call, so a switch change affects the next message update.
     */
    fun isHelpMessagingTileEnabled(): Boolean = helpSwitch.isHelpMessagingTileEnabled()

    fun trackUniversalSearchIconClick() = helpAnalytics.trackInteraction(UNIVERSAL_SEARCH)

    fun onAppFeedbackClick() {
        helpAnalytics.trackInteraction(APP_FEEDBACK)
        view.showAppFeedback()
    }

    fun onServicesFeedbackClick() {
        helpAnalytics.trackInteraction(SERVICES_FEEDBACK)
        view.showServicesFeedback()
    }

    fun onFeedbackDialogDismissed() = helpAnalytics.trackInteraction(FEEDBACK_DISMISSED)

    override fun onSearchClick() {
        helpAnalytics.trackInteraction(SEARCH)
        view.showSearch()
    }

    override fun onSuggestionClick(deeplink: String, trackingKey: String?) {
        // The tracking key is optional; the deeplink opens either way.
        trackingKey?.let { helpAnalytics.trackInteraction(it) }
        view.openDeeplink(deeplink)
    }

    override fun onFindUsClick() {
        helpAnalytics.trackInteraction(FIND_US)
        view.showFindUs()
    }

    /**
     * Not tracked; a null uri is passed on unchanged.
     */
    override fun onErrorItemClick(actionUri: String?) = view.openServiceMessage(actionUri)

    override fun onActionClick(uri: String, interaction: String, milestone: String) {
        // Tracked before routing, with the item's interaction and milestone.
        helpAnalytics.trackInteraction(interaction, milestone)
        // The two in-app uris open their own screens; any other uri goes to showLinkAction.
        when (uri) {
            MESSAGES_DEEPLINK -> view.showAsyncConversationPage(null)
            CEBA_DEEPLINK -> view.showCeba()
            else -> view.showLinkAction(uri)
        }
    }

    /**
     * Async rows open the async conversation page and dispute rows open the conversation manager,
     * both by the row's conversationId.
     */
    override fun onConversationClick(conversation: ConversationMessage) = when (conversation) {
        is ConversationMessage.AsyncMessage -> view.showAsyncConversationPage(conversation.conversationId)
        is ConversationMessage.DisputeMessage -> view.showConversationManager(conversation.conversationId)
    }

    /**
     * Interaction keys passed to trackInteraction; VIEW_ALL and MESSAGE_US serve as HelpAction
     * interactions instead.
     */
    private companion object {
        const val VIEW_ALL = "view-all"
        const val MESSAGE_US = "message-us"
        const val UNIVERSAL_SEARCH = "universal-search"
        const val APP_FEEDBACK = "about-the-app"
        const val SERVICES_FEEDBACK = "complaints-and-compliments"
        const val FEEDBACK_DISMISSED = "feedback-dismissed"
        const val SEARCH = "search"
        const val FIND_US = "find-us"
    }
}
