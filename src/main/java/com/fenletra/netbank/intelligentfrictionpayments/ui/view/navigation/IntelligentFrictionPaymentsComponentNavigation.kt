/*
 * Builds the nested navigation graph for the intelligent friction payments flow: a payment intent
 * screen, a warning screen and a cancellation confirmation screen. The constructor values (risk
 * level, first-time flag, payment type) are captured once and passed into each route change and
 * into the activity result. Callbacks built at the top of nestedNavigation act on the host
 * activity, so closing, opening links, going to the dashboard and returning a result all need that
 * activity. Every destination uses the FINISH_ACTIVITY session timeout action.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.intelligentfrictionpayments.ui.di.IntelligentFrictionPaymentsOutboundDependencyProvider
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable.PaymentCancellationConfirmationScreen
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable.PaymentIntentScreen
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.composable.PaymentWarningScreen
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsRoutes.PaymentCancellation
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsRoutes.PaymentIntent
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsRoutes.PaymentWarning
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentCancellationConfirmationViewModel
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentIntentViewModel
import com.fenletra.netbank.intelligentfrictionpayments.ui.viewmodel.PaymentWarningViewModel
import com.fenletra.netbank.session.SessionTimeoutAction

class IntelligentFrictionPaymentsComponentNavigation(
    private val startDestination: IntelligentFrictionPaymentsRoutes = PaymentIntent,
    private val riskLevel: String,
    private val isFirstTimePayment: Boolean,
    private val paymentType: String
) : ComponentNavigation {

    /**
     * Returns the constructor value, so the graph opens on PaymentIntent unless the caller picks
     * another route.
     */
    override fun startDestination(): ComponentRoute = startDestination

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // Safe cast: if the navigation context is some other type, activity is null and every
        // callback below silently does nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        // Finish the host activity when there is nothing left to pop
        val onClose = { if (navController.popBackStack().not()) activity?.finish() }
        // Link opening for the cancellation screen's deeplink action, routed through the host
        // activity.
        val onNavigateToDeeplink: (String) -> Unit = { url: String -> activity?.openLink(url) }
        val onNavigateToDashboard: () -> Unit = {
            activity?.apply {
                // A new provider is built on each dashboard tap from the application context, not
                // the activity context.
                val outboundDependencyProvider =
                    IntelligentFrictionPaymentsOutboundDependencyProvider(applicationContext)
                // Starts the dashboard on top without finishing this activity or popping the back
                // stack.
                startActivity(
                    outboundDependencyProvider.getIntelligentFrictionPaymentsOutbound()
                        .createDashboardIntent(this)
                )
            }
        }
        // Hands the flow outcome back to whoever launched the host activity; the Boolean says
        // whether the friction flow was completed.
        val onContinuePaymentsFlow: (Boolean) -> Unit = { isIntelligentFrictionPaymentsFlowCompleted ->
            activity?.let {
                // The result intent carries the first-time flag and payment type from the
                // constructor plus the completion flag, under the keys defined next to the routes.
                val data = Intent().apply {
                    putExtra(IS_FIRST_TIME_PAYMENT_KEY, isFirstTimePayment)
                    putExtra(IS_INTELLIGENT_FRICTION_PAYMENTS_FLOW_COMPLETED_KEY, isIntelligentFrictionPaymentsFlowCompleted)
                    putExtra(PAYMENT_TYPE, paymentType)
                }
                // setResult must run before finish, or the caller gets no data back.
                it.setResult(Activity.RESULT_OK, data)
                it.finish()
            }
        }
        // Same behaviour as onNavigateToDeeplink; kept separate so the cancellation screen can
        // wire the scam report action on its own.
        val onNavigateToReportAScam: (String) -> Unit = { url: String -> activity?.openLink(url) }

        // Entry screen; besides normal navigation it can be reached through a deep link matching
        // PAYMENT_INTENT_DEEPLINK_PATTERN.
        cbaComposable(
            contextRoute = contextRoute,
            route = PaymentIntent,
            navController = navController,
            deepLinks = listOf(
                navDeepLink {
                    // The pattern carries only payment_type, so riskLevel and isFirstTimePayment
                    // come from this object's constructor, not from the link.
                    uriPattern = PAYMENT_INTENT_DEEPLINK_PATTERN
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: PaymentIntentViewModel = viewModel()
            // The screen supplies only the intent id; risk level, first-time flag and payment type
            // are added here from the constructor.
            val onNavigate: (String) -> Unit = { paymentIntentId ->
                PaymentWarning.navigateTo(
                    navController = navController,
                    contextRoute = contextRoute,
                    paymentIntentId = paymentIntentId,
                    paymentRiskLevel = riskLevel,
                    isFirstTimePayment = isFirstTimePayment,
                    paymentType = paymentType
                )
            }
            // The trailing lambda leaves the flow early and reports it as not completed (false).
            PaymentIntentScreen(viewModel, onNavigate, onClose) { onContinuePaymentsFlow(false) }
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = PaymentWarning,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: PaymentWarningViewModel = viewModel()
            // Forwards the payment intent string along with the constructor's payment type into
            // the cancellation route.
            val onNavigate: (String) -> Unit = { paymentIntent ->
                PaymentCancellation.navigateTo(navController, contextRoute, paymentIntent, paymentType)
            }
            // Passes the warning screen's completion flag straight into the activity result.
            val onFlowResult: (Boolean) -> Unit = { isIntelligentFrictionPaymentsFlowCompleted ->
                onContinuePaymentsFlow(isIntelligentFrictionPaymentsFlowCompleted)
            }
            PaymentWarningScreen(viewModel, onClose, onNavigate, onFlowResult)
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = PaymentCancellation,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // This screen gets no onClose; its exits are the dashboard, the scam report link or a
            // deeplink.
            val viewModel: PaymentCancellationConfirmationViewModel = viewModel()
            PaymentCancellationConfirmationScreen(
                viewModel,
                onNavigateToDashboard,
                onNavigateToReportAScam,
                onNavigateToDeeplink
            )
        }

    }
}
