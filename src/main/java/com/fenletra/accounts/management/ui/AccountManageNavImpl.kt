/*
 * Builds the Intent that opens AccountManageActivity for a given account, putting the Account
 * under the ACCOUNT extra key declared beside the fragment.
 */
package com.fenletra.accounts.management.ui

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.AccountManageNav

class AccountManageNavImpl(private val appContext: Context) : AccountManageNav {
    override fun createAccountManageIntent(account: Account): Intent {
        val intent = Intent(appContext, AccountManageActivity::class.java)
        intent.putExtra(ACCOUNT, account)
        return intent
    }
}
