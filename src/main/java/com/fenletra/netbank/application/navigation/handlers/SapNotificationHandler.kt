/*
 * Handles SAP pushes by queueing an analytics interaction whose page name depends on the payload
 * type, then delegating to the shared transaction-receipt navigation.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler.Companion.PUSH_SECTION_NAME
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import javax.inject.Inject

class SapNotificationHandler @Inject constructor(
    authTools: AuthTools,
    transactionReceiptNav: TransactionReceiptNav,
) : TransactionNotificationHandler(authTools, transactionReceiptNav) {
    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation? {
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            sectionName = PUSH_SECTION_NAME,
            pageName = when (notificationPayloadData.payload.type.name) {
                "SAP_IP" -> "sap-ip"
                else -> "sap-ir"
            },
            interactionName = "int-interaction",
        )

        return deepLinkToAccountTransactions(notificationPayloadData.payload)
    }
}
