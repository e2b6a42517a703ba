/*
 * Declares how to build the home loan redraw Intent for an account, with both amounts optional.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface HomeLoanRedrawNav {
    fun createHomeLoanRedrawIntent(
        redrawBalance: Double?,
        expectedMonthlyRepaymentAmount: Double?,
        account: Account
    ): Intent
}
