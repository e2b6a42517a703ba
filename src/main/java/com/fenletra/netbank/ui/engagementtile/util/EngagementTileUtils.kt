/*
 * Validation helpers for notification items that check for non-blank strings, an image that suits
 * the item's template, and a menu made of exactly one Remind and one Dismiss action with feedback
 * values. It also turns an item's loose attributes into a typed EngagementTileAttributes by
 * round-tripping them through Gson.
 */
package com.fenletra.netbank.ui.engagementtile.util

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItem
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationTemplate
import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileAttributes
import com.google.gson.Gson

internal object EngagementTileUtils {

    /**
     * Feedback values match regardless of case; find returns the first match, or null when none
     * matches, and a null feedback value never matches.
     */
    private fun getDismissMenuAction(menu: List<NotificationItemAction>): NotificationItemAction? =
        menu.find { it.feedback?.value.equals("Dismiss", ignoreCase = true) }

    private fun getRemindMeMenuAction(menu: List<NotificationItemAction>): NotificationItemAction? =
        menu.find { it.feedback?.value.equals("Remind", ignoreCase = true) }

    private fun isNotValid(string: String?): Boolean = !string.isValid()

    private fun String?.isValid(): Boolean = !this.isNullOrBlank()

    /**
     * A null action gives false; otherwise the action's own isValid must pass and its feedback
     * value must not be blank.
     */
    fun isActionValid(notificationItemAction: NotificationItemAction?): Boolean =
        notificationItemAction?.isValid() == true && !notificationItemAction.feedback?.value.isNullOrBlank()

    fun getEngagementTileItemAttributes(item: NotificationItem): EngagementTileAttributes {
        // The attributes are serialised to a JSON tree and parsed back, so fields are matched by
        // name and unknown ones are dropped.
        val gson = Gson()

        return gson.fromJson(
            gson.toJsonTree(item.attributes),
            EngagementTileAttributes::class.java
        )
    }

    /**
     * True only when every argument is non-null and not blank; with no arguments it returns true.
     */
    fun isAllValid(vararg args: String?): Boolean = args.none { isNotValid(it) }

    fun hasValidImage(
        backgroundImage: String?,
        animationUrl: String?,
        altImageUrl: String?,
        template: NotificationTemplate?
    ): Boolean =
        if (template == NotificationTemplate.ANIMATION_SECONDARY_ACTION) {
            !animationUrl.isNullOrBlank() && !altImageUrl.isNullOrBlank()
        } else {
            !backgroundImage.isNullOrBlank()
        }

    /**
     *  Check the view menu actions are valid
     *      1. view menu actions
     *      2. view menu actions size
     *      3. Valid dismiss and remind menu actions
     *      with feedback value
     *  @param menuActions view menu actions
     *  @return Boolean of valid MenuActions of View
     */
    fun hasValidMenuActions(menuActions: List<NotificationItemAction>?): Boolean =
        !menuActions.isNullOrEmpty() &&
            menuActions.size == 2 &&
            isActionValid(getRemindMeMenuAction(menuActions)) &&
            isActionValid(getDismissMenuAction(menuActions))
}
