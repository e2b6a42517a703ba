/*
 * Builds the intent that opens the accounts customisation screen, using the context supplied at
 * construction and delegating to the activity's createIntent.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.navigation.AccountsCustomisationNav
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationActivity

class AccountsCustomisationNavImpl(private val context: Context) : AccountsCustomisationNav {

    override fun createAccountsCustomisationIntent(): Intent {
        return AccountsCustomisationActivity.createIntent(context)
    }
}
