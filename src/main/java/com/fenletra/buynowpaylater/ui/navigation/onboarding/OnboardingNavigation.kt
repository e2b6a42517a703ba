/*
 * Registers the uplifted onboarding destinations in a nested compose navigation graph that starts
 * at the launcher. Each destination gets its Hilt view model and callbacks that name where to go
 * next. Exits share lambdas built once per graph: one finishes the host activity, one pops back or
 * finishes when nothing is left, and one opens the error page with an optional error type. The
 * account number and entry point given at construction reach the view models only as navigation
 * argument defaults. Step up and tap and pay intents are looked up through the buy now pay later
 * entry point each time they are needed.
 */
package com.fenletra.buynowpaylater.ui.navigation.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.buynowpaylater.ui.navigation.di.BuyNowPayLaterNavigationProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.ActivatedViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.view.ActivatedContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.CardActivationStatusViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.cardstatus.view.CardActivationStatusContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.OnboardingErrorViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.view.ErrorScreenContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.IneligibleViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.ineligible.view.IneligibleScreenContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.LauncherViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.contract.LauncherUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.launcher.view.LauncherScreen
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.RepaymentAccountViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.view.RepaymentAccountContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.SetPinViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.setpin.view.SetPinContainer
import com.fenletra.buynowpaylater.ui.onboarding.uplift.success.SuccessViewModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.success.view.SuccessContainer
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * The uplifted onboarding flow: the launcher decides, from the entry point and the user's
 * authentication state, whether to check the card's activation status, pick the repayment
 * account, step up or log on; the flow then sets the PIN and ends on the activated, success,
 * ineligible or error page.
 */
internal class OnboardingNavigation(
    private val accountNumber: String,
    private val entryPoint: String
) : ComponentNavigation {

    /**
     * The flow always opens on the launcher, which picks the next step.
     */
    override fun startDestination(): ComponentRoute = OnboardingRoute.Launcher

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // Null when the nav host isn't a ComposeNavigationHostActivity; the exits below then do
        // nothing instead of throwing.
        val host = navController.context as? ComposeNavigationHostActivity
        // Ends the whole flow at once, whatever is on the back stack.
        val finishActivity: () -> Unit = { host?.finish() }
        // popBackStack returns false when there is no earlier destination to return to, so back
        // then ends the activity.
        val navBack: () -> Unit = {
            if (!navController.popBackStack()) {
                host?.finish()
            }
        }
        // The error type travels as the error page's errorType argument; null opens the page
        // without one.
        val navToError: (String?) -> Unit = { OnboardingRoute.Error.navigateTo(navController, contextRoute, it) }
        // Every destination is registered with this same session timeout action.
        val sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        // The view models read the account number and entry point from their saved state, so
        // each destination that needs them gets the flow's values as argument defaults.
        val flowArguments = listOf(
            navArgument("accountNumber") {
                type = NavType.StringType
                defaultValue = accountNumber
            },
            navArgument("entryPoint") {
                type = NavType.StringType
                defaultValue = entryPoint
            }
        )

        // The launcher and the three steps after it declare the flow arguments, so their view
        // models can read the account number and entry point.
        cbaComposable(
            contextRoute,
            OnboardingRoute.Launcher,
            navController,
            flowArguments,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // Created before the result launcher so the launcher's callback reaches the same view
            // model; hiltViewModel scopes it to this destination's back stack entry.
            val viewModel = hiltViewModel<LauncherViewModel>()
            // A completed step up makes the launcher check the authentication state again; a
            // cancelled one leaves the flow, as the legacy onboarding does.
            val stepUpLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    viewModel.onUiEvent(LauncherUiEvent.BiometricOrNetCodeStepUpFinished)
                } else {
                    finishActivity()
                }
            }
            // The step up and log on exits do nothing when there is no host activity.
            LauncherScreen(
                viewModel = viewModel,
                onNavigateBack = finishActivity,
                onNavigateToCardActivationStatus = {
                    OnboardingRoute.CardActivationStatus.navigateTo(navController, contextRoute)
                },
                onNavigateToRepaymentAccount = {
                    OnboardingRoute.RepaymentAccount.navigateTo(navController, contextRoute)
                },
                onNavigateToBiometricStepUp = {
                    host?.let { stepUpLauncher.launch(outbound(it).createBiometricStepUpIntent()) }
                },
                onNavigateToNetCodeStepUp = {
                    host?.let { stepUpLauncher.launch(outbound(it).createNetCodeStepUpIntent()) }
                },
                // Restarts with the same intent so the entry point and account number survive the
                // log on.
                onNavigateToLogin = { host?.let { it.startActivityWithAuthenticationCheck(it.intent) } },
                onError = navToError
            )
        }
        // Activation continues at repayment account selection, a failed check opens the error page
        // with no error type, and onFinish ends the activity.
        cbaComposable(
            contextRoute,
            OnboardingRoute.CardActivationStatus,
            navController,
            flowArguments,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            CardActivationStatusContainer(
                viewModel = hiltViewModel<CardActivationStatusViewModel>(),
                navigateToActivationFlow = {
                    OnboardingRoute.RepaymentAccount.navigateTo(navController, contextRoute)
                },
                navigateToError = { navToError(null) },
                onFinish = finishActivity
            )
        }
        // Back returns to the previous destination, or ends the activity when there is none. The
        // set PIN, success and ineligible exits push their page on top.
        cbaComposable(
            contextRoute,
            OnboardingRoute.RepaymentAccount,
            navController,
            flowArguments,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            RepaymentAccountContainer(
                viewModel = hiltViewModel<RepaymentAccountViewModel>(),
                onNavigateToSetPin = { OnboardingRoute.SetPin.navigateTo(navController, contextRoute) },
                onNavigateToSuccess = { OnboardingRoute.Success.navigateTo(navController, contextRoute) },
                onNavigateBack = navBack,
                onError = navToError,
                onIneligibleAccount = { OnboardingRoute.Ineligible.navigateTo(navController, contextRoute) }
            )
        }
        // Step ups here are started as new tasks through startNewTask, not through the result
        // launcher that the launcher screen uses.
        cbaComposable(
            contextRoute,
            OnboardingRoute.SetPin,
            navController,
            flowArguments,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            SetPinContainer(
                viewModel = hiltViewModel<SetPinViewModel>(),
                onBackClick = navBack,
                // The activated page warns when the PIN was left as it was.
                onNavigateToSuccessTapAndPay = { samePin ->
                    OnboardingRoute.Activated.navigateTo(navController, contextRoute, hasWarning = samePin)
                },
                onNavigateToBiometricStepUp = { context ->
                    startNewTask(context, outbound(context).createBiometricStepUpIntent())
                },
                onNavigateToNetCodeStepUp = { context ->
                    startNewTask(context, outbound(context).createNetCodeStepUpIntent())
                },
                onError = navToError
            )
        }
        // Declares only hasWarning, which defaults to false when the page is opened without it;
        // the flow's account number and entry point defaults are not declared here.
        cbaComposable(
            contextRoute,
            OnboardingRoute.Activated,
            navController,
            listOf(
                navArgument("hasWarning") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // Setting up later ends the flow, and a failure opens the error page with no error
            // type.
            ActivatedContainer(
                viewModel = hiltViewModel<ActivatedViewModel>(),
                onSetUpLater = finishActivity,
                // As the legacy activated page does, tap and pay opens over this page.
                onAddTapToPay = {
                    host?.let {
                        // A new provider is built on each tap to reach the tokenisation navigation
                        // through the entry point.
                        it.startActivity(BuyNowPayLaterNavigationProvider(it).getTokenisationNav().createTokenisationIntent())
                    }
                },
                onError = { navToError(null) }
            )
        }
        // Takes no arguments; done ends the activity.
        cbaComposable(
            contextRoute,
            OnboardingRoute.Success,
            navController,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            SuccessContainer(
                viewModel = hiltViewModel<SuccessViewModel>(),
                onDoneClicked = finishActivity
            )
        }
        cbaComposable(
            contextRoute,
            OnboardingRoute.Ineligible,
            navController,
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // Deep links are opened by the host activity and are ignored when there is none.
            IneligibleScreenContainer(
                viewModel = hiltViewModel<IneligibleViewModel>(),
                onClose = finishActivity,
                onOpenDeepLink = { url -> host?.openLink(url) }
            )
        }
        cbaComposable(
            contextRoute,
            OnboardingRoute.Error,
            navController,
            listOf(
                navArgument("errorType") {
                    type = NavType.StringType
                    // Nullable with no default, so navigating without an error type leaves it null
                    // for the view model.
                    nullable = true
                }
            ),
            sessionTimeoutAction = sessionTimeoutAction
        ) {
            // Back ends the activity instead of returning to the step that failed.
            ErrorScreenContainer(
                viewModel = hiltViewModel<OnboardingErrorViewModel>(),
                onNavigateBack = finishActivity
            )
        }
    }

    /**
     * Looks up the entry point on the context's application context each call, so any context of
     * the app will do.
     */
    private fun outbound(context: Context) = BuyNowPayLaterNavigationProvider(context).getBuyNowPayLaterOutbound()

    /**
     * The set PIN screen hands over the application context, so the step up starts in a new task.
     */
    private fun startNewTask(context: Context, intent: Intent) {
        // addFlags sets the flag on the given intent itself and returns that same intent.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
