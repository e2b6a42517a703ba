/*
 * Registers one type-safe destination, the claims landing screen, that opens as the graph's start
 * and from a deep link. Back pops the nav stack or finishes the host activity, and links open
 * through that same activity.
 */
package com.fenletra.netbank.ui.insurance.view.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.insurance.view.composable.ClaimsLandingScreen
import kotlinx.serialization.Serializable

class StartClaimNavigation : TypeSafeComponentNavigation {

    @Serializable
    data object StartClaim

    override val startDestination: Any = StartClaim

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // The safe cast yields null when the context is not a ComposeNavigationHostActivity; then
        // back at the root does nothing and links are ignored.
        val activity = navController.context as? ComposeNavigationHostActivity
        // Close the hosting activity once there is nothing left to pop
        val onBackClicked = {
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }
        cbaComposable<StartClaim>(
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            deepLinks = listOf(
                navDeepLink<StartClaim>(basePath = "examplebank.phone://insurance/startclaim"),
            ),
            content = {
                ClaimsLandingScreen(
                    onBackClicked = onBackClicked,
                    linkHandler = {
                        if (activity != null) activity.openLink(it)
                    },
                )
            },
        )
    }

}
