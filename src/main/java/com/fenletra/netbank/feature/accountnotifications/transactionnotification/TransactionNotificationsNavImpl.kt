/*
 * Builds the intent that opens an account's transaction notification settings, using the context
 * given at construction.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationSettingsActivity
import com.fenletra.netbank.navigation.TransactionNotificationsNav

/**
 * Opens the transaction notification settings of the given account.
 */
class TransactionNotificationsNavImpl(private val appContext: Context) : TransactionNotificationsNav {

    /**
     * The intent comes from the settings activity's own factory, so it carries the account.
     */
    override fun createTransactionNotificationsIntent(account: Account): Intent =
        TransactionNotificationSettingsActivity.createIntent(appContext, account)
}
