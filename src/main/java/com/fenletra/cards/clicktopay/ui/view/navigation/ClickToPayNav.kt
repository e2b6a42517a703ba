/*
 * Builds the Click to Pay part of a Compose navigation graph as a ComponentNavigation that the
 * host registers and starts at startDestination. nestedNavigation first creates shared callbacks
 * for going back, opening web links and moving between routes, then registers each route with
 * cbaComposable so that it gets its Hilt view model and the matching callbacks. The constructor
 * flags are fixed when the graph is built, and they decide whether the hub, how-to and
 * post-enrolment routes show their real screens or a full page error. Every route belongs to one
 * "ClickToPay" route group, and every registered route finishes the activity on session timeout.
 */
package com.fenletra.cards.clicktopay.ui.view.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.cards.clicktopay.ui.view.screen.AddCardsScreen
import com.fenletra.cards.clicktopay.ui.view.screen.ClickToPayHubScreen
import com.fenletra.cards.clicktopay.ui.view.screen.EditEmailAddressScreen
import com.fenletra.cards.clicktopay.ui.view.screen.FullPageErrorScreen
import com.fenletra.cards.clicktopay.ui.view.screen.IneligibleScreen
import com.fenletra.cards.clicktopay.ui.view.screen.ManageCardsScreen
import com.fenletra.cards.clicktopay.ui.view.screen.OptOutSuccessScreen
import com.fenletra.cards.clicktopay.ui.view.screen.PendingEnrolmentScreen
import com.fenletra.cards.clicktopay.ui.view.screen.PreEnrolmentHowToScreen
import com.fenletra.cards.clicktopay.ui.viewmodel.AddCardsViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.ClickToPayHubViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.EditEmailViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.IneligibleViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.ManageCardsViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.OptOutResultViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.PendingEnrolmentViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.PreEnrolmentNotificationViewModel
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.cards.clicktopay.ui.view.screen.AboutClickToPayScreen
import com.fenletra.cards.clicktopay.ui.view.screen.EligibleScreen
import com.fenletra.cards.clicktopay.ui.view.screen.HowToScreen
import com.fenletra.cards.clicktopay.ui.view.screen.TermsAndConditionsScreen
import com.fenletra.cards.clicktopay.ui.viewmodel.AboutClickToPayViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.EligibleViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.PostEnrolmentNotificationViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.TermsAndConditionsViewModel

/**
 * Extension of Compose navigation module graph to include navigation for click to pay enrolment and
 * opting out of it.  Feature gating is used to specify which screen to navigate to depending on the
 * [isClickToPayPreEnrolmentNotificationTurnedOn] flag.
 *
 * @param isClickToPayPostEnrolmentNotificationTurnedOn is FF flag for show the post click to pay
 * enrolment notification screen or not.
 *
 * @param isClickToPayPreEnrolmentNotificationTurnedOn is FF flag for show the click to pay enrolment
 * notification screen or not.
 */
class ClickToPayNav(
    val startDestination: ComponentRoute = ClickToPayRoutes.ClickToPayHubScreen,
    private val isClickToPayPostEnrolmentNotificationTurnedOn: Boolean,
    private val isClickToPayPreEnrolmentNotificationTurnedOn: Boolean,
    private val isClickToPay3DSecureFlowTurnedOn: Boolean,
    private val isOptingOutRequested: Boolean,
) : ComponentNavigation {

    /**
     * Registers every Click to Pay destination on the receiver graph. Callback lambdas are
     * declared before the registrations that capture them, and a registration only records a
     * destination, so callbacks run later on user actions and never while the graph is being
     * built.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {

        // The safe cast gives null when the nav controller's context is not a
        // ComposeNavigationHostActivity, and then every finish and openLink call below does
        // nothing.
        val navHostActivity = navController.context as? ComposeNavigationHostActivity

        // popBackStack returns false when nothing is left to pop, so pressing back on the first
        // Click to Pay screen finishes the host activity instead of leaving an empty host.
        val navigateBack: () -> Unit = {
            if (!navController.popBackStack()) {
                navHostActivity?.finish()
            }
        }

        val openWebLink: (String) -> Unit = { url ->
            navHostActivity?.openLink(url)
        }

        // Back on the ineligible screen finishes the whole activity rather than popping, so the
        // user leaves the flow completely.
        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.IneligibleScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // hiltViewModel inside a navigation destination is scoped to that back stack entry, so
            // each visit to the route gets its own view model for as long as the entry lives.
            val ineligibleViewModel = hiltViewModel<IneligibleViewModel>()

            IneligibleScreen(
                viewModel = ineligibleViewModel,
                onFindOutMoreClick = { url -> openWebLink(url) },
                onBackClick = { navHostActivity?.finish() },
            )
        }

        // Like the ineligible screen, the pending enrolment screen finishes the activity on back.
        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.PendingEnrolmentScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val pendingEnrolmentViewModel = hiltViewModel<PendingEnrolmentViewModel>()

            PendingEnrolmentScreen(
                viewModel = pendingEnrolmentViewModel,
                onBackClick = { navHostActivity?.finish() },
            )
        }

        // Each navigate lambda pushes its route onto the back stack with default options. Repeated
        // calls therefore stack new entries rather than reusing an existing one.
        val navigateToIneligibleScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.IneligibleScreen.route)
        }

        val navigateToPendingEnrolmentScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.PendingEnrolmentScreen.route)
        }

        val navigateToEligibleScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.EligibleScreen.route)
        }

        val navigateToAboutClickToPay: () -> Unit = {
            navController.navigate(ClickToPayRoutes.AboutClickToPayScreen.route)
        }

        val navigateToTermsAndConditions: () -> Unit = {
            navController.navigate(ClickToPayRoutes.TermsAndConditions.route)
        }

        val navigateToSuccessOptOut: () -> Unit = {
            navController.navigate(ClickToPayRoutes.SuccessOptOutScreen.route)
        }

        val navigateToPendingOptOut: () -> Unit = {
            navController.navigate(ClickToPayRoutes.PendingOptOutScreen.route)
        }

        val navigateToEditEmailScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.EditEmailScreen.route)
        }

        val navigateToManageCardsScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.ManageCardsScreen.route)
        }

        val navigateToClickToPayHubScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.ClickToPayHubScreen.route)
        }

        val navigateToAddCardsScreen: () -> Unit = {
            navController.navigate(ClickToPayRoutes.AddCardsScreen.route)
        }

        // Registers the eligible route with the terms and conditions callback built inside
        // eligibleComposable.
        eligibleComposable(
            contextRoute = contextRoute,
            navController = navController,
            navHostActivity = navHostActivity,
        )

        // The hub route is the default start destination. What it shows depends on the opt-out and
        // 3DS flags.
        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.ClickToPayHubScreen,
            navController = navController,
            arguments = listOf(
                navArgument(IS_OPT_OUT_REQUESTED) {
                    // The argument default comes from the constructor, but the body below reads
                    // the isOptingOutRequested property directly, so the argument value does not
                    // affect what is shown.
                    defaultValue = isOptingOutRequested
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // With opting out requested and the 3DS flag off, a full page error is shown. For
            // example, true and false gives the error, while true and true, or any case with
            // opting out not requested, gives the same hub screen with the same callbacks.
            if (isOptingOutRequested) {
                if (isClickToPay3DSecureFlowTurnedOn) {
                    val clickToPayHubViewModel = hiltViewModel<ClickToPayHubViewModel>()

                    ClickToPayHubScreen(
                        model = clickToPayHubViewModel,
                        navigateToIneligibleScreen = navigateToIneligibleScreen,
                        navigateToPendingEnrolmentScreen = navigateToPendingEnrolmentScreen,
                        navigateToEligibleScreen = navigateToEligibleScreen,
                        showFAQ = openWebLink,
                        navigateBack = { navHostActivity?.finish() },
                        navigateToSuccessOptOutScreen = navigateToSuccessOptOut,
                        navigateToPendingOptOutScreen = navigateToPendingOptOut,
                        navigateToEditEmailScreen = navigateToEditEmailScreen,
                        navigateToManageCardsScreen = navigateToManageCardsScreen,
                        navigateToAddCardScreen = navigateToAddCardsScreen,
                    )
                } else {
                    // Both buttons on the error screen use the shared back behaviour: pop if
                    // possible, otherwise finish.
                    FullPageErrorScreen(
                        onClose = navigateBack,
                        onPrimaryButtonClicked = navigateBack,
                        onPageLaunched = {},
                    )
                }
            } else {
                val clickToPayHubViewModel = hiltViewModel<ClickToPayHubViewModel>()

                ClickToPayHubScreen(
                    model = clickToPayHubViewModel,
                    navigateToIneligibleScreen = navigateToIneligibleScreen,
                    navigateToPendingEnrolmentScreen = navigateToPendingEnrolmentScreen,
                    navigateToEligibleScreen = navigateToEligibleScreen,
                    showFAQ = openWebLink,
                    navigateBack = { navHostActivity?.finish() },
                    navigateToSuccessOptOutScreen = navigateToSuccessOptOut,
                    navigateToPendingOptOutScreen = navigateToPendingOptOut,
                    navigateToEditEmailScreen = navigateToEditEmailScreen,
                    navigateToManageCardsScreen = navigateToManageCardsScreen,
                    navigateToAddCardScreen = navigateToAddCardsScreen,
                )
            }
        }

        // Registers the eligible route again, with its "how it works" action leading to the About
        // Click to Pay screen.
        eligibleScreenComposable(
            contextRoute = contextRoute,
            navController = navController,
            navigateToAboutScreen = navigateToAboutClickToPay,
            navHostActivity = navHostActivity,
        )

        // The original About screen sends confirmation to the pending enrolment screen.
        aboutClickToPayScreenComposable(
            contextRoute = contextRoute,
            navController = navController,
            navigateToPendingEnrolmentScreen = navigateToPendingEnrolmentScreen,
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navHostActivity = navHostActivity,
        )

        // This About variant receives the hub navigation as its pending enrolment callback, so
        // confirming pops this screen and then pushes the hub.
        aboutClickToPayScreenComposableNew(
            contextRoute = contextRoute,
            navController = navController,
            navigateToPendingEnrolmentScreen = navigateToClickToPayHubScreen,
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navHostActivity = navHostActivity,
            isClickToPayPostEnrolmentNotificationTurnedOn = isClickToPayPostEnrolmentNotificationTurnedOn
        )

        // Terms and conditions gets the shared link opener for links that open outside the app.
        termsAndConditionScreenComposable(
            contextRoute = contextRoute,
            navController = navController,
            openWebLink = openWebLink,
        )

        // The pre-enrolment flag is passed on as an argument here, rather than read from the
        // property inside the helper.
        preEnrolmentHowToScreenComposable(
            contextRoute = contextRoute,
            navController = navController,
            navigateToTermsAndConditions = navigateToTermsAndConditions,
            navHostActivity = navHostActivity,
            isClickToPayPreEnrolmentNotificationTurnedOn = isClickToPayPreEnrolmentNotificationTurnedOn,
        )

        // The success and pending opt-out routes show the same screen with the same kind of view
        // model. The only difference between them is the default of IS_OPT_OUT_PENDING, which is
        // false here and true on the pending route.
        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.SuccessOptOutScreen,
            navController = navController,
            arguments = listOf(
                navArgument(IS_OPT_OUT_PENDING) {
                    defaultValue = false
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val optOutResultViewModel = hiltViewModel<OptOutResultViewModel>()

            OptOutSuccessScreen(
                viewModel = optOutResultViewModel,
                onPrimaryButtonClick = { navHostActivity?.finish() },
                onCloseClick = { navHostActivity?.finish() },
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.PendingOptOutScreen,
            navController = navController,
            arguments = listOf(
                navArgument(IS_OPT_OUT_PENDING) {
                    // True marks this destination as the pending opt-out result.
                    defaultValue = true
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val optOutResultViewModel = hiltViewModel<OptOutResultViewModel>()

            OptOutSuccessScreen(
                viewModel = optOutResultViewModel,
                onPrimaryButtonClick = { navHostActivity?.finish() },
                onCloseClick = { navHostActivity?.finish() },
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.EditEmailScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val editEmailViewModel = hiltViewModel<EditEmailViewModel>()

            // Back pops to the previous screen. Finishing the edit pushes a new hub entry on top
            // of the stack instead of returning to the earlier hub.
            EditEmailAddressScreen(
                viewModel = editEmailViewModel,
                navigateBack = navigateBack,
                navigateToHubScreen = { navigateToClickToPayHubScreen() },
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.FullPageErrorScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The standalone error route uses the shared pop-or-finish behaviour for both buttons.
            FullPageErrorScreen(
                onClose = navigateBack,
                onPrimaryButtonClicked = navigateBack,
                onPageLaunched = {},
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.ManageCardsScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val manageCardsViewModel = hiltViewModel<ManageCardsViewModel>()

            // Back, successful delete and pending delete all push the hub, so the user never pops
            // back from this screen to what was under it. Add cards pushes the add cards screen on
            // top.
            ManageCardsScreen(
                model = manageCardsViewModel,
                navigateBack = { navigateToClickToPayHubScreen() },
                navigateToAddCards = { navigateToAddCardsScreen() },
                navigateToDeleteCardSuccess = { navigateToClickToPayHubScreen() },
                navigateToDeleteCardPending = { navigateToClickToPayHubScreen() },
            )
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.AddCardsScreen,
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            val addCardsViewModel = hiltViewModel<AddCardsViewModel>()

            // Back pops or finishes through the shared lambda. Completing the add flow pushes the
            // hub.
            AddCardsScreen(
                model = addCardsViewModel,
                navigateBack = { navigateBack() },
                navigateToHubScreen = { navigateToClickToPayHubScreen() },
            )
        }
    }

    /**
     * Shows the pre-enrolment how-to screen when the pre-enrolment notification flag is on,
     * otherwise a full page error.
     */
    private fun NavGraphBuilder.preEnrolmentHowToScreenComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        navigateToTermsAndConditions: () -> Unit,
        navHostActivity: ComposeNavigationHostActivity?,
        isClickToPayPreEnrolmentNotificationTurnedOn: Boolean,
    ) {
        // The route pattern holds an isOptOutRequested path placeholder, and its default comes
        // from the constructor, so navigating with the bare route still resolves.
        cbaComposable(
            contextRoute = contextRoute,
            route = ClickToPayRoutes.PreEnrolmentHowToScreen,
            navController = navController,
            arguments = listOf(
                navArgument(IS_OPT_OUT_REQUESTED) {
                    defaultValue = isOptingOutRequested
                }
            ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        ) {
            // The parameter is fixed when the graph is built, so changing the flag needs a new
            // ClickToPayNav rather than a recomposition.
            if (isClickToPayPreEnrolmentNotificationTurnedOn) {
                val preEnrolmentNotificationViewModel = hiltViewModel<PreEnrolmentNotificationViewModel>()

                PreEnrolmentHowToScreen(
                    model = preEnrolmentNotificationViewModel,
                    navigateBack = {
                        if (!navController.popBackStack()) {
                            navHostActivity?.finish()
                        }
                    },
                    navigateToLearnMore = { url -> navHostActivity?.openLink(url) },
                    navigateToTermsAndCons = navigateToTermsAndConditions,
                )
            } else {
                // This local back lambda repeats the pop-or-finish rule for the error screen shown
                // when the flag is off.
                val navigateBack: () -> Unit = {
                    if (!navController.popBackStack()) {
                        navHostActivity?.finish()
                    }
                }

                FullPageErrorScreen(
                    onClose = navigateBack,
                    onPrimaryButtonClicked = navigateBack,
                    onPageLaunched = {},
                )
            }
        }
    }

    /**
     * Returns the constructor value, which is the hub route unless the caller passes another
     * route.
     */
    override fun startDestination(): ComponentRoute = startDestination

    /**
     * Each route object passes its path together with the shared group to ComponentRoute. The
     * navigate calls use the resulting route property.
     */
    sealed class ClickToPayRoutes(route: String) : ComponentRoute(ClickToPayRouteGroup, route) {
        companion object {
            /**
             * Kept private and exposed only through the getter below, so callers can read the
             * group but cannot replace it.
             */
            private val ClickToPayRouteGroup = RouteGroup("ClickToPay")

            fun getClickToPayRouteGroup() = ClickToPayRouteGroup
        }

        object IneligibleScreen : ClickToPayRoutes("ineligible")

        object PendingEnrolmentScreen : ClickToPayRoutes("pending_enrolment")

        object EligibleScreen : ClickToPayRoutes("eligible")

        object AboutClickToPayScreen : ClickToPayRoutes("about_clickToPay")

        object AboutClickToPayScreenNew : ClickToPayRoutes("about_clickToPay_new")

        object TermsAndConditions : ClickToPayRoutes("terms_and_conditions")

        /**
         * The only route with a path argument. Its braces hold the opt-out argument name, which is
         * the same string as the top-level IS_OPT_OUT_REQUESTED.
         */
        object PreEnrolmentHowToScreen : ClickToPayRoutes("pre_enrolment_how_to/{$IS_OPT_OUT_REQUESTED}")

        object ClickToPayHubScreen : ClickToPayRoutes("clickToPayHub")

        object SuccessOptOutScreen : ClickToPayRoutes("success_opt_out")

        object PendingOptOutScreen : ClickToPayRoutes("pending_opt_out")

        object EmailUpdatePendingScreen : ClickToPayRoutes("pending_email_update")

        object EmailUpdateSuccessfulScreen : ClickToPayRoutes("success_email_update")

        object FullPageErrorScreen : ClickToPayRoutes("full_page_error")

        object EditEmailScreen : ClickToPayRoutes("edit_email")

        object ManageCardsScreen : ClickToPayRoutes("manage_cards")

        object AddCardsScreen : ClickToPayRoutes("add_cards")
    }

    /**
     * These constants are what the class body resolves for argument names. They have the same
     * values as the top-level constants below.
     */
    companion object {
        private const val IS_OPT_OUT_REQUESTED = "isOptOutRequested"
        private const val IS_OPT_OUT_PENDING = "isOptOutPending"
    }
}

private const val NAV_ROUTE_CLICK_TO_PAY_MAIN = "ClickToPay"

/**
 * Visible across the module, so other files can read the opt-out pending argument by the same name
 * used here.
 */
internal const val IS_OPT_OUT_PENDING = "isOptOutPending"

/**
 * Same value as the companion constant, visible across the module for reading the opt-out request
 * argument.
 */
internal const val IS_OPT_OUT_REQUESTED = "isOptOutRequested"

// region Composable NavGraphBuilder Extensions
internal fun NavGraphBuilder.eligibleComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.EligibleScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // Arguments are passed by position: view model, a default Modifier, the terms and conditions
    // action, then the close action.
    val viewModel: EligibleViewModel = hiltViewModel()
    EligibleScreen(viewModel,
        Modifier,
        remember(navController) {
            {
                navController.navigate(ClickToPayNav.ClickToPayRoutes.TermsAndConditions.route)
            }
        },
        remember(navHostActivity) { { navHostActivity?.finish() } }
    )
}

internal fun NavGraphBuilder.termsAndConditionScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    openWebLink: (String) -> Unit
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.TermsAndConditions,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // onClose ignores the result of popBackStack, so if there is nothing to pop, closing does
    // nothing instead of finishing the activity.
    val viewModel: TermsAndConditionsViewModel = hiltViewModel()
    TermsAndConditionsScreen(
        viewModel = viewModel,
        openExternalLink = openWebLink,
        onClose = remember(navController) {
            { navController.popBackStack() }
        }
    )
}

internal fun NavGraphBuilder.aboutClickToPayScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToPendingEnrolmentScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    val viewModel: AboutClickToPayViewModel = hiltViewModel()
    // Positional order: view model, confirm action, terms and conditions action, close action.
    AboutClickToPayScreen(viewModel,
        remember(navController, navigateToPendingEnrolmentScreen) {
            {
                // Popping before navigating removes the About screen from the back stack, so back
                // from the next screen skips it.
                navController.popBackStack()
                navigateToPendingEnrolmentScreen.invoke()
            }
        },
        navigateToTermsAndConditions,
        // Closes the host activity when there is nothing left to pop
        remember(navController, navHostActivity) {
            { if (!navController.popBackStack()) navHostActivity?.finish() }
        }
    )
}

/**
 * Registers the newer About route. With the post-enrolment flag on it shows the how-to screen, and
 * otherwise a full page error.
 */
internal fun NavGraphBuilder.aboutClickToPayScreenComposableNew(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToPendingEnrolmentScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navHostActivity: ComposeNavigationHostActivity?,
    isClickToPayPostEnrolmentNotificationTurnedOn: Boolean
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreenNew,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    if (isClickToPayPostEnrolmentNotificationTurnedOn) {
        val viewModel: PostEnrolmentNotificationViewModel = hiltViewModel()
        // Positional order: view model, confirm action that pops and then navigates, link opener,
        // close action.
        HowToScreen(viewModel,
            remember(navController, navigateToPendingEnrolmentScreen) {
                {
                    navController.popBackStack()
                    navigateToPendingEnrolmentScreen.invoke()
                }
            },
            remember(navHostActivity) { { url: String -> navHostActivity?.openLink(url) } },
            remember(navController, navHostActivity) {
                { if (!navController.popBackStack()) navHostActivity?.finish() }
            }
        )
    } else {
        val navigateBack = remember(navController, navHostActivity) {
            { if (!navController.popBackStack()) navHostActivity?.finish() }
        }
        // Arguments are close, primary button and page launched, so both buttons pop or finish and
        // the launch callback does nothing.
        FullPageErrorScreen(navigateBack, navigateBack, {})
    }
}

/**
 * Registers the eligible route with named callbacks. "How it works" leads to the About screen and
 * back finishes the activity.
 */
internal fun NavGraphBuilder.eligibleScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToAboutScreen: () -> Unit,

    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.EligibleScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    val viewModel: EligibleViewModel = hiltViewModel()
    EligibleScreen(
        viewModel = viewModel,
        onHowItWorksClick = navigateToAboutScreen,
        onBackClick = remember(navHostActivity) { { navHostActivity?.finish() } }
    )
}

// endregion
