package com.fenletra.netbank.mynotifications.common

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

/**
 * Exposes the cash code state the notification screen needs to act on an item.
 */
interface MyNotificationsHandler {
    val activeSecondsToExpiry: Int
    val cashCodeToken: String?
    val cashCodeAmount: String?

    /**
     * checks if the cashcode notification has expired or not
     *
     * @param category category of the clicked item
     *
     * @return true/false indicating if the cashcode has expired.
     * */
    fun hasCashCodeNotificationExpired(category: NotificationCategory): Boolean
}
