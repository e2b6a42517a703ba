/*
 * Registers the welcome destination in a navigation graph. cbaComposable places the welcome
 * screen, wrapped in FenletraTheme, under the launch route. The screen's two callbacks become
 * either the caller's back handler or a scenario-screen request sent to the outer navigation.
 */
package com.fenletra.investingsimulator.ui.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorNavigation
import com.fenletra.investingsimulator.ui.view.composable.InvestingSimulatorWelcomeScreen
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction

internal fun NavGraphBuilder.investingSimulatorLaunchComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    rooNavigation: (InvestingSimulatorNavigation) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The session timeout action is fixed to FINISH_ACTIVITY for this destination, while
    // contextRoute and navController are passed through unchanged.
    cbaComposable(
        contextRoute = contextRoute,
        route = InvestingSimulatorRoutes.InvestingSimulatorLaunch,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        FenletraTheme {
            // The scenario screen is not opened here; the request is forwarded as
            // InvestingSimulatorNavigation.ScenarioScreen to rooNavigation, so the caller decides
            // how to navigate.
            InvestingSimulatorWelcomeScreen(
                onBackClicked = onBackClicked,
                navigateToScenarioScreen = {
                    rooNavigation(InvestingSimulatorNavigation.ScenarioScreen)
                }
            )
        }
    }
}
