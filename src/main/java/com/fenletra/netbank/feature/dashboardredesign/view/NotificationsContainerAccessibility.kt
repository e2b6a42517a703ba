/*
 * Assembles the full spoken description for a notification card in the container.
 * getAccessibilityTitle joins the title, the optional content and a button hint, each passed
 * through NotificationAccessibility so digit codes are spelled out. For lists with more than one
 * card, it then prefixes the severity label, and cards after the first also get a "next" string.
 * getCardlessCashAccessibilityTitle builds a separate description that always uses the critical
 * label.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

import android.content.Context
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.feature.dashboardredesign.model.NotificationsContainerModel
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity

class NotificationsContainerAccessibility(
    private val context: Context,
    private val notificationAccessibility: NotificationAccessibility
) {

    private fun getAccessibilityString(item: NotificationsContainerModel, list: List<NotificationsContainerModel>): String {

        var contentDescription = ""

        // Each text part is followed by a single space, so the button hint ends up separated from
        // the preceding text.
        contentDescription += notificationAccessibility.getAccessibilityStringForCategory(item.title, item.category) + " "

        if(null != item.content){
            contentDescription += notificationAccessibility.getAccessibilityStringForCategory(item.content, item.category) + " "
        }

        contentDescription += context.getString(NetbankResourceIds.string.notification_centre_accessibility_button)

        // indexOf compares with equals and returns the first matching position. An item that isn't
        // in the list gives -1, which falls into the "next" branch below.
        val index = list.indexOf(item)

        // A list of zero or one item gets no prefix. For three items, the first reads "<severity>
        // <description>" and the second and third read "<next> <severity> <description>".
        contentDescription = if(list.size > 1) {
            if (index < list.size) {
                if (index == 0) {
                    "${notificationAccessibility.getAccessibilityImportanceString(item.severity)} $contentDescription"
                } else {
                    "${context.getString(NetbankResourceIds.string.notification_centre_next)} ${notificationAccessibility.getAccessibilityImportanceString(item.severity)} $contentDescription"
                }
            } else {
                contentDescription
            }
        } else {
            contentDescription
        }
        return contentDescription
    }

    fun getAccessibilityTitle(
        item: NotificationsContainerModel,
        items: List<NotificationsContainerModel>
    ): String {
        return getAccessibilityString(item, items)
    }

    /**
     * The severity is fixed at CRITICAL whatever the item's own severity. Only the title has its
     * digits spelled out. The content is appended as given, straight after the title's full stop
     * and with no space, and the button hint follows it with no separator.
     */
    fun getCardlessCashAccessibilityTitle(title: String?, content:String?, notificationCategory: NotificationCategory):String {
        return notificationAccessibility.getAccessibilityImportanceString(NotificationItemSeverity.CRITICAL)  +
                ". ${notificationAccessibility.getAccessibilityStringForCategory(title, notificationCategory)}."  +
                content +
                context.getString(NetbankResourceIds.string.notification_centre_accessibility_button)
    }
}
