/*
 * Registers the scenario destination on the graph builder and shows
 * InvestingSimulatorScenarioScreen inside FenletraTheme. The back and exit callbacks it uses come
 * from InvestingSimulatorMainNavigation.
 */
package com.fenletra.investingsimulator.ui.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.investingsimulator.ui.view.composable.InvestingSimulatorScenarioScreen
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction

fun NavGraphBuilder.investingSimulatorScenarioScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    onBackClicked: () -> Unit,
    exitNavigation: () -> Unit,
) {
    // The destination is registered under InvestingSimulatorScenario, the route that the launch
    // screen's ScenarioScreen action navigates to. FINISH_ACTIVITY is passed as the session
    // timeout action.
    cbaComposable(
        contextRoute = contextRoute,
        route = InvestingSimulatorRoutes.InvestingSimulatorScenario,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        FenletraTheme {
            // exitNavigation is wrapped in a new lambda while onBackClicked is passed as is. Both
            // still call the same shared callbacks.
            InvestingSimulatorScenarioScreen(
                onBackClicked = onBackClicked,
                exitNavigation = { exitNavigation() },
            )
        }
    }
}
