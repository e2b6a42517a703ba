/*
 * Builds the Intents for dashboard-related screens behind the DashboardNav interface; each method
 * only returns an Intent and starts nothing itself.
 */
package com.fenletra.netbank.feature.dashboardredesign

import android.content.Context
import android.content.Intent

import com.fenletra.dashboard.ui.feature.logout.UnauthenticatedActivity
import com.fenletra.netbank.feature.dashboardredesign.view.CardlessCashandFindUsActivity
import com.fenletra.netbank.feature.dashboardredesign.view.DashboardActivity
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.accounts.R as AccountsResources
import com.fenletra.shortcuts.ui.view.ShortcutsActivity

/**
 * appContext is kept for the object's lifetime and is used by every method except
 * createUnauthenticatedIntent.
 */
internal class DashboardNavImpl(private val appContext: Context) : DashboardNav {

    override fun createDashboardIntent(): Intent {
        return DashboardActivity.createIntent(appContext)
    }

    /**
     * Unlike the other methods, this one uses the caller's activity context instead of the stored
     * application context, and passes the logged-out-by-user flag on to UnauthenticatedActivity.
     */
    override fun createUnauthenticatedIntent(activityContext: Context, isLoggedOutByUser: Boolean): Intent {
        return UnauthenticatedActivity.createIntent(activityContext, isLoggedOutByUser)
    }

    override fun createShortcutsIntent(): Intent {
        return Intent(appContext, ShortcutsActivity::class.java)
    }

    /**
     * Opens the simple balance customisation flow inside the generic NavigationHostActivity by
     * naming its navigation graph, with no arguments and the NO_TOOLBAR theme.
     */
    override fun createSimpleBalanceCustomisationIntent(): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = AccountsResources.navigation.nav_graph_simple_balance_customisation,
                args = null,
                theme = Theme.NO_TOOLBAR
            ),
        )
    }

    override fun createCardlessCashandFindUsIntent(): Intent {
        return CardlessCashandFindUsActivity.createIntent(context = appContext)
    }
}
