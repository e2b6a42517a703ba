/*
 * Describes the repayment selector's navigation graph for the Compose host. The start destination
 * is RepaymentSelectorRoutes.Main, and buildNavGraph registers that one route. Back presses pop
 * the controller's stack, and when nothing remains they finish the hosting activity.
 */
package com.fenletra.buynowpaylater.repaymentselector.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.buynowpaylater.repaymentselector.ui.compose.RepaymentSelector
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

class RepaymentSelectorNavigation(
    val accountNumberHash: String,
    instalmentIds: List<String>
) : TypeSafeComponentNavigation {
    /**
     * The graph opens on Main, the only route buildNavGraph registers.
     */
    override val startDestination: Any
        get() = RepaymentSelectorRoutes.Main

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        // This is null when the controller's context is not a ComposeNavigationHostActivity. In
        // that case a back press on an empty stack does nothing.
        val currentActivity = navController.context as? ComposeNavigationHostActivity
        // Pops the back stack, or finishes the host activity once there is nothing left to pop.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) {
                currentActivity?.finish()
            }
        }
        val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY

        // Registers Main with the session-timeout action chosen above.
        cbaComposable<RepaymentSelectorRoutes.Main>(
            navController = navController,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            RepaymentSelector(null, null, null, "0.00", false, null, null, null, onBackClicked)
        }
    }
}
