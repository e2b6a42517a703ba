/*
 * Adds the merchant statements screen to a navigation graph and names it as the component's start
 * destination. The host calls nestedNavigation, which adds one destination for the
 * MerchantsStatements route. That destination declares an accountNumber string argument, gets its
 * view model through Hilt and draws the screen inside the theme. The back callback given to the
 * constructor goes straight to the screen, so the caller decides what leaving it does.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.merchants.legacymerchants.ui.screens.statements.view.MerchantsStatementsScreen
import com.fenletra.merchants.legacymerchants.ui.screens.statements.viewmodel.MerchantsStatementsViewModel
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Base path; the full route adds a query placeholder that is filled in when navigating.
 */
private const val ROUTE_MERCHANTS_STATEMENT = "merchantsStatements"

private const val MERCHANTS_STATEMENTS_ROUTE_GROUP = "merchantsStatementsRouteGroup"

class MerchantsStatementsNavigation(
    private val onBackClicked: () -> Unit,
) : ComponentNavigation {

    sealed class MerchantsStatementsRoutes(
        route: String,
    ) : ComponentRoute(
        routeGroup = merchantStatementsRouteGroup,
        route = route
    ) {
        /**
         * The full pattern is "merchantsStatements/?accountNumber={accountNumber}", and the
         * placeholder name must match the navArgument name declared below.
         */
        object MerchantsStatements : MerchantsStatementsRoutes(
            "$ROUTE_MERCHANTS_STATEMENT/" + "?accountNumber={accountNumber}"
        )
    }

    override fun startDestination(): ComponentRoute = MerchantsStatementsRoutes.MerchantsStatements

    private fun NavGraphBuilder.merchantsStatementsComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = MerchantsStatementsRoutes.MerchantsStatements,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            arguments = listOf(
                navArgument("accountNumber") {
                    type = NavType.StringType
                },
            )
        ) {
            FenletraTheme {
                // hiltViewModel uses the current ViewModelStoreOwner, which inside a navigation
                // destination is the back stack entry, so this entry's arguments reach the view
                // model's SavedStateHandle.
                val viewModel = hiltViewModel<MerchantsStatementsViewModel>()
                MerchantsStatementsScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewModel = viewModel,
                    onBackClicked = onBackClicked,
                )
            }
        }
    }

    companion object {
        /**
         * Used by every route in the sealed class as its routeGroup when that route is built.
         */
        val merchantStatementsRouteGroup = RouteGroup(MERCHANTS_STATEMENTS_ROUTE_GROUP)
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // Only the receiver builder gets the destination; navGraphBuilder and navigationGroup are
        // not used here.
        merchantsStatementsComposable(contextRoute, navController)
    }
}
