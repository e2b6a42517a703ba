/*
 * Builds the Intent that opens the Better Business Loan manage screen for an account, and logs the
 * manage-button interaction first. The intent targets NavigationHostActivity with the manage
 * navigation graph, starts at the manage fragment and uses the no-toolbar theme.
 */
package com.fenletra.betterbusinessloan.ui.nav

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.betterbusinessloan.ui.R
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.api.nav.BetterBusinessLoanManageNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

/** [BetterBusinessLoanManageNav] for Better Business Loan */
class BetterBusinessLoanManageNavImpl @Inject constructor(
    private val appContext: Context,
    private val analytics: BetterBusinessLoanAnalytics
) : BetterBusinessLoanManageNav {

    override fun navigateToManageAccount(accountSummary: AccountSummary): Intent {
        // The event is logged when the Intent is built, whether or not the caller ever starts it.
        analytics.trackInteractionForBetterBusinessLoanManageButton(accountSummary.salesProductCode)
        return NavigationHostActivity.createIntent(
            appContext, NavigationParameters(
                navGraph = R.navigation.nav_graph_manage,
                startDest = R.id.betterBusinessLoanManageFragment,
                args = bundleOf("accountSummary" to accountSummary),
                theme = Theme.NO_TOOLBAR
            )
        )
    }
}
