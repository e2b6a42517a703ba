/*
 * Registers two Compose destinations for one account, identified by a hash, on a navigation graph:
 * an overdraft detail landing page and a limit-reduce page. nestedNavigation builds one back
 * handler from the NavHostController and passes it to both destination builders. Each destination
 * gets its view model from Hilt and renders a screen container. The landing page moves to the
 * reduce page through OverdraftRoute.ReducePage.navigateTo, passing the account hash and the
 * overdraft type the detail screen reports.
 */
package com.fenletra.linesofcredit.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.screens.OverdraftDetailViewModel
import com.fenletra.linesofcredit.ui.screens.OverdraftLimitReduceViewModel
import com.fenletra.linesofcredit.ui.screens.view.detail.OverdraftDetailScreenContainer
import com.fenletra.linesofcredit.ui.screens.view.reduce.OverdraftLimitReduceScreenContainer
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Constructor values serve as default navigation arguments. accountNumberHash backs both routes,
 * overdraftType backs only the reduce page's "type" argument, and startDestination is what
 * startDestination() returns.
 */
internal class OverdraftScreenNavigation(
    private val accountNumberHash: String,
    private val overdraftType: OverdraftType = OverdraftType.NOT_APPLICABLE,
    private val startDestination: OverdraftRoute = OverdraftRoute.LandingPage
) : ComponentNavigation {
    /**
     * Adds both destinations to the receiving NavGraphBuilder, in the order landing page then
     * reduce page.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // This is null when the controller's context is not a ComposeNavigationHostActivity. In
        // that case onBackClicked never finishes anything.
        val componentActivity =
            navController.context as? ComposeNavigationHostActivity

        // Finishes the host activity when the controller cannot go back any further
        val onBackClicked = {
            if (!navController.popBackStack() && componentActivity != null) {
                componentActivity.finish()
            }
        }

        // Both destinations share one onBackClicked. Back from either page finishes the host only
        // when popBackStack() returns false.
        landingComposable(
            contextRoute,
            navController,
            onBackClicked
        )

        // Registered with the same controller and context route as the landing page, so
        // ReducePage.navigateTo from the landing page can resolve to it.
        reduceComposable(
            contextRoute,
            navController,
            onBackClicked
        )
    }

    /**
     * Returns the constructor value, which is OverdraftRoute.LandingPage unless a caller passes
     * another route.
     */
    override fun startDestination(): ComponentRoute = startDestination

    /**
     * Builds the onManageClicked callback inside the composable content. It pairs this instance's
     * accountNumberHash with the type the detail screen hands back, not with the constructor's
     * overdraftType.
     */
    private fun NavGraphBuilder.landingComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        onBackClicked: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = OverdraftRoute.LandingPage,
            navController = navController,
            arguments = listOf(
                navArgument("accountNumberHash") {
                    type = NavType.StringType
                    // When a navigation to this route leaves out the argument, it resolves to the
                    // hash this navigation object was built with.
                    defaultValue = accountNumberHash
                    nullable = false
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            content = { _: NavBackStackEntry ->

                val detailViewModel: OverdraftDetailViewModel =
                    hiltViewModel<OverdraftDetailViewModel>()
                val onManageClicked: (OverdraftType) -> Unit = { reduceOverdraftType ->
                    OverdraftRoute.ReducePage.navigateTo(navController, contextRoute,
                        accountNumberHash, reduceOverdraftType)
                }

                OverdraftDetailScreenContainer(
                    viewModel = detailViewModel,
                    onBackClicked,
                    onManageClicked
                )
            }
        )
    }

    /**
     * onBackClicked is passed as onNavigateClose. Closing the reduce page therefore pops the back
     * stack, usually back to the landing page, and finishes the host only when nothing is left to
     * pop.
     */
    private fun NavGraphBuilder.reduceComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        onBackClicked: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = OverdraftRoute.ReducePage,
            navController = navController,
            arguments = listOf(
                navArgument("accountNumberHash") {
                    type = NavType.StringType
                    defaultValue = accountNumberHash
                    nullable = false
                },
                navArgument("type") {
                    type = NavType.StringType
                    // Uses the string form of the constructor's overdraftType. With the default of
                    // NOT_APPLICABLE, a navigation that leaves out "type" falls back to that
                    // value's string.
                    defaultValue = overdraftType.type
                    // Non-nullable, so a null "type" is not accepted; a missing one takes the
                    // default above.
                    nullable = false
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            content = { _: NavBackStackEntry ->
                val overdraftLimitReduceViewModel =
                    hiltViewModel<OverdraftLimitReduceViewModel>()

                OverdraftLimitReduceScreenContainer(
                    viewModel = overdraftLimitReduceViewModel,
                    onNavigateClose = onBackClicked
                )
            }
        )
    }
}
