/*
 * Finds one action in a notification's action list, for both the data-layer and the
 * MyNotifications action models. Primary and secondary are matched by type, and the menu action by
 * the label "Dismiss", always ignoring case. Each returns the first match, or null when nothing
 * matches or the list is empty.
 */
package com.fenletra.notificationfeed.ui.extensions

import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction

internal fun List<NotificationItemAction>.getPrimaryAction(): NotificationItemAction? {
    return firstOrNull { it.type.equals("Primary", true) }
}

internal fun List<NotificationItemAction>.getSecondaryAction(): NotificationItemAction? {
    return firstOrNull { it.type.equals("Secondary", true) }
}


internal fun List<MyNotificationItemAction>.getMyPrimaryAction(): MyNotificationItemAction? {
    return firstOrNull { it.type.equals("Primary", true) }
}

internal fun List<MyNotificationItemAction>.getMySecondaryAction(): MyNotificationItemAction? {
    return firstOrNull { it.type.equals("Secondary", true) }
}

internal fun List<MyNotificationItemAction>.getMenuAction(): MyNotificationItemAction? {
    return firstOrNull { it.label.equals("Dismiss", true) }
}
