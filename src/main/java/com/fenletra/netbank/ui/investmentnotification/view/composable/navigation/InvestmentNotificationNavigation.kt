/*
 * Builds the investment notification nested graph and reports its start route, which defaults to
 * notification details. When the graph is built, the host activity's content view first gets
 * edge-to-edge padding. Then the details, learn-more, error, review-order and renew-order
 * destinations are registered on the builder.
 */
package com.fenletra.netbank.ui.investmentnotification.view.composable.navigation

import android.view.View
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

class InvestmentNotificationNavigation(
    private val startDestination: InvestmentNotificationRoute =
        InvestmentNotificationRoute.NotificationDetails
) : ComponentNavigation {

    override fun startDestination(): InvestmentNotificationRoute =
        startDestination

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The controller's context must be a ComposeNavigationHostActivity. Any other context
        // makes this cast throw ClassCastException.
        val hostActivity = navController.context as (ComposeNavigationHostActivity)
        val content = hostActivity.findViewById<View>(android.R.id.content)
        // Padding is applied to android.R.id.content, the root content view. This runs once, each
        // time the graph is built.
        hostActivity.applyEdgeToEdgePadding(content)

        notificationDetailsComposable(navController, contextRoute)

        notificationLearnMoreComposable(navController, contextRoute)

        notificationErrorComposable(navController, contextRoute)

        notificationReviewOrderComposable(navController, contextRoute)

        notificationRenewOrderComposable(navController, contextRoute)
    }
}
