/*
 * Models the help screen as a sealed set of view items, mostly resource IDs held as Int plus click
 * callbacks, and maps raw status strings to ConversationStatus. Several subclasses forward their
 * own constructor values to an open or abstract base, so the same value can be read under two
 * names. HelpAction is nested here but is not a HelpItem; it only appears inside the action lists
 * of the actions items.
 */
package com.fenletra.helpandsupport.help.ui.viewitem

import java.util.Locale
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.SearchSuggestion
import com.fenletra.helpandsupport.help.data.digitalplatform.services.help.model.ServiceMessage

/**
 * Lowercases with the default locale and matches only "open". Any other text, including "closed",
 * an empty string or an unknown value, yields Closed, so "OPEN" gives Open and "pending" gives
 * Closed.
 */
internal fun String.toConversationStatus(): ConversationStatus {
    return when (this.lowercase(Locale.getDefault())) {
        ConversationStatus.Open.value -> ConversationStatus.Open
        else -> ConversationStatus.Closed
    }
}

sealed class HelpItem {

    open class TitleMessageItem(
        val titleId: Int,
        val messageId: Int,
        val iconId: Int? = null,
        val action: () -> Unit
    ) : HelpItem()

    data class HelpAction(
        val iconId: Int? = null,
        val titleId: Int,
        val messageId: Int,
        val actionUri: String?,
        val interaction: String,
        val milestone: String,
        val badgeEnabled: Boolean,
        val action: (() -> Unit)? = null,
        val isButton: Boolean = false
    )

    abstract class BaseHelpActionsItem(
        val title: Int,
        val actions: List<HelpAction>
    ) : HelpItem()

    abstract class BaseHelpActionsItemV2(
        val title: Int,
        val messageId: Int,
        val iconId: Int? = null,
        val actions: List<HelpAction>
    ) : HelpItem()

    open class YourMessagesItem(
        val title: Int,
        val message: Int,
        val icon: Int? = null,
        val isItemForMessageUs: Boolean,
        messagesAction: () -> Unit,
    ) : TitleMessageItem(title, message, icon, messagesAction)

    class ConnectWithUsActionsItem(val titleId: Int, helpActions: List<HelpAction>) :
        BaseHelpActionsItem(titleId, helpActions)

    class ConnectWithUsActionsItemV2(
        val titleId: Int,
        val message: Int,
        val icon: Int? = null,
        val helpAction: List<HelpAction>
    ) : BaseHelpActionsItemV2(titleId, message, icon, helpAction)

    /**
     * Data class equality includes the lambda, which compares by reference, so two items are equal
     * only when they hold the same function instance.
     */
    data class LinkViewItem(val title: Int, val action: () -> Unit) :
        HelpItem()

    data class SearchViewItem(val suggestions: List<SearchSuggestion> = emptyList()) :
        HelpItem()

    data class MessageReplyItem(val titleId: Int, val messageId: Int, val action: () -> Unit) :
        HelpItem()

    data class ErrorItem(val serviceMessage: ServiceMessage) : HelpItem()

    /**
     * helpActions holds conversation summaries rather than HelpAction values and may be null. Both
     * callbacks default to null.
     */
    data class MessageTileActionItem(
        val titleId: Int,
        val messagId: Int,
        val totalUnreadConversation: Int,
        val helpActions: List<ConversationMessage>?,
        val viewAllMessagesAction: (() -> Unit)? = null,
        val messageCebaAction: (() -> Unit)? = null
    ) : HelpItem()

    abstract class MessageContentViewItem(
        val titleResourceId: Int,
        val messageResourceId: Int?,
        val isBadgeEnabled: Boolean,
        val iconResourceId: Int? = null,
        val accessibilityResourcesId: Int?
    ) : HelpItem()

    /**
     * isCebaBadgeEnabled is a var, but the base isBadgeEnabled is copied at construction.
     * Reassigning it later leaves the inherited value unchanged.
     */
    data class CebaViewItem(
        val cebaTitleResourceId: Int,
        val cebaMessageResourceId: Int?,
        var isCebaBadgeEnabled: Boolean,
        val cebaIconId: Int? = null,
        val cebaAccessibilityResourcesId: Int?
    ) : MessageContentViewItem(
        cebaTitleResourceId,
        cebaMessageResourceId,
        isCebaBadgeEnabled,
        cebaIconId,
        cebaAccessibilityResourcesId
    )

    /**
     * Sets message, icon and accessibility IDs to null and disables the badge, so only the title
     * varies.
     */
    data class FindUsViewItem(val findUsTitleResourceId: Int) : MessageContentViewItem(
        findUsTitleResourceId, null, false, accessibilityResourcesId = null)

}
