/*
 * Declares what the help list screen must do. Callers fill it with help items and search
 * suggestions, update message badges or fall back when the API call fails, and send each user
 * choice to a show or open method that moves elsewhere.
 */
package com.fenletra.helpandsupport.help.ui.main

import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.SearchSuggestion
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.ServiceMessage
import com.fenletra.helpandsupport.help.ui.viewitem.HelpItem
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.core.device.DeviceUtils

interface HelpFragmentView : BaseMvpView {
    fun showContactUs()

    fun showSoftwareLicences()

    fun showFeedback()

    fun showC2CPliaMenu(topicName: String, topicId: String)

    fun showCurrentCustomerComplaints()

    fun showServicesFeedback()

    fun showFindUs()

    fun showAppFeedback()

    fun showSearch()

    fun showCeba()

    /**
     * The conversation id may be null.
     */
    fun showAsyncConversationPage(conversationId: Int?)

    fun setHelpList(helpItems: List<HelpItem>, deviceUtils: DeviceUtils)

    fun updateSearchCard(searchSuggestions: List<SearchSuggestion>)

    /**
     * isSsoStepUp defaults to false, so callers pass it only for links that need the step-up flag.
     */
    fun openDeeplink(deeplink: String, isSsoStepUp: Boolean = false)

    /**
     * Every tile argument is nullable, so an implementation must cope with any of these tiles
     * being absent from the list.
     */
    fun updateMessageBadge(
        messageReplyItem: HelpItem.MessageReplyItem?,
        yourMessagesItem: HelpItem.YourMessagesItem?,
        messagingTile: HelpItem.MessageTileActionItem?,
        messageUsItem: HelpItem.YourMessagesItem?
    )

    fun onErrorApiCall(messageUsItem: HelpItem.YourMessagesItem?, messagingTile: HelpItem.MessageTileActionItem?)

    fun openServiceMessage(actionUri: String?)

    fun removeServiceMessage()

    fun showTermsAndConditions(sectionName: String, pageName: String)

    fun showServiceMessage(serviceMessage: ServiceMessage)

    fun showFeedbackDialog()

    fun showConversationManager(conversationId: String)

    fun showForYouBackupContent()

    fun showAccountsBackupContent()

    fun showHomeBackupContent()

    fun showFinancialDifficulty()

    fun showLinkAction(actionDeeplink: String)
}
