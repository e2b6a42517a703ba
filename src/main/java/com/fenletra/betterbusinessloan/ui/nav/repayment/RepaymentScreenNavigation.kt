/*
 * Builds a loan's repayment-change flow as nested navigation destinations. Each destination is
 * registered through cbaComposable with the session-timeout action that finishes the activity.
 * nestedNavigation creates shared back and close lambdas and hands them to the private builder
 * methods, which register the seven routes. Loan data enters once through the constructor and
 * reaches the screens only as default values of navigation arguments, which each screen's view
 * model reads. The two payment screens report a ResultScreen, and navigateToResultScreen turns it
 * into the success or error route; only the success screen's close hands a result back to the
 * launching activity.
 */
package com.fenletra.betterbusinessloan.ui.nav.repayment

import android.app.Activity
import android.content.Intent
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import androidx.navigation.NavType
import com.fenletra.betterbusinessloan.data.model.AccountInfo
import com.fenletra.betterbusinessloan.data.model.ManageLoanResponse
import com.fenletra.betterbusinessloan.ui.model.ResultScreen
import com.fenletra.betterbusinessloan.ui.view.changeamountresult.ChangeAmountErrorViewModel
import com.fenletra.betterbusinessloan.ui.view.changeamountresult.ChangeAmountResultErrorScreen
import com.fenletra.betterbusinessloan.ui.view.changeamountresult.ChangeAmountResultSuccess
import com.fenletra.betterbusinessloan.ui.view.changeamountresult.ChangeAmountSuccessViewModel
import com.fenletra.betterbusinessloan.ui.view.minimumrepayment.MinimumRepaymentScreen
import com.fenletra.betterbusinessloan.ui.view.minimumrepayment.MinimumRepaymentViewModel
import com.fenletra.betterbusinessloan.ui.view.paymorethanminimum.PayMoreThanMinimum
import com.fenletra.betterbusinessloan.ui.view.paymorethanminimum.PayMoreThanMinimumViewModel
import com.fenletra.betterbusinessloan.ui.view.payminimum.PayMinimumScreenContainer
import com.fenletra.betterbusinessloan.ui.view.payminimum.PayMinimumScreenViewModel
import com.fenletra.betterbusinessloan.ui.view.repayment.ChangeAmountUnavailableViewModel
import com.fenletra.betterbusinessloan.ui.view.repayment.ChangeRepaymentAmountScreen
import com.fenletra.betterbusinessloan.ui.view.repayment.ChangeRepaymentAmountViewModel
import com.fenletra.betterbusinessloan.ui.view.repayment.ChangeRepaymentUnavailableContainer
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Every constructor parameter has a default, so a caller may pass none. When manageLoanResponse is
 * null, every loan-derived argument default below is null as well.
 */
class RepaymentScreenNavigation(
    private val startDestination: RepaymentRoute = RepaymentRoute.LandingPage,
    private val productName: String = "BetterBusiness Loan",
    private val accountInfo: AccountInfo? = null,
    private val manageLoanResponse: ManageLoanResponse? = null
) : ComponentNavigation {

    /**
     * Returns the route given to the constructor, LandingPage unless the caller chose another, so
     * the caller decides which screen the flow opens on.
     */
    override fun startDestination(): ComponentRoute = startDestination

    /**
     * Registers the landing and unavailable routes. Both receive closeNavigation, which in
     * nestedNavigation finishes the activity without setting a result.
     */
    private fun landingComposable(
        builder: NavGraphBuilder,
        routeGroup: ContextRoute,
        navController: NavHostController,
        closeNavigation: (() -> Unit)
    ) {
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.LandingPage,
            navController,
            arguments = listOf(
                navArgument("repaymentAmount") {
                    // The default is the display form of the repayment amount, read from
                    // manageLoanResponse when the graph is built, not when the screen opens.
                    defaultValue =
                        manageLoanResponse?.repaymentAmountDisplayValue
                    // nullable has to be true here because manageLoanResponse may be null, which
                    // leaves this default null.
                    nullable = true
                },
                navArgument("minimumRepaymentAmount") {
                    // On this route minimumRepaymentAmount holds the display value, while
                    // PayMinimumPage uses the same name for the raw minimumRepaymentRequired, so a
                    // reader of this name gets different data per route.
                    defaultValue =
                        manageLoanResponse?.minimumRepaymentRequiredDisplayValue
                    nullable = true
                },
                navArgument("repaymentFrequency") {
                    defaultValue = manageLoanResponse?.repaymentFrequency
                    nullable = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // hiltViewModel() scopes each view model to the back-stack entry of its route. The screens
            // therefore share no state and reach the arguments above through that entry.
            val changeRepaymentAmountViewModel: ChangeRepaymentAmountViewModel = hiltViewModel()
            // Both choices push a new route onto the back stack, so back from either payment
            // screen pops to this entry through onBackComponent.
            ChangeRepaymentAmountScreen(
                viewModel = changeRepaymentAmountViewModel,
                navigateToPayMinimum = {
                    navController.navigate(RepaymentRoute.PayMinimumPage.route)
                },
                navigateToPayMoreThanMinimum = {
                    navController.navigate(RepaymentRoute.PayMoreThanMinimumScreen.route)
                },
                onCloseNavigation = closeNavigation
            )
        }

        // Nothing in this class navigates to this route; within this class it opens only when
        // passed as the constructor's startDestination.
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.ChangeRepaymentUnavailable,
            navController,
            arguments = listOf(
                navArgument("repaymentAmount") {
                    defaultValue =
                        manageLoanResponse?.repaymentAmountDisplayValue
                    nullable = true
                },
                navArgument("nextRepaymentDate") {
                    defaultValue =
                        manageLoanResponse?.nextRepaymentDate
                    nullable = true
                },
                navArgument("craReasonCode") {
                    defaultValue =
                        manageLoanResponse?.craRestrictionReason
                    nullable = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val changeAmountUnavailableViewModel: ChangeAmountUnavailableViewModel = hiltViewModel()
            // The container gets only closeNavigation, so its one exit finishes the activity; no
            // back lambda is passed.
            ChangeRepaymentUnavailableContainer(changeAmountUnavailableViewModel, closeNavigation)
        }
    }

    /**
     * Registers both payment screens, which share the same back and close lambdas and send their
     * outcome to navigateToResultScreen.
     */
    private fun payMinimumScreenComposable(
        builder: NavGraphBuilder,
        routeGroup: ContextRoute,
        navController: NavHostController,
        backNavigation: (() -> Unit),
        closeNavigation: (() -> Unit)
    ) {
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.PayMinimumPage,
            navController,
            arguments = listOf(
                navArgument("minimumRepaymentAmount") {
                    // Here minimumRepaymentAmount is the raw minimumRepaymentRequired, while the
                    // display form travels separately under minimumRepaymentAmountDisplayValue.
                    defaultValue = manageLoanResponse?.minimumRepaymentRequired
                    nullable = true
                },
                navArgument("minimumRepaymentAmountDisplayValue") {
                    defaultValue = manageLoanResponse?.minimumRepaymentRequiredDisplayValue
                    nullable = true
                },
                navArgument("repaymentFrequency") {
                    defaultValue = manageLoanResponse?.repaymentFrequency
                    nullable = true
                },
                navArgument("productName") {
                    // The qualified this reads the constructor value, which is "BetterBusiness
                    // Loan" unless the caller passed another name.
                    defaultValue = this@RepaymentScreenNavigation.productName
                    nullable = true
                },
                navArgument("accountInfo") {
                    // AccountInfo is not a primitive, so it needs a custom argument type built
                    // with NavType.ParcelableType.
                    type = NavType.ParcelableType(AccountInfo::class.java)
                    defaultValue = this@RepaymentScreenNavigation.accountInfo
                    nullable = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val payMinimumScreenViewModel: PayMinimumScreenViewModel = hiltViewModel()
            PayMinimumScreenContainer(
                viewModel = payMinimumScreenViewModel,
                onBackNavigation = backNavigation,
                navigateToMinimumRepaymentScreen = {
                    navController.navigate(RepaymentRoute.MinimumRepayment.route)
                },
                onCloseNavigation = closeNavigation,
                navigateToResultScreen = { resultScreen ->
                    navigateToResultScreen(
                        navController, resultScreen
                    )
                },
            )
        }

        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.PayMoreThanMinimumScreen,
            navController,
            arguments = listOf(
                navArgument("repaymentResponse") {
                    // This route receives the whole ManageLoanResponse as one Parcelable argument,
                    // unlike the other routes, which pick single fields from it.
                    type = NavType.ParcelableType(ManageLoanResponse::class.java)
                    defaultValue = manageLoanResponse
                    nullable = true
                },
                navArgument("productName") {
                    defaultValue = this@RepaymentScreenNavigation.productName
                    nullable = true
                },
                navArgument("accountInfo") {
                    type = NavType.ParcelableType(AccountInfo::class.java)
                    defaultValue = this@RepaymentScreenNavigation.accountInfo
                    nullable = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // Back pops to the landing entry through onBackComponent, and close finishes the
            // activity without a result.
            PayMoreThanMinimum(
                onCloseNavigation = closeNavigation,
                onBackNavigation = backNavigation,
                navigateToResultScreen = { resultScreen ->
                    navigateToResultScreen(
                        navController,
                        resultScreen
                    )
                },
                viewModel = hiltViewModel<PayMoreThanMinimumViewModel>()
            )
        }
    }

    /**
     * Registers the success screen with a close action of its own instead of the shared one, so
     * the launching activity learns that data changed.
     */
    private fun changeAmountSuccessScreenComposable(
        builder: NavGraphBuilder,
        routeGroup: ContextRoute,
        navController: NavHostController
    ) {
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.ChangeAmountSuccessScreen,
            navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // The cast uses as?, so if the host is not a ComposeNavigationHostActivity, activity
            // is null and the close button neither sets a result nor finishes.
            val context = navController.context
            val activity = context as? ComposeNavigationHostActivity
            // setResult is called before finish, so RESULT_OK with refreshNeeded = true is the
            // result the launching activity receives when this activity finishes.
            val onCloseClickedComponent: () -> Unit = {
                val intent = Intent()
                intent.putExtra("refreshNeeded", true)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            val viewModel: ChangeAmountSuccessViewModel = hiltViewModel()
            ChangeAmountResultSuccess(
                onCloseNavigation = onCloseClickedComponent,
                viewModel = viewModel,
            )
        }
    }

    private fun changeAmountFailureScreenComposable(
        builder: NavGraphBuilder,
        routeGroup: ContextRoute,
        navController: NavHostController,
        closeNavigation: (() -> Unit)
    ) {
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.ChangeAmountErrorScreen,
            navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            // Try again navigates to LandingPage instead of popping back, so a new landing entry
            // goes on top, with this error screen and the earlier screens left beneath it.
            ChangeAmountResultErrorScreen(
                onTryAgainClicked = { navController.navigate(RepaymentRoute.LandingPage.route) },
                onCloseClicked = closeNavigation,
                changeAmountErrorViewModel = hiltViewModel<ChangeAmountErrorViewModel>(),
            )
        }
    }

    /**
     * Maps a ResultScreen to a route: isSuccess true goes to ChangeAmountSuccessScreen, false to
     * ChangeAmountErrorScreen. The when over a Boolean needs no else branch. The result route is
     * pushed without popping, so the payment screen stays below it.
     */
    internal fun navigateToResultScreen(
        navController: NavHostController,
        resultScreen: ResultScreen
    ) {
        navController.navigate(
            when (resultScreen.isSuccess) {
                true -> RepaymentRoute.ChangeAmountSuccessScreen.route
                false -> RepaymentRoute.ChangeAmountErrorScreen.route
            }
        )
    }

    private fun minimumRepaymentScreenComposable(
        builder: NavGraphBuilder,
        routeGroup: ContextRoute,
        navController: NavHostController,
        backNavigation: (() -> Unit)
    ) {
        // MinimumRepayment takes no arguments and has only a back action; it is opened from
        // PayMinimumPage.
        builder.cbaComposable(
            routeGroup,
            RepaymentRoute.MinimumRepayment,
            navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel: MinimumRepaymentViewModel = hiltViewModel()
            MinimumRepaymentScreen(
                viewModel=viewModel,
                onBackNavigation = backNavigation
            )
        }
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The cast happens once, when the graph is built, and both lambdas below capture its
        // result; if it yields null, their finish calls do nothing.
        val context = navController.context
        val activity = context as? ComposeNavigationHostActivity
        // The back handler finishes the host activity only when navController.popBackStack() returns false.
        // When it returns true, this lambda does nothing, so back is left to whatever the screen
        // itself does.
        val onBackComponent: () -> Unit = {
            val isTopOfStack = navController.popBackStack()
            if (isTopOfStack.not()) {
                activity?.finish()
            }
        }
        val onCloseComponent: () -> Unit = {
            activity?.finish()
        }
        // The landing and unavailable routes share onCloseComponent, which always finishes the
        // activity, whatever is on the back stack.
        landingComposable(this, contextRoute, navController, onCloseComponent)
        // The success screen gets no shared lambdas because it builds its own close action that
        // sets a result.
        changeAmountSuccessScreenComposable(this, contextRoute, navController)
        payMinimumScreenComposable(
            this,
            contextRoute,
            navController,
            onBackComponent,
            onCloseComponent
        )
        // The error screen is given onBackComponent as its close action. Close there follows the
        // popBackStack() rule instead of always finishing the activity.
        changeAmountFailureScreenComposable(
            this,
            contextRoute,
            navController,
            onBackComponent
        )
        // This screen gets only onBackComponent, so its back action pops to PayMinimumPage, from
        // which it was pushed.
        minimumRepaymentScreenComposable(this, contextRoute, navController, onBackComponent)
    }
}
