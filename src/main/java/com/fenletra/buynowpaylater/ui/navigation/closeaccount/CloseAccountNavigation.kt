/*
 * Builds the close-account flow as a nested navigation graph with five destinations. The landing
 * page leads to eligibility, then reasons, then confirmation, and several of these screens can
 * also open the error screen. Every way out of the flow ends by finishing the host activity.
 * Before finishing, some exits set a result code, open another activity or open a deep link. The
 * host activity, the account hash and the entry point passed to the constructor are shared by all
 * these exit lambdas, so the screens themselves never touch the activity.
 */
package com.fenletra.buynowpaylater.ui.navigation.closeaccount

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.view.CloseAccountConfirmationContainer
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel.CloseAccountConfirmationViewModel
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.view.CloseAccountEligibilityContainer
import com.fenletra.buynowpaylater.ui.closeaccount.screens.eligibility.viewmodel.CloseAccountEligibilityViewModel
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.view.CloseAccountErrorContainer
import com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel.CloseAccountErrorViewModel
import com.fenletra.buynowpaylater.ui.closeaccount.screens.landing.view.CloseAccountLandingScreen
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.view.CloseAccountReasonsContainer
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.viewmodel.CloseAccountReasonsViewModel
import com.fenletra.buynowpaylater.ui.navigation.di.BuyNowPayLaterNavigationProvider
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Holds the account hash and entry point for one run of the flow; both are fixed at construction
 * and captured by every exit lambda built below.
 */
internal class CloseAccountNavigation(
    private val accountNumberHash: String,
    private val entryPoint: EntryPoint
) : ComponentNavigation {

    /**
     * The graph always starts on the landing page; later pages are reached only through the
     * navigateTo calls in the screen callbacks.
     */
    override fun startDestination(): ComponentRoute = CloseAccountRoute.LandingPage

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The safe cast gives null when the nav controller's context is not a
        // ComposeNavigationHostActivity; in that case every exit that relies on host silently does
        // nothing.
        val host = navController.context as? ComposeNavigationHostActivity
        val finishActivity = { host?.finish() }
        // Built once and shared by the eligibility and reasons screens, so both get the same
        // pop-or-finish back behaviour.
        val navBack = navigateBack(navController, host)
        // The result code is set before finishing so that the calling activity can tell that the
        // account was closed.
        val navigateToAccountList = {
            host?.setResult(RESULT_CODE_ACCOUNT_CLOSED)
            finishActivity()
        }
        // The choice between the two account-details exits is made once per graph build, based on
        // the constructor's entry point.
        val navToAccountDetails =
            getNavigateToAccountDetailsBehaviour(
                entryPoint,
                navigateToAccountDetails(host),
                returnToAccountDetails(host)
            )
        val navToDashboard = navigateToDashboard(host)
        // Every destination uses the same session-timeout action, so a timeout on any page
        // finishes the activity.
        val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY

        cbaComposable(
            contextRoute,
            CloseAccountRoute.LandingPage,
            navController,
            listOf(
                navArgument("accountNumberHash") {
                    // With this default, the landing route takes the constructor's hash when it is
                    // opened without an explicit argument.
                    defaultValue = accountNumberHash
                    nullable = true
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) { backStack ->
            val routeAccountNumberHash = with(CloseAccountRoute.LandingPage) { backStack.accountNumberHash() }
            CloseAccountLandingScreen(
                status = routeAccountNumberHash,
                onNavigateToEligibility = {
                    CloseAccountRoute.Eligibility.navigateTo(navController, contextRoute, routeAccountNumberHash)
                },
                onNavigateToError = { CloseAccountRoute.Error.navigateTo(navController, contextRoute, null) }
            )
        }
        cbaComposable(
            contextRoute,
            CloseAccountRoute.Eligibility,
            navController,
            listOf(
                navArgument("accountNumberHash") {
                    // Unlike the other routes, this argument has no default and is not marked
                    // nullable.
                    type = NavType.StringType
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) { backStack ->
            val routeAccountNumberHash = with(CloseAccountRoute.LandingPage) { backStack.accountNumberHash() }
            // Moving on to the spend cap page first launches that activity and then finishes this
            // one, so the close-account flow is not left on the back stack.
            CloseAccountEligibilityContainer(
                viewModel = hiltViewModel<CloseAccountEligibilityViewModel>(),
                onNavigateBack = navBack,
                onNavigateToDashboard = navToDashboard,
                onNavigateToAccountDetails = { context -> navToAccountDetails(context) },
                onNavigateToReasonsPage = {
                    CloseAccountRoute.Reasons.navigateTo(navController, contextRoute, routeAccountNumberHash, it)
                },
                onNavigateToSpendCapPage = { context ->
                    navigateToSpendCap(context)
                    finishActivity()
                },
                onNavigateToError = { CloseAccountRoute.Error.navigateTo(navController, contextRoute, it) }
            )
        }
        cbaComposable(
            contextRoute,
            CloseAccountRoute.Reasons,
            navController,
            listOf(
                navArgument("accountNumberHash") {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("salesProductId") {
                    type = NavType.StringType
                    nullable = true
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // The confirmation route is given the constructor's accountNumberHash, not a value
            // read from this route's own arguments, together with whatever the container passes.
            CloseAccountReasonsContainer(
                viewModel = hiltViewModel<CloseAccountReasonsViewModel>(),
                onMaybeLaterPress = { finishActivity() },
                onNavigateBack = navBack,
                onNavigateToDashboard = navToDashboard,
                onNavigateToConfirmation = {
                    CloseAccountRoute.Confirmation.navigateTo(navController, contextRoute, accountNumberHash, it)
                },
                onNavigateToError = { CloseAccountRoute.Error.navigateTo(navController, contextRoute, it) }
            )
        }
        cbaComposable(
            contextRoute,
            CloseAccountRoute.Confirmation,
            navController,
            listOf(
                navArgument("accountNumberHash") {
                    type = NavType.StringType
                    nullable = true
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // Confirmation is the only screen that exits through navigateToAccountList, which also
            // makes it the only exit that reports the closed-account result code.
            CloseAccountConfirmationContainer(
                viewModel = hiltViewModel<CloseAccountConfirmationViewModel>(),
                onNavigateToAccountList = { navigateToAccountList() },
                onNavigateToError = { CloseAccountRoute.Error.navigateTo(navController, contextRoute, it) },
            )
        }
        cbaComposable(
            contextRoute,
            CloseAccountRoute.Error,
            navController,
            listOf(
                navArgument("salesProductId") {
                    type = NavType.StringType
                    nullable = true
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // The error screen offers only one action, which closes the whole flow without setting
            // a result.
            CloseAccountErrorContainer(
                viewModel = hiltViewModel<CloseAccountErrorViewModel>(),
                onCloseAction = { finishActivity() }
            )
        }
    }

    /**
     * popBackStack returns false when there is no earlier entry to return to, for example on the
     * start page; in that case back finishes the activity instead.
     */
    private fun navigateBack(
        navController: NavHostController,
        navHostActivity: ComposeNavigationHostActivity?
    ): () -> Unit = {
        if (!navController.popBackStack()) {
            navHostActivity?.finish()
        }
    }

    /**
     * MANAGE_ACCOUNT means the account details screen already sits below this activity, so the
     * flow returns to it. For any other entry point, a new account details activity is started.
     */
    private fun getNavigateToAccountDetailsBehaviour(
        entryPoint: EntryPoint,
        navigateToAccountDetails: (Context) -> Unit,
        returnToAccountDetails: (Context) -> Unit
    ): (Context) -> Unit =
        if (entryPoint == EntryPoint.MANAGE_ACCOUNT) returnToAccountDetails else navigateToAccountDetails

    /**
     * The context is ignored; this exit only sets the manage-account result code and finishes, so
     * the caller resumes its own account details screen.
     */
    private fun returnToAccountDetails(navHostActivity: ComposeNavigationHostActivity?): (Context) -> Unit = { _ ->
        navHostActivity?.setResult(RESULT_CODE_CLOSE_MANAGE_ACCOUNT)
        navHostActivity?.finish()
    }

    /**
     * Builds the intent from the callback's context and the constructor's hash.
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when that context is not an Activity.
     * The host is finished afterwards.
     */
    private fun navigateToAccountDetails(navHostActivity: ComposeNavigationHostActivity?): (Context) -> Unit = {
        val intent = BuyNowPayLaterNavigationProvider(it)
            .getBuyNowPayLaterInbound()
            .createAccountDetailIntent(accountNumberHash)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(it, intent, null)
        navHostActivity?.finish()
    }

    /**
     * The dashboard is opened through the host's openLink, then the host is finished; when host is
     * null, neither step happens.
     */
    private fun navigateToDashboard(navHostActivity: ComposeNavigationHostActivity?): (Context) -> Unit = { _ ->
        navHostActivity?.let { activity ->
            activity.openLink("example.phone://dashboard")
        }
        navHostActivity?.finish()
    }

    /**
     * Tags the spend-cap intent with the CLOSE_ACCOUNT entry point. This method does not finish
     * the host itself; the eligibility callback does that after calling it.
     */
    private fun navigateToSpendCap(context: Context) {
        val intent = BuyNowPayLaterNavigationProvider(context)
            .getBuyNowPayLaterInbound()
            .createSpendCapIntent(
                accountNumberHash = accountNumberHash,
                entryPoint = SpendControlsEntryPoint.CLOSE_ACCOUNT
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        ContextCompat.startActivity(context, intent, null)
    }

    companion object {
        /**
         * Two distinct result codes let the caller tell a completed closure apart from a return to
         * manage-account details.
         */
        private const val RESULT_CODE_ACCOUNT_CLOSED = 1024
        private const val RESULT_CODE_CLOSE_MANAGE_ACCOUNT = 1025
    }
}

/**
 * Public name for the route group that this flow's routes belong to.
 */
const val ROUTE_GROUP_BUY_NOW_PAY_LATER_CLOSE_ACCOUNT = "buyNowPayLater/closeAccount"
