/*
 * Contract for checking whether a notification category has expired and for reading a token and
 * seconds to expiry.
 */
package com.fenletra.netbank.utils

import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

interface UiCardlessCashUtils {
    fun hasNotificationExpired(notification: NotificationCategory): Boolean
    fun getToken(): String?
    fun getSecondsToExpiry(): Int
}
