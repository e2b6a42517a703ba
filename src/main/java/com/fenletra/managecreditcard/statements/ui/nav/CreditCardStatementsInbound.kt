/*
 * Returns a statements entry intent for an account hash; null means none.
 */
package com.fenletra.managecreditcard.statements.ui.nav

import android.content.Context
import android.content.Intent

interface CreditCardStatementsInbound {
    fun intent(context: Context, accountHash: String): Intent?
}
