/*
 * Builds an explicit Intent for the statements list screen and attaches the chosen account under
 * the extra key selectedAccountInfo; the caller must start the returned Intent itself.
 */
package com.fenletra.netbank.feature.statements

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.statements.view.activity.StatementsListActivity
import com.fenletra.netbank.navigation.StatementsNav

/**
 * Implementation of the account statements navigation interface.
 */
class StatementsNavImpl(private val appContext: Context) : StatementsNav {

    override fun createStatementsIntent(account: Account): Intent {
        val intent = Intent(appContext, StatementsListActivity::class.java)
        // The Account goes in as an extra, so it must be Parcelable or Serializable for putExtra
        // to accept it.
        intent.putExtra("selectedAccountInfo", account)
        return intent
    }
}
