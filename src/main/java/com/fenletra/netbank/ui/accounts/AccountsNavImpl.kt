/*
 * Builds the AccountsActivity intent from the application context, always setting its data to the
 * given URI (even null) and copying extras only when a bundle is supplied.
 */
package com.fenletra.netbank.ui.accounts

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.netbank.navigation.AccountsNav

class AccountsNavImpl(
    private val appContext: Context
) : AccountsNav {
    override fun createAccountsIntent(data: Uri?, extras: Bundle?): Intent {
        return AccountsActivity.createIntent(appContext)
            .also { accountsIntent ->
                accountsIntent.data = data
                extras?.also { accountsIntent.putExtras(it) }
            }
    }
}
