/*
 * Registers the overdraft landing and rate info screens in a nested navigation graph and reports
 * which of them the graph starts on. Both screens share one back handler, which pops the back
 * stack and finishes the host activity when nothing was popped. The landing page gets the account
 * hash as a navigation argument whose default comes from the constructor. From there it can push
 * the rate info page or hand off to the chat deep link.
 */
package com.fenletra.businessoverdraft.ui.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.fenletra.businessoverdraft.ui.view.detail.BusinessOverdraftDetailScreenContainer
import com.fenletra.businessoverdraft.ui.view.detail.BusinessOverdraftViewModel
import com.fenletra.businessoverdraft.ui.view.rateinfo.BusinessOverdraftRateInfoScreenContaine
import com.fenletra.businessoverdraft.ui.view.rateinfo.BusinessOverdraftRateScreenViewModel
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Both parameters have defaults, so a no-argument instance starts on the landing page with a null
 * account hash.
 */
class BusinessOverdraftScreenNavigation(
    private val accountNumberHash: String? = null,
    private val startDestination: BusinessOverdraftRoute = BusinessOverdraftRoute.LandingPage
) :
    ComponentNavigation {

    override fun startDestination(): ComponentRoute = startDestination

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // This is null when the controller's context is not a ComposeNavigationHostActivity; back
        // at the root then does nothing.
        val activity = (navController.context as? ComposeNavigationHostActivity)
        // Closes the host activity once there is nothing left to pop
        val onBackClicked = {
            val pop = navController.popBackStack()
            if (!pop) {
                activity?.finish()
            }
        }
        // Both screens get the same handler, so back from either first tries the nav back stack
        // and closes the activity only if nothing was popped.
        landingComposable(this, contextRoute, navController, onBackClicked)
        rateInfoComposable(this, contextRoute, navController, onBackClicked)
    }

    private fun landingComposable(
        graph: NavGraphBuilder,
        contextRoute: ContextRoute,
        navController: NavHostController,
        onBackClicked: () -> Unit
    ) {
        val activity = (navController.context as? ComposeNavigationHostActivity)
        graph.cbaComposable(
            contextRoute = contextRoute,
            route = BusinessOverdraftRoute.LandingPage,
            navController = navController,
            arguments = listOf(
                navArgument(ACCOUNT_NUMBER_HASH) {
                    // The constructor's account hash becomes this argument's default value, which
                    // is the only use of the hash in this class.
                    defaultValue = accountNumberHash
                    type = NavType.StringType
                    nullable = false
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: BusinessOverdraftViewModel = viewModel()
            BusinessOverdraftDetailScreenContainer(
                viewModel = viewModel,
                onNavigateClose = onBackClicked,
                onClickAboutYourRate = {
                    navigateAboutYourRateScreen(navController = navController)
                },
                onClickChatWithUs = {
                    activity?.openLink(CHAT_WITH_US_DEEP_LINK_URL)
                    activity?.finish()
                })
        }
    }

    private fun rateInfoComposable(
        graph: NavGraphBuilder,
        contextRoute: ContextRoute,
        navController: NavHostController,
        onBackClicked: () -> Unit
    ) {
        // Rate info declares no arguments and builds its own view model, so nothing is passed to
        // it from the landing page.
        graph.cbaComposable(
            contextRoute = contextRoute, route = BusinessOverdraftRoute.RateInfoPage,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: BusinessOverdraftRateScreenViewModel = viewModel()
            BusinessOverdraftRateInfoScreenContaine(
                viewModel = viewModel,
                onBackNavigation = onBackClicked
            )
        }
    }

    /**
     * Pushes the rate info page using RateInfoPage's route property; only the landing page's
     * about-your-rate click calls this.
     */
    fun navigateAboutYourRateScreen(navController: NavHostController) =
        navController.navigate(route = BusinessOverdraftRoute.RateInfoPage.route)
}
