/*
 * Defines the statements navigation graph: one Main route in the CreditCardStatements group, whose
 * destination shows the statements screen inside the app theme. The account hash given to the
 * constructor becomes the non-null default of the accountHashNumber string argument. Back
 * navigation pops the nav stack and, when nothing is popped, finishes the hosting Compose
 * activity.
 */
package com.fenletra.managecreditcard.statements.ui.nav

import androidx.compose.runtime.remember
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
import com.fenletra.managecreditcard.statements.ui.view.CreditCardStatementsScreen
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

private const val CREDIT_CARD_STATEMENTS_ROUTE_GROUP = "CreditCardStatements"

private const val MAIN_ROUTE = "Main"

class CreditCardStatementsNav(val accountNumberHash: String) : ComponentNavigation {

    override fun startDestination(): ComponentRoute = Routes.Main

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = Routes.Main,
            navController = navController,
            arguments = listOf(
                navArgument("accountHashNumber") {
                    type = NavType.StringType
                    // The default comes from this instance, so the argument has a value even when
                    // the route string carries none.
                    defaultValue = accountNumberHash
                    nullable = false
                },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // remember keeps the same lambda across recompositions, so the screen always receives
            // a stable back callback.
            val navigateBack = remember {
                {
                    // When popBackStack returns false, the host activity is finished so the back
                    // action still leaves the screen.
                    if (navController.popBackStack().not()) {
                        (navController.context as? ComposeNavigationHostActivity)?.finish()
                    }
                }
            }
            FenletraTheme {
                CreditCardStatementsScreen(
                    navigateBack = navigateBack
                )
            }
        }
    }

    /**
     * Every route takes the companion's route group, so Main is registered under
     * CreditCardStatements.
     */
    sealed class Routes(path: String) : ComponentRoute(
        routeGroup = routeGroup,
        route = path,
    ) {
        data object Main : Routes(MAIN_ROUTE)
    }

    companion object {
        val routeGroup = RouteGroup(CREDIT_CARD_STATEMENTS_ROUTE_GROUP)
    }
}
