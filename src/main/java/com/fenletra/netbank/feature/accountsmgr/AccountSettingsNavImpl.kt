/*
 * Builds the Intent that opens AccountSettingActivity for one account, with an optional data Uri
 * and caller extras.
 */
package com.fenletra.netbank.feature.accountsmgr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountsmgr.view.AccountSettingActivity
import com.fenletra.netbank.navigation.AccountSettingsNav

class AccountSettingsNavImpl(
    private val appContext: Context,
) : AccountSettingsNav {

    override fun createAccountSettingsIntent(account: Account, data: Uri?, extras: Bundle?): Intent =
        Intent(appContext, AccountSettingActivity::class.java)
            .apply {
                setData(data)
                extras?.let { bundle -> putExtras(bundle) }
                // Added after the caller's extras, so a bundle entry under "selectedAccountInfo"
                // is replaced by this account.
                putExtra("selectedAccountInfo", account)
            }
}
