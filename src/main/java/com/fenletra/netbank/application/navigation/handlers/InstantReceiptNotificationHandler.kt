/*
 * Handles instant-receipt pushes by queueing an analytics interaction and then delegating to the
 * base class's transaction-receipt navigation. The interaction name separates pushes whose Bundle
 * carries the "onboardingIR" key, reported as "onboarding-interaction", from the rest, reported as
 * "interaction".
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPayloadData
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler.Companion.PUSH_SECTION_NAME
import com.fenletra.netbank.application.navigation.handlers.NotificationHandler.Companion.PUSH_IR_PAGE_NAME
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import javax.inject.Inject

class InstantReceiptNotificationHandler @Inject constructor(
    authTools: AuthTools,
    transactionReceiptNav: TransactionReceiptNav,
) : TransactionNotificationHandler(authTools, transactionReceiptNav) {

    override fun handle(notificationPayloadData: NotificationPayloadData): NotificationPendingNavigation? {
        // Tracking is queued before the base class checks registration and the account hash, so
        // the event is recorded even when handle returns null.
        OmnitureAnalyticsUtils.queueTrackPageInteraction(
            sectionName = PUSH_SECTION_NAME,
            pageName = PUSH_IR_PAGE_NAME,
            interactionName = if (notificationPayloadData.bundle.containsKey(IR_ONBOARDING_KEY)) {
                "onboarding-interaction"
            } else {
                "interaction"
            },
        )

        return deepLinkToAccountTransactions(notificationPayloadData.payload)
    }
}

private const val IR_ONBOARDING_KEY = "onboardingIR"
