/*
 * Defines the Everyday Investing component graph: when the host builds it, it applies edge-to-edge
 * padding to the activity's content view and registers eight destinations, from account details to
 * linked accounts, all sharing one nav controller and context route. The start destination is
 * chosen by the constructor and defaults to AccountDetails, which the intent factory relies on.
 */
package com.fenletra.netbank.ui.commsec.view.navigation

import android.view.View
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable.navigation.closedAccountsComposable
import com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.navigation.statementsHistoryComposable

/**
 * Sets up the nested navigation graph for Everyday Investing.
 */
class EverydayInvestingPortfolioNavigation(
    private val startDestination: EverydayInvestingRoute = EverydayInvestingRoute.AccountDetails
) : ComponentNavigation {

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // The padding goes on the activity's root content view, so it affects every destination
        // registered below, and it is reapplied whenever this graph is built.
        val activity = navController.context as ComposeNavigationHostActivity
        val contentView: View = activity.findViewById(android.R.id.content)
        activity.applyEdgeToEdgePadding(contentView)
        accountDetailsComposable(navController, contextRoute)
        directoryComposable(navController, contextRoute)
        assetOverviewComposable(navController, contextRoute)
        manageAccountComposable(navController, contextRoute)
        statementsHistoryComposable(navController, contextRoute)
        closedAccountsComposable(navController, contextRoute)
        shareTfnComposable(navController, contextRoute)
        linkedAccountComposable(navController, contextRoute)
    }

    /**
     * Returns the constructor value, so a caller can start at, for example, Directory instead of
     * AccountDetails.
     */
    override fun startDestination(): ComponentRoute = startDestination
}
