/*
 * Registers the cash flow summary destination in a nested navigation graph and links each summary
 * screen callback to a navigation action. The destination reads a shared result state from
 * navigationResultState and passes its current value to the screen. The settings and period detail
 * callbacks set that state to null before they navigate. The cash flow coach opens as a separate
 * activity outside the graph. Back navigation and external links go to lambdas the caller
 * supplies.
 */
package com.fenletra.businesscashflow.ui.summary.view

import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation.BusinessCashFlowRoute
import com.fenletra.businesscashflow.ui.di.BusinessCashFlowNavigationEntryPoint
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.session.SessionTimeoutAction

internal object BusinessCashFlowSummaryNavigation {
    @VisibleForTesting
    const val ROUTE_BUSINESS_CASH_FLOW_SUMMARY = "summary"
    /**
     * Passed through BusinessCashFlowNavigation.inAppDeepLink, so the summary destination can also
     * be opened from an in-app deep link built on this path.
     */
    private const val DEEP_LINK_BUSINESS_CASH_FLOW_SUMMARY = "businesscashflow/summary"

    /**
     * Leaves the Compose navigation graph: the intent comes from the outbound navigation object,
     * so the coach is never pushed onto navController's back stack.
     */
    private fun navigateToCashFlowCoach(context: Context) {
        // The entry point is created from the application context; the coach activity is started
        // from the given context without any extra intent flags.
        val appContext = context.applicationContext
        val outboundNav = BusinessCashFlowNavigationEntryPoint(appContext).outboundNav
        // The context is captured from LocalContext when the composable is built and is used here
        // only when the callback fires.
        context.startActivity(outboundNav.createBusinessCashFlowCoachIntent(context))
    }

    /**
     * Extension on NavGraphBuilder, so it must be called inside a NavHost graph builder;
     * contextRoute goes to the destination and to the settings and detail routes.
     */
    fun NavGraphBuilder.summaryNestedNavigation(
        navController: NavHostController,
        contextRoute: ContextRoute,
        navigateBack: () -> Unit,
        openLink: (String) -> Unit,
    ) {
        // When the session times out, the whole activity finishes (FINISH_ACTIVITY) rather than
        // only this destination. The disclaimer and profile setup callbacks leave the result state
        // untouched.
        cbaComposable(
            contextRoute = contextRoute,
            route = BusinessCashFlowRoute.Summary,
            navController = navController,
            deepLinks = listOf(BusinessCashFlowNavigation.inAppDeepLink(DEEP_LINK_BUSINESS_CASH_FLOW_SUMMARY)),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
            content = { _: NavBackStackEntry ->
                val navigationResultState = navController.navigationResultState()
                val context = LocalContext.current
                BusinessCashFlowSummaryScreen(
                    viewModel = hiltViewModel(),
                    result = navigationResultState.value,
                    navigateBack = { navigateBack() },
                    navigateToSettings = {
                        // Clear any previous result before navigating so a stale value is not delivered again.
                        navigationResultState.value = null
                        BusinessCashFlowRoute.Settings.navigateTo(
                            navController = navController,
                            contextRoute = contextRoute,
                        )
                    },
                    navigateToDisclaimer = {
                        navController.navigate(BusinessCashFlowRoute.Disclaimer.route)
                    },
                    navigateToSetUpBusinessProfile = {
                        navController.navigate(BusinessCashFlowRoute.BusinessProfileSetUp.route)
                    },
                    navigateToLink = { link -> openLink(link) },
                    navigateToPeriodDetails = { params ->
                        navigationResultState.value = null
                        navController.navigate(
                            route = BusinessCashFlowRoute.Detail.withParams(
                                contextRoute,
                                with(BusinessCashFlowPeriodDetailNavigation) { params.toMap() },
                            ),
                        )
                    },
                    navigateToBusinessCashFlowCoach = {
                        navigateToCashFlowCoach(context)
                    },
                )
            },
        )
    }
}
