/*
 * Builds the intent for the overdraw notifications screen of one given account.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface OverdrawNotificationsNav {
    fun createOverdrawNotificationsIntent(
        account: Account
    ): Intent
}
