/*
 * Supplies the navigation component used by the domestic asset overview intent: when the host
 * builds its graph, it pads the activity's content view for edge-to-edge display and then
 * registers the single overview destination.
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

class InvestingDomesticAssetOverviewComposableNavigation(
    private val startDestination: InvestingDomesticAssetRoute =
        InvestingDomesticAssetRoute.domesticAssetOverview,
) : ComponentNavigation {
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // Both casts require the controller's context to be a ComposeNavigationHostActivity; the
        // padding is applied to the android.R.id.content view each time this graph is built.
        val contentView =
            (navController.context as ComposeNavigationHostActivity).findViewById<View>(
                android.R.id.content,
            )
        (navController.context as ComposeNavigationHostActivity).applyEdgeToEdgePadding(contentView)
        investingDomesticAssetComposable(
            navController = navController,
            contextRoute = contextRoute,
        )
    }

    /**
     * Returns the constructor value, which is the overview route by default.
     */
    override fun startDestination(): ComponentRoute = startDestination
}
