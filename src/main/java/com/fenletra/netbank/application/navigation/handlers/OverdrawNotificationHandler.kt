/*
 * Handles overdraw pushes by queueing an "overdraw-interaction" event on the "stl" page of the
 * "push" section, then returning the base class's transaction-receipt navigation for the account
 * named in the payload.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler.Companion.PUSH_SECTION_NAME
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler.Companion.PUSH_STL_PAGE_NAME
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import javax.inject.Inject

class OverdrawNotificationHandler @Inject constructor(
    authTools: AuthTools,
    transactionReceiptNav: TransactionReceiptNav,
) : TransactionNotificationHandler(authTools, transactionReceiptNav) {
    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation? {
        // The event is queued whether or not the user is registered or the payload names an
        // account, because those checks happen only afterwards in deepLinkToAccountTransactions.
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            sectionName = PUSH_SECTION_NAME,
            pageName = PUSH_STL_PAGE_NAME,
            interactionName = "overdraw-interaction",
        )

        return deepLinkToAccountTransactions(notificationPayloadData.payload)
    }
}
