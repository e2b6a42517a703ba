/*
 * Adapts the static CardlessCashUtils helpers to the UiCardlessCashUtils interface, so callers can
 * hold an instance. Each override only delegates, adding no logic or caching.
 */
package com.fenletra.netbank.feature.dashboardredesign.model

import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory
import com.fenletra.netbank.utils.UiCardlessCashUtils

internal class CardlessCashUtilsImpl() : UiCardlessCashUtils {

    override fun getSecondsToExpiry(): Int = CardlessCashUtils.getSecondsToExpiry()

    override fun getToken(): String? = CardlessCashUtils.getToken()

    override fun hasNotificationExpired(category: NotificationCategory): Boolean = CardlessCashUtils.hasNotificationExpired(
        category)
}
