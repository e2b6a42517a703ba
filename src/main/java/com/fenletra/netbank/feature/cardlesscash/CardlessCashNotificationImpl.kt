package com.fenletra.netbank.feature.cardlesscash

import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

/**
 * Passes every notification query straight to CardlessCashUtils and adds no logic or state of its
 * own.
 */
class CardlessCashNotificationImpl : MyNotificationsHandler {
    override fun hasCashCodeNotificationExpired(category: NotificationCategory) =
        CardlessCashUtils.hasNotificationExpired(category)

    override fun getCashCodeToken() = CardlessCashUtils.getToken()

    override fun getCashCodeAmount(): String = CardlessCashUtils.getAmount()

    override fun getActiveSecondsToExpiry() = CardlessCashUtils.getSecondsToExpiry()
}
