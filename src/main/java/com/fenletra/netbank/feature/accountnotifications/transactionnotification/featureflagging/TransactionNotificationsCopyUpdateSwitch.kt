package com.fenletra.netbank.feature.accountnotifications.transactionnotification.featureflagging

/**
 * Whether the transaction notification settings show the updated copy; implemented by
 * featureflagging.Switches.
 */
interface TransactionNotificationsCopyUpdateSwitch {
    val isTransactionNotificationsCopyUpdateEnabled: Boolean
}
