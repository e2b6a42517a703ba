package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.DeepLink
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.pushnotifications.data.api.FcmPayload
import javax.inject.Inject

class CeeNotificationHandler @Inject constructor(
    private val authTools: AuthTools,
) : NotificationHandler {

    /**
     * Returns null, meaning no navigation, unless the user is registered and the payload carries a
     * "dl" pair.
     */
    private fun showCeeDeeplink(fcmPayload: FcmPayload): NotificationPendingNavigation? {
        return if (authTools.userIsRegisteredAsNetBankCustomer()) {
            // Key match ignores case, so "DL" and "dl" both work; the first match wins.
            val dl = fcmPayload.keyValuePairs?.find { it.key.equals("dl", ignoreCase = true) }
            if (dl != null) {
                DeepLink("app.example.phone://" + dl.value)
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation? {
        return showCeeDeeplink(notificationPayloadData.payload)
    }
}
