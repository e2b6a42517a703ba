/*
 * Builds the Intent that opens the monthly summary screen. It launches the shared toolbar host
 * activity with the monthly summary navigation graph and no start arguments.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.nav

import android.content.Context
import android.content.Intent
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.MonthlySummaryNav
import com.fenletra.netbank.navigation.NavigationParameters

class MonthlySummaryNavImpl(private val appContext: Context) : MonthlySummaryNav {
    override fun createMonthlySummaryIntent(): Intent {
        // Each call builds a new Intent from the application context; nothing is cached.
        return NavigationHostToolbarActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.monthly_summary,
                args = null
            )
        )
    }
}
