/*
 * Builds the account management Intent from the injected application context, targeting
 * AccountManageActivity and attaching the Account under the "account" extra key.
 */
package com.fenletra.accounts.management.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.accounts.management.ui.AccountManageActivity
import com.fenletra.netbank.domain.Account
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccountManageInboundImpl @Inject constructor(
    @ApplicationContext private val appContext: Context
) : AccountManageInbound {

    /**
     * The receiving screen has to read the same "account" key. This putExtra call compiles only
     * because Account is Parcelable or Serializable.
     */
    override fun createAccountManageIntent(account: Account): Intent =
        Intent(appContext, AccountManageActivity::class.java)
            .putExtra("account", account)
}
