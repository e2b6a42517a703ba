/*
 * Defines a four-step flow as nested navigation destinations: share details, then account sharing,
 * then additional info, then review and confirm. Each destination builds a themed background
 * modifier, gets a KitViewModel through viewModel(), and hands its screen a forward-navigation
 * lambda plus, except on the first screen, the shared onBackPressed. Forward moves navigate to the
 * next route and pop back to the current one without removing it, so Back retraces the steps. The
 * graph starts at ShareYourDetails, whose arguments default to values from kitParams.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.accountsharing.AccountSharingMain
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.additionalinfo.AdditionalInfoScreen
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.reviewconfirm.ReviewConfirmScreen
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.sharedetails.ShareDetailsMain
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

/**
 * kitParams is read only while the graph is built, to supply default argument values for the start
 * route.
 */
class KitNavigation(private val kitParams: KitParams) : ComponentNavigation {
    override fun startDestination(): ComponentRoute = KitNavigationRoutes.ShareYourDetails

    // This function contains the Navigation Route Definitions AND current-route Content for every screen in the Component backstack.
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The hard cast throws ClassCastException if the NavHostController's context is not a
        // ComposeNavigationHostActivity. The padding runs once per graph build, not once per
        // screen.
        val parentActivity = navController.context as ComposeNavigationHostActivity
        val contentView = parentActivity.findViewById<View>(android.R.id.content)
        parentActivity.applyEdgeToEdgePadding(contentView)

        // The as? cast yields null instead of throwing, so finish() below is skipped when the
        // context is not that activity.
        val koalaActivity = navController.context as? ComposeNavigationHostActivity
        // popBackStack() returns false when nothing could be popped. For example, from the first
        // screen, Back finishes the host activity instead of leaving an empty graph.
        val onBackPressed: () -> Unit = {
            when (navController.popBackStack()) {
                false -> koalaActivity?.finish()
                true -> { /* Nothing to do */
                }
            }
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = KitNavigationRoutes.ShareYourDetails,
            arguments = listOf(
                navArgument("client_id") {
                    // Neither argument allows null, so the defaults from kitParams apply whenever
                    // the route is opened without them.
                    defaultValue = kitParams.clientID
                    nullable = false
                },
                navArgument("request_uri") {
                    defaultValue = kitParams.requestUri
                    nullable = false
                },
                navArgument(KitNavigationRoutes.ShareYourDetails.route) {
                    defaultValue = kitParams.startDestination
                    nullable = false
                }
            )
        ) {
            val modifier = Modifier.background(HoneycombTheme.colors.background)
            // The lambda is kept across recompositions and rebuilt only if navController changes.
            // Its String parameter is ignored; the target is fixed.
            val onShareYourDetailsNavigation = remember(navController) {
                { _: String ->
                    navController.navigate(KitNavigationRoutes.AccountSharing.route) {
                        // With a stack of sharedetails, this navigates to accountsharing and first
                        // pops anything above sharedetails. Because inclusive is false,
                        // sharedetails stays, giving the stack sharedetails, accountsharing.
                        popUpTo(KitNavigationRoutes.ShareYourDetails.route) {
                            inclusive = false
                        }
                    }
                }
            }

            val viewModel = viewModel<KitViewModel>()
            ShareDetailsMain(
                modifier = modifier,
                onNavigateToAccountSharing = onShareYourDetailsNavigation,
                model = viewModel
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = KitNavigationRoutes.AccountSharing,
        ) {
            val modifier = Modifier.background(HoneycombTheme.colors.background)

            val viewModel = viewModel<KitViewModel>()

            val onAccountSharingNavigation = remember(navController) {
                { _: String ->
                    navController.navigate(KitNavigationRoutes.AdditionalInfo.route) {
                        // This follows the same pattern as the first step. Repeated taps cannot
                        // stack extra entries above accountsharing, because anything above it is
                        // popped before additionalinfo is pushed.
                        popUpTo(KitNavigationRoutes.AccountSharing.route) {
                            inclusive = false
                        }
                    }
                }
            }

            AccountSharingMain(
                modifier = modifier,
                onBack = onBackPressed,
                onNavigateToAdditionalInfo = onAccountSharingNavigation,
                viewModel = viewModel
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = KitNavigationRoutes.AdditionalInfo,
        ) {
            val modifier = Modifier.background(HoneycombTheme.colors.background)

            val viewModel = viewModel<KitViewModel>()

            val onAdditionalInfoNavigation = remember(navController) {
                { _: String ->
                    navController.navigate(KitNavigationRoutes.ReviewConfirm.route) {
                        // After this step the stack reads sharedetails, accountsharing,
                        // additionalinfo, reviewconfirm. Each onBackPressed pops one entry until
                        // only sharedetails remains.
                        popUpTo(KitNavigationRoutes.AdditionalInfo.route) {
                            inclusive = false
                        }
                    }
                }
            }

            AdditionalInfoScreen(
                modifier = modifier,
                onBack = onBackPressed,
                onNavigateReviewConfirm = onAdditionalInfoNavigation,
                viewModel = viewModel
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = KitNavigationRoutes.ReviewConfirm,
        ) {
            val modifier = Modifier.background(HoneycombTheme.colors.background)

            val viewModel = viewModel<KitViewModel>()

            // This is the last step, so the screen gets no forward callback; only onBack leaves
            // it.
            ReviewConfirmScreen(
                modifier = modifier,
                onBack = onBackPressed,
                viewModel = viewModel,
            )
        }
    }

    // Routes of the screens in this component, all in the Kit RouteGroup.
    sealed class KitNavigationRoutes(route: String) : ComponentRoute(KitRouteGroup, route) {
        /**
         * These strings are the route names used by navigate and popUpTo above. Renaming one
         * changes every place that refers to it through .route.
         */
        object ShareYourDetails : KitNavigationRoutes("sharedetails")
        object AccountSharing : KitNavigationRoutes("accountsharing")
        object AdditionalInfo : KitNavigationRoutes("additionalinfo")
        object ReviewConfirm : KitNavigationRoutes("reviewconfirm")

        /**
         * All four routes share this single group instance.
         */
        companion object {
            // The RouteGroup for Kit module.
            val KitRouteGroup = RouteGroup("Kits")
        }
    }
}
