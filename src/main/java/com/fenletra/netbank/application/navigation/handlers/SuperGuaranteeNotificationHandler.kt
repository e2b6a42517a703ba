/*
 * Opens the super-guarantee details screen from a push, handing it all of the payload's key-value
 * pairs, but only for users registered as NetBank customers.
 */
package com.fenletra.netbank.application.navigation.handlers

import android.app.Application
import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.Intents
import com.fenletra.netbank.feature.essuperguaranteeshare.view.ESSuperGuaranteeActivity
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.pushnotifications.data.api.FcmPayload
import java.util.ArrayList
import javax.inject.Inject

class SuperGuaranteeNotificationHandler @Inject constructor(
    val context: Application,
    private val authTools: AuthTools,
) : NotificationHandler {

    private fun showSuperGuaranteeDetails(
        fcmPayload: FcmPayload,
    ): NotificationPendingNavigation? {
        val keyValuePairs = fcmPayload.keyValuePairs
        // Returns null when the user is not registered or the payload has no pair list; an empty
        // list still opens the screen.
        return if (authTools.userIsRegisteredAsNetBankCustomer() && keyValuePairs != null) {
            Intents(
                ESSuperGuaranteeActivity.createIntent(
                    context,
                    ArrayList(keyValuePairs),
                ),
            )
        } else {
            null
        }
    }

    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation? {
        return showSuperGuaranteeDetails(notificationPayloadData.payload)
    }
}
