/*
 * Builds the intent for the transaction notifications screen of one given account.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface TransactionNotificationsNav {
    fun createTransactionNotificationsIntent(
        account: Account
    ): Intent
}
