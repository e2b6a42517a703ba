/*
 * Shared base for transaction-style push handlers, turning a payload into an intent for the
 * transaction receipt screen. Subclasses call deepLinkToAccountTransactions after queueing their
 * own tracking.
 */
package com.fenletra.netbank.application.navigation.handlers

import com.fenletra.netbank.application.navigation.NotificationPendingNavigation
import com.fenletra.netbank.application.navigation.NotificationPendingNavigation.Intents
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.utils.AuthTools
import com.fenletra.pushnotifications.data.api.FcmPayload

abstract class TransactionNotificationHandler(
    private val authTools: AuthTools,
    private val transactionReceiptNav: TransactionReceiptNav,
) : NotificationHandler {

    protected fun deepLinkToAccountTransactions(notificationPayload: FcmPayload): NotificationPendingNavigation? {
        if (authTools.userIsRegisteredAsNetBankCustomer()) {
            val keyValuePairs = notificationPayload.keyValuePairs ?: emptyList()
            // associateBy keeps the last value per key, so repeated "ac" or "tid" pairs resolve to
            // the later one; a missing pair list behaves as an empty map and gives null below.
            val notificationMap = keyValuePairs.associateBy({ it.key }, { it.value })
            val (accountNumber, transactionId) = Pair(
                notificationMap[NotificationHandler.ACCOUNT_NUMBER_HASH],
                notificationMap[TRANSACTION_ID],
            )

            // Only the account hash is required: pairs ac=X7 with no tid launch the receipt for X7
            // with a null transaction identifier, while tid without ac returns null.
            return if (accountNumber != null) {
                Intents(
                    transactionReceiptNav.createTransactionReceiptIntent(
                        TransactionReceiptNav.LaunchParams(
                            accountHash = accountNumber,
                            transactionIdentifier = transactionId,
                            fromNotification = true,
                        ),
                    ),
                )
            } else {
                null
            }
        } else {
            return null
        }
    }
}

private const val TRANSACTION_ID = "tid"
