/*
 * Adds the one transaction details destination to the host's navigation graph and renders the
 * screen there. The launch parameters given at construction become the non-null default of the
 * launch argument, so the screen has them even when it is reached through the deep link. Going
 * back first pops the nav stack. The hosting activity is finished, with close animations, only
 * when there was nothing to pop.
 */
package com.fenletra.transactions.details.ui.nav

import android.app.Activity
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.R
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.transactions.details.ui.view.TransactionDetailsScreen

internal const val TRANSACTION_DETAILS_DEEPLINK = "cba.fenletra.phone://transactiondetails"

class TransactionDetailsNavigation(private val launchParams: TransactionReceiptNav.LaunchParams) :
    ComponentNavigation {
    override fun startDestination(): ComponentRoute = TransactionDetailsRoutes.Main

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The session timeout action finishes the whole activity rather than only leaving this
        // destination.
        cbaComposable(
            contextRoute = contextRoute,
            route = TransactionDetailsRoutes.Main,
            navController = navController,
            arguments = listOf(
                navArgument(TRANSACTION_DETAILS_LAUNCH_KEY) {
                    defaultValue = launchParams
                    nullable = false
                }
            ),
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = TRANSACTION_DETAILS_DEEPLINK
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            TransactionDetailsScreen(
                navigateBack = {
                    val popped = navController.popBackStack()
                    if (!popped) {
                        // Only a ComposeNavigationHostActivity context is finished; with any other
                        // context the back action does nothing once the stack is empty.
                        val activity: Activity? =
                        navController.context.let { context ->
                            if (context is ComposeNavigationHostActivity) {
                                context
                            } else {
                                null
                            }
                        }
                        activity?.run {
                            finish()
                            // The transition override comes right after finish so the close
                            // animations replace the default exit animation.
                            overridePendingTransition(
                                R.anim.activity_close_enter,
                                R.anim.activity_close_exit
                            )
                        }
                    }
                },
            )
        }
    }
}
