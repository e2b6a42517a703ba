/*
 * Registers the Essential Super screens into a nested navigation graph and wires their callbacks
 * together. The constructor's account hash picks the start destination. It is also pasted into
 * route templates in place of "{accountHash}" and used as the default value of that route
 * argument. nestedNavigation builds one shared back handler and finds the host activity once, then
 * passes both to helpers that each register a route through cbaComposable. Each screen gets its
 * view model from Hilt and reads that model's state flow.
 */
package com.fenletra.essentialsuper.ui.nav

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.essentialsuper.ui.contract.ESCustomerViewState
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.view.EssentialSuperHomeScreen
import com.fenletra.essentialsuper.ui.view.ManageAccountScreen
import com.fenletra.essentialsuper.ui.view.MemberDetailsScreen
import com.fenletra.essentialsuper.ui.view.escustomer.CustomerESHomeScreen
import com.fenletra.essentialsuper.ui.view.escustomer.CustomerNonESHomeScreen
import com.fenletra.essentialsuper.ui.view.escustomer.ESBalanceInfoScreen
import com.fenletra.essentialsuper.ui.viewmodel.ESCustomerViewModel
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.essentialsuper.ui.viewmodel.NonESCustomerViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * accountNumberHash works both as a mode flag and as the value substituted into routes, so the
 * literal "customerHome" also ends up in route strings if it is passed here.
 */
class EssentialSuperComponentNavigation(
    private val accountNumberHash: String,
) : ComponentNavigation {

    override fun startDestination(): ComponentRoute {
        // Example: a hash of "customerHome" starts at CustomerHomeRoute, while any other string,
        // empty included, starts at EssentialSuperRoute.
        return if (accountNumberHash == "customerHome") {
            EssentialSuperRoutes.CustomerHomeRoute
        } else {
            EssentialSuperRoutes.EssentialSuperRoute
        }
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // When the context is not a ComposeNavigationHostActivity, componentHostActivity is null.
        // Every finish and openLink call below then becomes a silent no-op.
        val source = navController.context
        val componentHostActivity = if (source is ComposeNavigationHostActivity) source else null
        // Pops the back stack; finishes the host activity when nothing is left to pop.
        val onBackClicked = {
            val hasBackStack = navController.popBackStack()
            if (!hasBackStack) {
                // popBackStack returns false when nothing could be popped, so leaving the screen
                // closes the whole host activity.
                componentHostActivity?.finish()
            }
        }

        // Each onNextClicked turns a route template into a concrete route by plain text
        // replacement. If a template lacks the placeholder, the route string is passed to navigate
        // unchanged.
        essentialSuperHomeComposable(
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            onNextClicked = { navController.navigate(EssentialSuperRoutes.ManageAccountRoute.route.replace("{accountHash}", accountNumberHash)) },
            navController = navController,
            componentHostActivity = componentHostActivity,
            onEmailYourDetailsClicked = { navController.navigate(EssentialSuperRoutes.SGFormEmailmemberDetailsRoute.route.replace("{accountHash}", accountNumberHash)) }

        )

        manageAccountComposable(
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            onNextClicked = { navController.navigate(EssentialSuperRoutes.ManageAccountDetailsRoute.route.replace("{accountHash}", accountNumberHash)) },
            navController = navController,
            componentHostActivity = componentHostActivity
        )

        customerHomeComposable(
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            navController = navController,
            componentHostActivity = componentHostActivity
        )

        // Passed positionally. The balance info route takes no accountHash argument and no host
        // activity, so it cannot open links or finish the activity itself.
        balanceInfoComposable(contextRoute,onBackClicked,navController)

        manageAccountDetailsComposable(
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            navController = navController,
            componentHostActivity = componentHostActivity
        )

        // The SG form helpers receive the account hash directly rather than through a prebuilt
        // navigation lambda.
        sgFormMemberDetailComposable(
            accountNumberHash = accountNumberHash,
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            navController = navController,
            onNextClicked = { navController.navigate(EssentialSuperRoutes.SGFormSendToMyselfRoute.route.replace("{accountHash}", accountNumberHash)) },
            navHostActivity = componentHostActivity
        )

        // navigateToSuccessScreen fills two placeholders. The email address from the form screen
        // is placed into the route text as given.
        sgFormSendToMyselfComposable(
            accountNumberHash = accountNumberHash,
            contextRoute = contextRoute,
            onBackClicked = onBackClicked,
            navigateToSuccessScreen = { sgEmailAddress ->
                navController.navigate(EssentialSuperRoutes.SGFormEmailSuccessRoute.route
                    .replace("{accountHash}", accountNumberHash)
                    .replace("{sgFormSuccessEmailAddress}", sgEmailAddress))
            },
            navController = navController,
            navHostActivity = componentHostActivity
        )

        sgFormEmailSuccessComposable(
            contextRoute = contextRoute,
            navController = navController,
            navHostActivity = componentHostActivity
        )
    }

    private fun NavGraphBuilder.essentialSuperHomeComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        onNextClicked: () -> Unit,
        navController: NavHostController,
        componentHostActivity: ComposeNavigationHostActivity?,
        onEmailYourDetailsClicked: () -> Unit
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = EssentialSuperRoutes.EssentialSuperRoute,
            navController = navController,
            arguments = listOf(
                navArgument("accountHash") {
                    // The default lets the destination resolve accountHash even when the navigated
                    // route omits that segment, falling back to the constructor value.
                    defaultValue = accountNumberHash
                },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val sharedViewModel = hiltViewModel<EssentialSuperViewModel>()
            // collectAsState subscribes to the flow and triggers recomposition on each emission.
            // Reading .value here gives the current account info on every recomposition.
            val accountBasicInfo = sharedViewModel.accountBasicInfo.collectAsState().value
            EssentialSuperHomeScreen(
                onNavigationClicked = onBackClicked,
                onNextClicked = onNextClicked,
                viewModel = sharedViewModel,
                info = accountBasicInfo,
                linkHandler = { url ->
                    componentHostActivity?.openLink(url)
                },
                onEmailYourDetailsClicked = onEmailYourDetailsClicked
            )
        }
    }

    private fun NavGraphBuilder.manageAccountComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        onNextClicked: () -> Unit,
        navController: NavHostController,
        componentHostActivity: ComposeNavigationHostActivity?
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = EssentialSuperRoutes.ManageAccountRoute,
            navController = navController,
            arguments = listOf(
                navArgument("accountHash") {
                    defaultValue = accountNumberHash
                },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val viewModel = hiltViewModel<EssentialSuperViewModel>()
            // The safe cast yields null for any state other than Loaded.FullDetails. Until full
            // details arrive, this destination draws nothing.
            val viewStateLoadFullData = viewModel.viewState.collectAsState().value as? EssentialSuperViewState.Loaded.FullDetails
            viewStateLoadFullData?.let {
                ManageAccountScreen(
                    mappedContent = it.details,
                    onNavigationClicked = onBackClicked,
                    linkHandler = { url -> componentHostActivity?.openLink(url) },
                    onNextClicked = onNextClicked,
                )
            }
        }
    }

    private fun NavGraphBuilder.manageAccountDetailsComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
        componentHostActivity: ComposeNavigationHostActivity?
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = EssentialSuperRoutes.ManageAccountDetailsRoute,
            navController = navController,
            arguments = listOf(
                navArgument("accountHash") {
                    defaultValue = accountNumberHash
                },
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val viewModel = hiltViewModel<EssentialSuperViewModel>()
            // Same gating as the manage account screen. MemberDetailsScreen additionally gets the
            // view model itself, so it can act on it beyond rendering the details.
            val viewStateLoad = viewModel.viewState.collectAsState().value as? EssentialSuperViewState.Loaded.FullDetails

            viewStateLoad?.let {
                MemberDetailsScreen(
                    mappedContent = it.details,
                    onNavigationClicked = onBackClicked,
                    linkHandler = { url -> componentHostActivity?.openLink(url) },
                    model = viewModel
                )
            }
        }
    }

    private fun NavGraphBuilder.customerHomeComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController,
        componentHostActivity: ComposeNavigationHostActivity?
    ) {
        cbaComposable(
            contextRoute = contextRoute,
            route = EssentialSuperRoutes.CustomerHomeRoute,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // isAccountPresent from NonESCustomerViewModel decides which home screen is shown.
            // Whenever the flow's current value is false, the non-ES screen is rendered.
            val viewModelNonESCustomer= hiltViewModel<NonESCustomerViewModel>()
            val isESCustomer = viewModelNonESCustomer.isAccountPresent.collectAsState().value
            if (isESCustomer) {
                // ESCustomerViewModel is only requested on the ES branch, so it is not created
                // while the account is absent.
                val viewModel = hiltViewModel<ESCustomerViewModel>()
                CustomerESHomeScreen(
                    onNavigationClicked = onBackClicked,
                    linkHandler = { url ->
                        url?.let { componentHostActivity?.openLink(it) }
                    },
                    viewModel = viewModel,
                    onNextClicked = {
                        navController.navigate(EssentialSuperRoutes.CustomerESBalanceInfoRoute.route)
                    }
                )
            } else {
                // hiltViewModel with the same type and the same ViewModelStoreOwner returns the
                // instance already obtained above. Both variables therefore refer to one view
                // model.
                val viewModel = hiltViewModel<NonESCustomerViewModel>()
                CustomerNonESHomeScreen(
                    onBackClicked = onBackClicked,
                    onHyperlinkClicked = { url ->
                        componentHostActivity?.openLink(url)
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    private fun NavGraphBuilder.balanceInfoComposable(
        contextRoute: ContextRoute,
        onBackClicked: () -> Unit,
        navController: NavHostController){
        cbaComposable(
            contextRoute = contextRoute,
            route = EssentialSuperRoutes.CustomerESBalanceInfoRoute,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // A separate destination obtains its own ESCustomerViewModel through hiltViewModel.
            // Its state must reach Loaded.FullDetails before anything is shown.
            val viewModel = hiltViewModel<ESCustomerViewModel>()
            val viewStateLoadFullData = viewModel.viewState.collectAsState().value as? ESCustomerViewState.Loaded.FullDetails

            viewStateLoadFullData?.let {
                // Only the details payload and back handler are passed, so this screen has no link
                // handling or forward navigation.
                ESBalanceInfoScreen(
                    balanceInfoPage = it.details,
                    onBackClicked = onBackClicked)
            }
        }
    }
}
