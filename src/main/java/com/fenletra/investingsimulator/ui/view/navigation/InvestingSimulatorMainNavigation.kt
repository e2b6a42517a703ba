/*
 * Builds the Investing Simulator navigation graph for ComposeNavigationHostActivity. It applies
 * edge-to-edge padding to the host's content view, defines the back and exit callbacks that both
 * screens share, and registers the launch and scenario destinations. The launch screen's
 * ScenarioScreen action leads to the scenario route, and startDestination decides where the graph
 * opens.
 */
package com.fenletra.investingsimulator.ui.view.navigation

import android.view.View
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.investingsimulator.ui.contract.InvestingSimulatorNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

/**
 * Navigation graph of the Investing Simulator, starting at [startDestination].
 */
@Suppress("StringLiteralDuplication")
class InvestingSimulatorMainNavigation(
    private val startDestination: InvestingSimulatorRoutes = InvestingSimulatorRoutes.InvestingSimulatorLaunch,
) : ComponentNavigation {
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // The safe cast gives null when the controller's context is not that host activity. In
        // that case the padding is skipped, and the back and exit callbacks cannot finish
        // anything.
        val activity = navController.context as? ComposeNavigationHostActivity
        activity?.apply {
            val contentView = findViewById<View>(android.R.id.content) // host content view
            // Apply edge to edge display for inset padding
            applyEdgeToEdgePadding(contentView)
        }

        // Back pops one entry. If nothing can be popped, as on the first screen, the activity is
        // finished instead.
        val onBackClicked: () -> Unit =
            {
                val isPopped = navController.popBackStack()
                if (!isPopped) {
                    activity?.finish()
                }
            }
        // Exit finishes the activity whatever is on the back stack.
        val exitNavigation: () -> Unit =
            {
                activity?.finish()
            }

        investingSimulatorLaunchComposable(
            contextRoute,
            navController,
            rooNavigation = { actions ->
                when (actions) {
                    InvestingSimulatorNavigation.ScenarioScreen ->
                        navController.navigate(InvestingSimulatorRoutes.InvestingSimulatorScenario.route)
                }
            },
            onBackClicked = onBackClicked,
        )

        investingSimulatorScenarioScreenComposable(
            contextRoute,
            navController,
            onBackClicked = onBackClicked,
            exitNavigation,
        )
    }

    /**
     * This defaults to InvestingSimulatorLaunch, which InvestingSimulatorInboundImpl relies on
     * because it passes no start destination.
     */
    override fun startDestination(): ComponentRoute {
        return startDestination
    }
}
