/*
 * Answers MyNotificationsHandler's cash-code queries (whether a notification category has expired,
 * token, amount and seconds to expiry) by forwarding each to CardlessCashUtils; it keeps no state,
 * so every property read calls the utility afresh.
 */
package com.fenletra.netbank.feature.cardlesscash

import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationCategory

class CardlessCashNotificationImpl : MyNotificationsHandler {
    override fun hasCashCodeNotificationExpired(category: NotificationCategory) =
        CardlessCashUtils.hasNotificationExpired(category)

    override val cashCodeToken get() = CardlessCashUtils.getToken()

    override val cashCodeAmount: String get() = CardlessCashUtils.getAmount()

    override val activeSecondsToExpiry get() = CardlessCashUtils.getSecondsToExpiry()
}
