/*
 * Sends a pending navigation to the matching outbound call: statements by account, awards hub by
 * account number. A null receiver does nothing.
 */
package com.fenletra.managecreditcard.statements.ui.nav

import android.content.Context
import com.fenletra.managecreditcard.statements.ui.model.PendingNavigation

internal fun PendingNavigation?.navigate(context: Context, outbound: CreditCardStatementsOutbound) {
    when (this) {
        is PendingNavigation.AllStatements -> outbound.navigateToStatements(
            context = context,
            account = this.account,
        )

        is PendingNavigation.AwardsHub -> outbound.navigateToAwardHub(
            context,
            this.accountNumber,
        )

        null -> Unit
    }
}
