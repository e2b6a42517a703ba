/*
 * Contract for building the Intent that opens account management for a given Account.
 */
package com.fenletra.accounts.management.ui.navigation

import android.content.Intent

import com.fenletra.netbank.domain.Account

interface AccountManageInbound {
    fun createAccountManageIntent(account: Account): Intent
}
