/*
 * Builds the merchants part of a Compose navigation graph and links it to actions outside the
 * graph. `nestedNavigation` creates shared callbacks once and passes them to each destination
 * builder, then adds the terminal-closure and statements sub-graphs under the same context route.
 * The eligibility screen runs first and sends the user to terms, home or the ineligible screen,
 * replacing the stack each time. From home, the user can go to refund-limit screens, statements or
 * terminal closure, open a portal deep link, start the transactions activity or run a step-up
 * check whose result returns to the home view model. External actions reach the host activity by
 * casting `navController.context`; when that cast fails they do nothing.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.buildNavGraph
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.di.MerchantExternalNavigationProvider
import com.fenletra.merchants.legacymerchants.ui.nav.merchantportal.MerchantPortalQueryParameterKeys
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.view.MerchantsEligibilityScreen
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.MerchantsHomeScreen
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view.MerchantsInEligibleScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view.MerchantsRefundLimitScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitdescription.view.MerchantsRefundLimitDescriptionScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view.MerchantsRefundLimitSelectionScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view.RefundLimitUpdateSuccessNavigationItem
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.view.MerchantsRefundLimitUpdateSuccessScreen
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel.MerchantsRefundLimitUpdateSuccessViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.view.MerchantsTermsConditionsScreen
import com.fenletra.merchants.shared.ui.api.view.MerchantScreenTransitions
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.utils.IntentUtils

/**
 * The constructor value becomes the default `accountNumberHash` for the eligibility destination,
 * so the flow can start with a hash even when the start route has no query value.
 */
class MerchantsNavigation(
    private val startDestinationArgument: String,
) : ComponentNavigation {

    /**
     * Eligibility is always the first screen, because it decides which of terms, home or
     * ineligible comes next.
     */
    override fun startDestination(): ComponentRoute = MerchantsRoutes.MerchantsEligibility

    /**
     * The callbacks built here are passed to every destination and to both sub-navigations. The
     * lambdas cast `navController.context` each time they run. The external navigation provider is
     * created only once, when the graph is built.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // Every screen and both sub-graphs share this back handler. On a root screen such as home,
        // which `navigateHome` leaves alone on the stack, `popBackStack` returns false, so back
        // finishes the host activity.
        val onBackClicked = {
            // Close the activity when there is nothing left to pop in the nested navigation.
            if (navController.popBackStack().not()) {
                (navController.context as? ComposeNavigationHostActivity)?.finish()
            }
        }

        // `action` may be null; `openMerchantPortalDeeplink` then leaves the action query
        // parameter out of the link.
        val openMerchantPortalDeepLink = { accountNumber: String, action: String? ->
            openMerchantPortalDeeplink(
                activity = navController.context as? ComposeNavigationHostActivity,
                accountNumber = accountNumber,
                action = action,
            )
        }

        // This callback takes no arguments, so every caller opens the same fixed link.
        val openMessageUsDeeplink = {
            openMessageUsDeeplink(activity = navController.context as? ComposeNavigationHostActivity)
        }

        // The number is passed through unchanged; `dialPhoneNumber` builds the dial intent and
        // handles a device that cannot dial.
        val dialPhoneNumber = {
                phoneNumber: String ->
            dialPhoneNumber(phoneNumber, activity = navController.context as? ComposeNavigationHostActivity)
        }
        // This is built from the application context only once. If the context is not a
        // `ComposeNavigationHostActivity`, it stays null for the whole graph, and the transactions
        // and step-up callbacks on home then do nothing.
        val merchantExternalNavigationProvider = (navController.context as? ComposeNavigationHostActivity)
            ?.let { MerchantExternalNavigationProvider(it.applicationContext) }

        // The explicit function type fixes the parameter type for the lambda. It forwards the
        // provider captured above, so every call uses the same instance.
        val navigateToMerchantTransactions: (String) -> Unit = {
                accountNumberHash ->
            navigateToMerchantTransactions(
                activity = navController.context as? ComposeNavigationHostActivity,
                merchantExternalNavigationProvider = merchantExternalNavigationProvider,
                accountNumberHash = accountNumberHash,
            )
        }

        // Eligibility is registered first, matching `startDestination`; none of the later builders
        // depends on this order.
        merchantEligibilityComposable(contextRoute, onBackClicked, navController)
        merchantInEligibilityComposable(contextRoute, onBackClicked, navController, dialPhoneNumber)
        merchantTermsConditionsComposable(contextRoute, onBackClicked, navController)
        merchantsHomeComposable(
            navController = navController,
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            openMerchantPortalDeepLink = openMerchantPortalDeepLink,
            navigateToMerchantTransactions = navigateToMerchantTransactions,
            merchantExternalNavigationProvider = merchantExternalNavigationProvider,
        )
        // The refund-limit, description, selection and success screens form a chain. The last two
        // use `popUpTo` on the refund-limit route to remove screens from it.
        merchantsRefundLimitComposable(contextRoute, onBackClicked, navController)
        merchantsRefundLimitDescriptionComposable(contextRoute, navController, onBackClicked)
        merchantsRefundLimitSelectionComposable(
            navController = navController,
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            openMessageUsDeeplink = openMessageUsDeeplink,
        )
        merchantsRefundLimitUpdateSuccessComposable(contextRoute, navController)
        // Both sub-graphs are added to the same `navGraphBuilder` and `contextRoute` with the
        // shared back handler. That lets home push their routes directly with `withParams`.
        MerchantsTerminalClosureNavigation(onBackClicked).buildNavGraph(
            navController,
            navGraphBuilder,
            contextRoute,
        )
        MerchantsStatementsNavigation(onBackClicked).buildNavGraph(
            navController,
            navGraphBuilder,
            contextRoute,
        )
    }

    /**
     * The link is always the fixed portal base plus the account query parameter. For example,
     * account "123" with a null action gives only the account parameter, while a non-null action
     * adds a second parameter. `Uri.Builder` encodes each value.
     */
    private fun openMerchantPortalDeeplink(
        accountNumber: String,
        action: String?,
        activity: ComposeNavigationHostActivity?,
    ) {
        val link = Uri.parse("netbank://netbank/dp2app/digital/MerchantPortal").buildUpon()
            .also {
                it.appendQueryParameter(MerchantPortalQueryParameterKeys.ACCOUNT.value, accountNumber)

                action?.let { actionForDeepLink ->
                    it.appendQueryParameter(MerchantPortalQueryParameterKeys.ACTION.value, actionForDeepLink)
                }
            }.build().toString()

        // With a null activity, the link is built but not opened.
        activity?.openLink(
            url = link,
        )
    }

    private fun openMessageUsDeeplink(activity: ComposeNavigationHostActivity?) {
        activity?.openLink(
            url = "cba.fenletra.phone://chat?jumpId=jump_asyncbusinessbankingappother_terminalrefund&entryPoint=appother",
        )
    }

    /**
     * `linkOut = false` is passed to `openExternalApp` together with the dial intent from
     * `IntentUtils`.
     */
    private fun dialPhoneNumber(phoneNumber: String, activity: ComposeNavigationHostActivity?) {
        try {
            activity?.openExternalApp(
                IntentUtils.createDialIntent(phoneNumber),
                linkOut = false,
            )
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    /**
     * The intent exists only when the activity, its application context, the provider and its
     * `merchantTransactionsNavigation` are all non-null. If any of them is null, or the created
     * intent is null, `startActivity` is skipped.
     */
    private fun navigateToMerchantTransactions(
        activity: ComposeNavigationHostActivity?,
        merchantExternalNavigationProvider: MerchantExternalNavigationProvider?,
        accountNumberHash: String,
    ) {
        // `apply` makes the activity the receiver, so `startActivity` below starts the
        // transactions screen from that activity.
        activity?.apply {
            applicationContext?.let { context ->
                merchantExternalNavigationProvider?.merchantTransactionsNavigation
                    ?.createMerchantTransactionsIntent(
                        context = context,
                        accountNumberHash = accountNumberHash,
                    )
            }?.let { merchantsTransactions ->
                startActivity(merchantsTransactions)
            }
        }
    }

    /**
     * The hash argument is nullable and defaults to the constructor value, so a route without a
     * query value still gets a hash. This screen has no animation, and on session timeout it
     * passes `FINISH_ACTIVITY`.
     */
    private fun NavGraphBuilder.merchantEligibilityComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsEligibility,
        navController = navController,
        arguments = listOf(
            navArgument("accountNumberHash") {
                defaultValue = startDestinationArgument
                nullable = true
            },
        ),
        enterTransition = MerchantScreenTransitions.noAnimation().enterTransition,
        exitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // The screen reports one of three outcomes. Terms and home receive the account hash; the
        // ineligible screen receives a sales product code instead.
        MerchantsEligibilityScreen(
            viewModel = hiltViewModel(),
            onBack = onBackClicked,
            onNavigateTermsConditions = { accountNumberHash ->
                navigateTermsConditions(accountNumberHash, navController, contextRoute)
            },
            onNavigateHome = { accountNumberHash ->
                navigateHome(accountNumberHash, navController, contextRoute)
            },
            onMerchantInEligible = { salesProductCode ->
                navigateToInEligibleScreen(salesProductCode, navController, contextRoute)
            },
        )
    }

    /**
     * `popUpTo` the graph id with `inclusive` clears the whole back stack, so home becomes the
     * only entry. Back from home then finds nothing to pop and finishes the activity. Both
     * eligibility and terms call this.
     */
    internal fun navigateHome(
        accountNumberHash: String,
        navController: NavHostController,
        contextRoute: ContextRoute,
    ) {
        navController.navigate(
            MerchantsRoutes.MerchantsHome.withParams(
                contextRoute, "accountNumberHash" to accountNumberHash,
            ),
        ) {
            popUpTo(navController.graph.id) {
                inclusive = true
            }
        }
    }

    /**
     * Only the eligibility entry is popped, so back from terms does not rerun the eligibility
     * check; the stack becomes terms alone.
     */
    internal fun navigateTermsConditions(
        accountNumberHash: String,
        navController: NavHostController,
        contextRoute: ContextRoute,
    ) {
        navController.navigate(
            MerchantsRoutes.MerchantsTermsConditions.withParams(
                contextRoute, "accountNumberHash" to accountNumberHash,
            ),
        ) {
            popUpTo(MerchantsRoutes.MerchantsEligibility.route) {
                inclusive = true
            }
        }
    }
    /**
     * Like `navigateHome`, this clears the whole stack, so closing the ineligible screen finishes
     * the activity.
     */
    internal fun navigateToInEligibleScreen(
        salesProductCode: String,
        navController: NavHostController,
        contextRoute: ContextRoute,
    ) {
        navController.navigate(
            MerchantsRoutes.MerchantsInEligibility.withParams(
                contextRoute, "salesProductCode" to salesProductCode,
            ),
        ) {
            popUpTo(navController.graph.id) {
                inclusive = true
            }
        }
    }

    private fun NavGraphBuilder.merchantInEligibilityComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
        dialPhoneNumber: (phoneNumber: String) -> Unit,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsInEligibility,
        navController = navController,
        arguments = listOf(
            navArgument("salesProductCode") {
                // This is a string argument with no default or nullable flag, unlike the hash on
                // eligibility.
                type = NavType.StringType
            },
        ),
        enterTransition = MerchantScreenTransitions.noAnimation().enterTransition,
        exitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // The close action uses the shared back handler; because this screen is alone on the
        // stack, closing it finishes the activity.
        MerchantsInEligibleScreen(
            onClose = onBackClicked,
            viewModel = hiltViewModel(),
            onDialPhoneNumber = dialPhoneNumber,
        )
    }

    private fun NavGraphBuilder.merchantTermsConditionsComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsTermsConditions,
        navController = navController,
        enterTransition = MerchantScreenTransitions.noAnimation().enterTransition,
        exitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // The full-size background comes from the theme here, not from the screen.
        MerchantsTermsConditionsScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            onNavigateHome = { garbage ->
                navigateHome(garbage, navController, contextRoute)
            },
            onBack = onBackClicked,
            viewModel = hiltViewModel<MerchantsTermsConditionsViewModel>(),
        )
    }

    /**
     * The provider defaults to null, and the step-up callbacks then do nothing. The graph passes
     * the instance created in `nestedNavigation`, which is itself null when the context cast
     * fails.
     */
    private fun NavGraphBuilder.merchantsHomeComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        openMerchantPortalDeepLink: (accountNumber: String, action: String?) -> Unit,
        navController: NavHostController,
        merchantExternalNavigationProvider: MerchantExternalNavigationProvider? = null,
        navigateToMerchantTransactions: (String) -> Unit,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsHome,
        navController = navController,
        arguments = listOf(
            navArgument("accountNumberHash") {
                type = NavType.StringType
            },
        ),
        enterTransition = MerchantScreenTransitions.noAnimation().enterTransition,
        exitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // A missing hash becomes an empty string through `orEmpty`. That empty value is then
        // passed to terminal closure and to the transactions callback.
        val accountNumberHash = it.arguments?.getString("accountNumberHash").orEmpty()
        // The view model is read before the launcher so that the result callback and the screen
        // use the same instance.
        val viewModel: MerchantsHomeViewModel = hiltViewModel()
        // Step-up result goes back to the home view model, which then opens the statements.
        val stepUpLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            viewModel.onUiEvent(
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only `RESULT_OK` counts as success.
                    MerchantsHomeContract.MerchantsHomeEvent.OnAuthenticationComplete
                } else {
                    // Any other result code, including a cancelled step-up, is reported as a
                    // failure.
                    MerchantsHomeContract.MerchantsHomeEvent.OnAuthenticationFailed
                },
            )
        }
        // Refund limit and statements take the account number supplied by the screen. Terminal
        // closure and transactions take the route hash. These `navigate` calls have no `popUpTo`,
        // so back returns to home.
        MerchantsHomeScreen(
            onBack = onBackClicked,
            // The flow is closed first and the transactions activity is then started for the
            // given hash.
            onNavigateToMerchantTransactions = {
                onBackClicked()
                navigateToMerchantTransactions(accountNumberHash)
            },
            openMerchantPortalLink = openMerchantPortalDeepLink,
            onNavigateRefundLimit = { accountNumber ->
                navController.navigate(
                    MerchantsRoutes.MerchantsRefundLimit.withParams(
                        contextRoute, "accountNumber" to accountNumber,
                    ),
                )
            },
            onCloseTerminalClick = {
                navController.navigate(
                    MerchantsTerminalClosureNavigation.MerchantsTerminalClosureRoutes.MerchantsTerminalClosure.withParams(
                        contextRoute, "accountNumberHash" to accountNumberHash,
                    ),
                )
            },
            onNavigateToStatements = { accountNumber ->
                navController.navigate(
                    MerchantsStatementsNavigation.MerchantsStatementsRoutes.MerchantsStatements.withParams(
                        contextRoute, "accountNumber" to accountNumber,
                    ),
                )
            },
            onNetCodeAuthenticationRequested = {
                merchantExternalNavigationProvider?.merchantNavigationOutbound?.createNetCodeStepUpIntent()
                    ?.let { intent -> stepUpLauncher.launch(intent) }
            },
            onBiometricAuthenticationRequested = {
                merchantExternalNavigationProvider?.merchantNavigationOutbound?.createBiometricStepUpIntent()
                    ?.let { intent -> stepUpLauncher.launch(intent) }
            },
            viewModel = viewModel,
        )
    }

    /**
     * No transition arguments are passed for this destination. The account number comes from home
     * or from `navigateBackToRefundLimit`.
     */
    private fun NavGraphBuilder.merchantsRefundLimitComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsRefundLimit,
        navController = navController,
        arguments = listOf(
            navArgument("accountNumber") {
                type = NavType.StringType
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // Five item fields are copied into the selection route. Their keys must match the
        // selection placeholders and that destination's argument names.
        MerchantsRefundLimitScreen(
            onNavigateToRefundLimitSelection = { item ->
                navController.navigate(
                    MerchantsRoutes.MerchantsRefundLimitSelection.withParams(
                        contextRoute, "currentLimit" to item.currentLimit, "accountNumber" to item.accountNumber,
                        "terminalID" to item.terminalId, "terminalName" to item.terminalName,
                        "salesProductCode" to item.salesProductCode,
                    ),
                )
            },
            onNavigateToRefundLimitDescription = {
                navController.navigate(
                    MerchantsRoutes.MerchantsRefundLimitDescription.withParams(contextRoute),
                )
            },
            onBack = onBackClicked,
            viewModel = hiltViewModel(),
        )
    }

    /**
     * This destination has no arguments, and its route has no query part.
     */
    private fun NavGraphBuilder.merchantsRefundLimitDescriptionComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        onBackClicked: () -> Unit,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsRefundLimitDescription,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        MerchantsRefundLimitDescriptionScreen(
            onBack = onBackClicked,
        )
    }

    /**
     * All five arguments are required strings, and the screen reads only `terminalID` and
     * `currentLimit` directly.
     */
    private fun NavGraphBuilder.merchantsRefundLimitSelectionComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        openMessageUsDeeplink: () -> Unit,
        navController: NavHostController,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsRefundLimitSelection,
        navController = navController,
        arguments = listOf(
            navArgument("currentLimit") {
                type = NavType.StringType
            },
            navArgument("terminalID") {
                type = NavType.StringType
            },
            navArgument("accountNumber") {
                type = NavType.StringType
            },
            navArgument("terminalName") {
                type = NavType.StringType
            },
            navArgument("salesProductCode") {
                type = NavType.StringType
            },
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // Each `requireNotNull` below throws `IllegalArgumentException` if its argument is
        // missing, so the route must supply them.
        MerchantsRefundLimitSelectionScreen(
            onRefundLimitUpdateSuccess = { item ->
                navigateToRefundLimitUpdateSuccess(item, navController, contextRoute)
            },
            onNavigateToCeba = openMessageUsDeeplink,
            onBack = onBackClicked,
            viewModel = hiltViewModel(),
            terminalID = requireNotNull(it.arguments?.getString("terminalID")),
            currentLimit = requireNotNull(it.arguments?.getString("currentLimit")),
        )
    }

    /**
     * The success screen fades in. It has no animation on exit, pop-enter or pop-exit.
     */
    private fun NavGraphBuilder.merchantsRefundLimitUpdateSuccessComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
    ) = cbaComposable(
        contextRoute = contextRoute,
        route = MerchantsRoutes.MerchantsRefundLimitUpdateSuccessScreen,
        navController = navController,
        arguments = listOf(
            navArgument("terminalID") {
                type = NavType.StringType
            },
            navArgument("terminalName") {
                type = NavType.StringType
            },
            navArgument("refundLimit") {
                type = NavType.StringType
            },
            navArgument("accountNumber") {
                type = NavType.StringType
            },
            navArgument("salesProductCode") {
                type = NavType.StringType
            },
        ),
        enterTransition = MerchantScreenTransitions.fadeTransition().enterTransition,
        exitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        popEnterTransition = MerchantScreenTransitions.noAnimation().enterTransition,
        popExitTransition = MerchantScreenTransitions.noAnimation().exitTransition,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        // `terminalName`, `terminalID`, `refundLimit` and `accountNumber` are read with
        // `requireNotNull`, so each one must be present in the route.
        MerchantsRefundLimitUpdateSuccessScreen(
            modifier = Modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            viewModel = hiltViewModel<MerchantsRefundLimitUpdateSuccessViewModel>(),
            terminalName = requireNotNull(it.arguments?.getString("terminalName")),
            terminalId = requireNotNull(it.arguments?.getString("terminalID")),
            updatedRefundLimitAmount = requireNotNull(it.arguments?.getString("refundLimit")),
            accountNumber = requireNotNull(it.arguments?.getString("accountNumber")),
            navigateToRefundLimitScreen = { accountNumber ->
                navController.navigateBackToRefundLimit(contextRoute, accountNumber)
            },
        )
    }

    /**
     * This pops refund limit and everything above it, then pushes a fresh refund-limit screen with
     * the given account. From the stack home, refundLimit, success, it leaves home and a new
     * refundLimit, so the screen reloads for that account.
     */
    private fun NavHostController.navigateBackToRefundLimit(
        contextRoute: ContextRoute,
        accountNumber: String,
    ) {
        navigate(
            MerchantsRoutes.MerchantsRefundLimit
                .withParams(
                    contextRoute, "accountNumber" to accountNumber,
                ),
        ) {
            popUpTo(MerchantsRoutes.MerchantsRefundLimit.route) {
                inclusive = true
            }
            // `launchSingleTop` avoids stacking a second refund-limit entry if one is already on
            // top after the pop.
            launchSingleTop = true
        }
    }

    /**
     * The item's `limitPerRefundAmount` goes into the route key `refundLimit`, which the success
     * screen reads as the updated amount.
     */
    internal fun navigateToRefundLimitUpdateSuccess(
        refundLimitUpdateSuccessNavigationItem: RefundLimitUpdateSuccessNavigationItem,
        navController: NavHostController,
        contextRoute: ContextRoute,
    ) {
        navController.navigate(
            MerchantsRoutes.MerchantsRefundLimitUpdateSuccessScreen.withParams(
                contextRoute,
                "terminalID" to refundLimitUpdateSuccessNavigationItem.terminalId, "terminalName"
                to refundLimitUpdateSuccessNavigationItem.terminalName,
                "refundLimit" to refundLimitUpdateSuccessNavigationItem.limitPerRefundAmount,
                "accountNumber" to refundLimitUpdateSuccessNavigationItem.accountNumber,
                "salesProductCode" to refundLimitUpdateSuccessNavigationItem.salesProductCode,
            ),
        ) {
            // Refund limit itself is kept (`inclusive = false`), but selection or description
            // above it is removed. For example, home, refundLimit, selection becomes home,
            // refundLimit, success, so back from success goes to refund limit.
            popUpTo(MerchantsRoutes.MerchantsRefundLimit.route) { inclusive = false }
        }
    }

    /**
     * Each placeholder in braces is filled by `withParams` keys and read through `navArgument`
     * names. Renaming one means changing all three together.
     */
    sealed class MerchantsRoutes(route: String) : ComponentRoute(
        routeGroup = MerchantsRouteGroup,
        route = route,
    ) {
        /**
         * The hash is an optional query value here, so the eligibility default from the
         * constructor applies when it is absent.
         */
        object MerchantsEligibility : MerchantsRoutes(
            "merchantsEligibility/?accountNumberHash={accountNumberHash}",
        )
        object MerchantsHome : MerchantsRoutes(
            "merchantsHome/?accountNumberHash={accountNumberHash}",
        )

        object MerchantsTermsConditions : MerchantsRoutes(
            "merchantsTermsConditions/?accountNumberHash={accountNumberHash}",
        )

        object MerchantsRefundLimit : MerchantsRoutes(
            "merchantRefundLimit/?accountNumber={accountNumber}",
        )

        object MerchantsRefundLimitDescription : MerchantsRoutes(
            "merchantRefundLimitDescription",
        )

        /**
         * The key is spelled `terminalID` with a capital D. The success route and both
         * `requireNotNull` lookups use the same spelling.
         */
        object MerchantsRefundLimitSelection : MerchantsRoutes(
            "merchantRefundLimitSelection/?currentLimit={currentLimit}&accountNumber={accountNumber}" +
                "&terminalID={terminalID}&terminalName={terminalName}&salesProductCode={salesProductCode}",
        )

        object MerchantsRefundLimitUpdateSuccessScreen : MerchantsRoutes(
            "merchantRefundLimitUpdateSuccess/?terminalID={terminalID}&terminalName={terminalName}" +
                "&refundLimit={refundLimit}&accountNumber={accountNumber}&salesProductCode={salesProductCode}",
        )

        /**
         * This is the only entry point that takes a sales product code instead of an account
         * value.
         */
        object MerchantsInEligibility :
            MerchantsRoutes("merchantInEligible/?salesProductCode={salesProductCode}")

        companion object {
            /**
             * All merchants routes share this one route group through the constructor above.
             */
            val MerchantsRouteGroup = RouteGroup("merchants")
        }
    }
}
