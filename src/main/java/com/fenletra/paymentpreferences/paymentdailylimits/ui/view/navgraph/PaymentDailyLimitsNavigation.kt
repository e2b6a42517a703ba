/*
 * Builds a two-screen navigation graph for daily payment limits: a list screen is the start
 * destination and opens an edit screen for a chosen limit type. Both destinations wrap their
 * content in a session wrapper set to finish the activity on timeout. Both also share one back
 * callback, which pops the stack or finishes the host activity once nothing is left to pop. Size
 * changes between the screens snap into place instead of animating.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.paymentpreferences.paymentdailylimits.ui.di.PaymentDailyLimitsDependencyProvider
import com.fenletra.paymentpreferences.paymentdailylimits.ui.view.viewitem.PaymentDailyLimitsTypeItem
import kotlinx.serialization.Serializable

class PaymentDailyLimitsNavigation : TypeSafeComponentNavigation {
    /**
     * Route for the list screen; it carries no arguments, so a single object serves as the route.
     */
    @Serializable
    internal data object RetrievePaymentLimits

    /**
     * Route for the edit screen; the chosen type travels as a route argument, and OpenPayments is
     * used when none is passed.
     */
    @Serializable
    internal data class UpdatePaymentLimits(val typeItem: PaymentDailyLimitsTypeItem = PaymentDailyLimitsTypeItem.OpenPayments)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val context = navController.context
        /**
         * Safe cast: if the context is not that host activity, back at the root and the view-card
         * action do nothing.
         */
        val navigationHostActivity = context as? ComposeNavigationHostActivity

        val onBackClicked = {
            // Back button clicked, then back navigation not available, meaning last screen in the
            // nav graph, and back navigation button pressed, then finish the component.
            if (navController.popBackStack().not() && navigationHostActivity != null) {
                navigationHostActivity.finish()
            }
        }

        val navigateToCardsCarousel = {
            if (navigationHostActivity != null) {
                val applicationContext = navigationHostActivity.applicationContext
                // The intent is started only when an application context is available, and a new
                // dependency provider is built on every click.
                if (applicationContext != null) {
                    val intent = PaymentDailyLimitsDependencyProvider(applicationContext).cardsNav.createUpliftWalletIntent()
                    navigationHostActivity.startActivity(intent)
                }
            }
        }

        /**
         * The list destination gets both callbacks and the controller, so it can push the edit
         * route itself.
         */
        composable<RetrievePaymentLimits>(
            sizeTransform = SizeTransformProvider,
        ) { backStackEntry ->
            SessionHandledContent(
                sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
                backStackEntry = backStackEntry,
                content = {
                    RetrievePaymentLimitsContent(
                        onBackClicked = onBackClicked,
                        navController = navController,
                        navigateToCardsCarousel = navigateToCardsCarousel,
                        backStackEntry = backStackEntry,
                    )
                })
        }

        /**
         * The edit destination gets only the back callback; its session wrapper and size transform
         * behave like the list screen's.
         */
        composable<UpdatePaymentLimits>(
            sizeTransform = UpdatePaymentLimitsSizeTransformProvider,
        ) { backStackEntry ->
            UpdatePaymentLimitsSessionHandledContent(sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
                navController = navController,
                backStackEntry = backStackEntry,
                content = {
                    UpdatePaymentLimitsContent(
                        onBackClicked = onBackClicked,
                        backStackEntry = backStackEntry,
                    )
                })
        }
    }

    /**
     * The graph opens on the list screen; the edit screen is reached by navigating from it with a
     * chosen item.
     */
    override val startDestination: Any
        get() = RetrievePaymentLimits
}
