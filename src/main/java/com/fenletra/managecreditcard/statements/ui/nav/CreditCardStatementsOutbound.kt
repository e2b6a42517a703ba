/*
 * Navigates out to an account's statements list or, by account number, to the awards hub.
 */
package com.fenletra.managecreditcard.statements.ui.nav

import android.content.Context
import com.fenletra.netbank.domain.Account

interface CreditCardStatementsOutbound {
    fun navigateToStatements(context: Context, account: Account)
    fun navigateToAwardHub(context: Context, accountNumber: String)
}
