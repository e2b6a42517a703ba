/*
 * Builds the nested navigation graph for a merchant terminal-closure flow: a sealed set of routes,
 * one composable destination per route, and the callbacks that move between them. nestedNavigation
 * registers every destination against one NavHostController and ContextRoute, and each destination
 * gets its view model through the same sharedViewModel(navController) call. Most pages also send a
 * one-off UI event to that view model when they first appear. The entry page branches to the
 * inform, in-progress, ineligible or all-terminals-active page. From inform the path runs through
 * selection, preparation, reasons, a best-contact question (with optional nomination), contact
 * details, review and confirmation, and the end pages pop back to merchants home.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.runtime.LaunchedEffect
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
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.inContext
import com.fenletra.core.navigation.withParams
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantTerminalClosureAllTerminalsActiveScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantTerminalClosureScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureBestContactQueryScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureConfirmationScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureContactDetailsScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureInEligibleScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureInProgressScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureInformScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureNominateBestContactScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosurePrepareTerminalInfoScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureReasonsScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureReviewScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view.MerchantsTerminalClosureSelectionScreen
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction.FINISH_ACTIVITY

/**
 * Holds the flow's routes and graph wiring. onBackClicked is supplied by whoever builds this
 * navigation, and most mid-flow pages pass it straight through as their back action instead of
 * popping the stack themselves.
 */
class MerchantsTerminalClosureNavigation(
    internal val onBackClicked: () -> Unit
) : ComponentNavigation {

    /**
     * All possible routes of these terminal closure flow sub pages
     */
    sealed class MerchantsTerminalClosureRoutes(route: String) : ComponentRoute(
        routeGroup = TerminalClosureRouteGroup,
        route = route
    ) {
        /**
         * Entry route and the only one that declares an argument: the {accountNumberHash}
         * placeholder is filled from the query string, and its name must match the navArgument
         * declared where this route is registered.
         */
        object MerchantsTerminalClosure :
            MerchantsTerminalClosureRoutes("merchantTerminalClosure/?accountNumberHash={accountNumberHash}")

        /**
         * Page reached from the entry page when none of the branch conditions apply, and the step
         * before terminal selection.
         */
        object MerchantsTerminalClosureInform :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInformation")

        /**
         * First step of the main path, reached from the inform page.
         */
        object MerchantsTerminalClosureSelection :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureSelection")

        /**
         * Reached from selection; leads to the reasons page through goToReasonScreen.
         */
        object MerchantsTerminalClosurePrepareTerminalInfo :
            MerchantsTerminalClosureRoutes("merchantTerminalClosurePrepareTerminal")

        /**
         * Leads to the best-contact question, which decides whether a contact must be nominated
         * first.
         */
        object MerchantsTerminalClosureReasons :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureReasons")

        /**
         * Reached from two places: directly on a yes to the best-contact question, or after a
         * contact has been nominated. Both paths continue to review.
         */
        object MerchantsTerminalClosureContactDetails :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureContactDetails")

        /**
         * Reached only from contact details through goToReviewAndSubmitScreen, and leads to
         * confirmation.
         */
        object MerchantsTerminalClosureReview :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureReview")

        /**
         * Last page of the main path; its close action pops back to merchants home.
         */
        object MerchantsTerminalClosureConfirmation :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureConfirmation")

        /**
         * Branch from the entry page when closure is not allowed. It offers a call link and a pop
         * back to home.
         */
        object MerchantsTerminalClosureInEligible :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInEligible")

        /**
         * Branch from the entry page when an open request already exists.
         */
        object MerchantsTerminalClosureInProgress :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInProgress")

        /**
         * Branch from the entry page; only a pop back to home leaves it.
         */
        object MerchantsTerminalClosureAllTerminalsActive :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureAllTerminalsActive")

        /**
         * Yes leads to contact details and no leads to nomination.
         */
        object MerchantsTerminalClosureBestContactQuery :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureBestContactQuery")

        /**
         * Sends the captured contact to the view model before moving on to contact details.
         */
        object MerchantsTerminalClosureNominateBestContact :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureNominateBestContact")

    }

    /**
     * The flow always starts at the entry page, so the accountNumberHash argument is read first,
     * before any other page is built.
     */
    override fun startDestination(): ComponentRoute = MerchantsTerminalClosureRoutes.MerchantsTerminalClosure

    /**
     * Registers all thirteen destinations on the receiving NavGraphBuilder. The order of
     * registration does not decide the order of pages; that comes only from the navigate calls
     * inside each destination. The navGraphBuilder and navigationGroup parameters are not read
     * here.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        // The navigation controller's context is used only to reach the host activity for opening
        // links.
        val context = navController.context
        // A safe cast: if the context is not a ComposeNavigationHostActivity, activity is null.
        val activity = context as? ComposeNavigationHostActivity
        // With a null activity the safe call makes every link tap do nothing rather than throw.
        // The lambda is shared by the three pages that open links: ineligible, contact details and
        // in progress.
        val openDeepLink: (String) -> Unit = { deepLink -> activity?.openLink(deepLink) }

        // The entry page, which picks the branch the user lands on.
        merchantsTerminalClosureComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        // Only the end pages and contact details receive openDeepLink; the others have no link
        // action.
        merchantsTerminalClosureInEligibleComposable(
            navController = navController,
            contextRoute = contextRoute,
            openDeepLink = openDeepLink
        )

        merchantsTerminalClosureInformComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantsTerminalClosureSelectionComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantsTerminalClosurePrepareTerminalInfoComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantsTerminalClosureReasonsComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantsTerminalClosureContactDetailsComposable(
            navController = navController,
            contextRoute = contextRoute,
            openDeepLink = openDeepLink
        )

        merchantsTerminalClosureReviewComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantsTerminalClosureConfirmationComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        // Wired like the ineligible page. It gets the same call link and the same return to home.
        merchantTerminalClosureInProgressComposable(
            navController = navController,
            contextRoute = contextRoute,
            openDeepLink = openDeepLink
        )

        // Main-path and branch pages follow. Each uses FINISH_ACTIVITY as its session timeout
        // action.
        merchantTerminalClosureAllTerminalsActiveComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantTerminalClosureBestContactQueryComposable(
            navController = navController,
            contextRoute = contextRoute
        )

        merchantTerminalClosureNominateBestContactComposable(
            navController = navController,
            contextRoute = contextRoute
        )

    }

    /**
     * Entry destination. It declares the string argument and hands the screen four navigate
     * callbacks, one per outcome, so the screen and its view model decide which branch to take.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Every registration in this class uses this same wrapper with FINISH_ACTIVITY; only the
        // entry page adds arguments.
        cbaComposable(
                route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosure,
                navController = navController,
                contextRoute = contextRoute,
                arguments = listOf(
                    navArgument("accountNumberHash") {
                        // Only the type is set here. Nullability and default value keep the
                        // library defaults.
                        type = NavType.StringType
                    }
                ),
                sessionTimeoutAction = FINISH_ACTIVITY,
        ) {
            // Back here pops one entry off the stack, unlike most later pages, which call
            // onBackClicked. Every forward callback adds withParams(contextRoute) to the target
            // route, so the pages stay inside the caller's context.
            MerchantTerminalClosureScreen(
                onBack = { navController.popBackStack() },
                onNavigateToInform = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInform.withParams(contextRoute)) },
                onHasOpenRequest = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInProgress.withParams(contextRoute)) },
                onClosureInEligible = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInEligible.withParams(contextRoute)) },
                onAllTerminalsActive = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureAllTerminalsActive.withParams(contextRoute)) },
                viewModel = it.sharedViewModel(navController)
            )
        }
    }
    /**
     * Inform destination. The page-load event is sent through the screen's onScreenLoaded
     * callback, so the screen chooses when it fires, instead of a LaunchedEffect here.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureInformComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // No arguments are declared; data from the entry page reaches later pages only through the
        // shared view model.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInform,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Back pops one page.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Forward goes to terminal selection inside the same context route.
            MerchantsTerminalClosureInformScreen(
                onBack = { navController.popBackStack() },
                onNavigateToTerminalSelection = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureSelection.withParams(contextRoute)) },
                onScreenLoaded = { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnTerminalClosureInformPageLoad) }
            )
        }
    }

    /**
     * Selection destination. From here on, back on each main-path page calls onBackClicked instead
     * of popping one page.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureSelectionComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureSelection,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Fetched before the effect below so that the event and the screen use the same
            // instance.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // LaunchedEffect(Unit) runs once when this destination enters composition, not on
            // recomposition. It runs again if the user comes back to the page after it has left
            // composition.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNavigateToTerminalSelection) }
            // The screen gets the view model itself, so it can read the state the entry event set
            // up.
            MerchantsTerminalClosureSelectionScreen(
                onBack = onBackClicked,
                viewModel = viewModel,
                onNavigateToPrepareTerminalInfo = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosurePrepareTerminalInfo.withParams(contextRoute)) }
            )
        }
    }

    /**
     * Prepare-terminal destination. Its forward step uses goToReasonScreen rather than an inline
     * navigate call.
     */
    private fun NavGraphBuilder.merchantsTerminalClosurePrepareTerminalInfoComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Registered under the same route group as all the other flow pages.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosurePrepareTerminalInfo,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Back hands control to the caller's onBackClicked.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Sends the prepare-info event once on entry, before the user acts on the page.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNavigateToPrepareTerminalInfo) }
            // Forward and back are the only exits from this page.
            MerchantsTerminalClosurePrepareTerminalInfoScreen(
                viewModel = viewModel,
                onNavigateToClosureReasons = { navController.goToReasonScreen() },
                onBackClicked = onBackClicked
            )
        }
    }

    /**
     * Reasons destination. It leads to the best-contact question.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureReasonsComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Registration matches the other main-path pages: no arguments and FINISH_ACTIVITY.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReasons,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Same as the prepare page: back defers to onBackClicked.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Sent once per entry into composition, so a return visit after leaving the page sends
            // it again.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNavigateToClosureReasons) }
            // The question page comes next in every case, whichever answer the user later gives.
            MerchantsTerminalClosureReasonsScreen(
                viewModel = viewModel,
                onNavigateToQueryForBestContact = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureBestContactQuery.withParams(contextRoute)) },
                onBackClicked = onBackClicked
            )
        }
    }

    /**
     * Contact details destination. It is the meeting point of the yes and nomination paths and
     * also offers a message-us link.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureContactDetailsComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        // Unlike entry, this destination takes no arguments, even though it can be reached from
        // two different pages.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // The nomination page may already have sent a captured contact to this same view model
            // before this page is built.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Because the nomination page dispatches its captured contact before navigating, this
            // entry event is sent after it.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNavigateToContactDetails) }
            // Review follows through goToReviewAndSubmitScreen.
            MerchantsTerminalClosureContactDetailsScreen(
                viewModel = viewModel,
                onNavigateToClosureReview = { navController.goToReviewAndSubmitScreen() },
                onMessageUsClick = {
                    openDeepLink("cba://faq-detail/FAQ/62520")
                },
                onBackClicked = onBackClicked
            )
        }
    }

    /**
     * Review destination. Moving to confirmation is triggered by the screen through
     * onNavigateToClosureConfirmation.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureReviewComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Same registration shape as the other pages: no arguments, FINISH_ACTIVITY.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReview,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Submission is left to the screen; it moves on once the request is confirmed.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Sent once on entry, after contact details has already been through its own entry
            // event.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNavigateToReviewClosure) }
            // An empty Modifier is passed explicitly, so the screen's layout gets no changes from
            // here.
            MerchantsTerminalClosureReviewScreen(
                modifier = Modifier,
                viewModel = viewModel,
                onNavigateToClosureConfirmation = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureConfirmation.withParams(contextRoute)) },
                onBackClicked = onBackClicked
            )
        }
    }

    /**
     * Confirmation destination. Unlike the mid-flow pages, it has no back callback and no entry
     * event.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureConfirmationComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // This page registers no arguments; what it shows comes from the shared view model.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureConfirmation,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // This is a terminal page of the flow. Close pops back to merchants home, so no earlier
            // page of the flow is shown again, and sends no result back to earlier pages.
            MerchantsTerminalClosureConfirmationScreen(
                viewModel = it.sharedViewModel(navController),
                onNavigateToHomeScreen = { navController.popToMerchantsHome(contextRoute) }
            )
        }
    }

    /**
     * Ineligible destination. Its link action opens a fixed tel-style link through openDeepLink.
     */
    private fun NavGraphBuilder.merchantsTerminalClosureInEligibleComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        // Reached only from the entry page's onClosureInEligible callback.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInEligible,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Both exits leave the flow: a call link or a pop back to home.
            MerchantsTerminalClosureInEligibleScreen(
                onMessageUsClick = { openDeepLink.invoke("cba:tel:5550100") },
                onNavigateToHomeScreen = { navController.popToMerchantsHome(contextRoute) },
                viewModel = it.sharedViewModel(navController)
            )
        }
    }

    /**
     * In-progress destination, reached from the entry page when an open request already exists.
     */
    private fun NavGraphBuilder.merchantTerminalClosureInProgressComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        // Registered like the other end pages, with no arguments.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInProgress,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Wired the same way as the ineligible page. Only the call action and a pop back to
            // merchants home are available.
            MerchantsTerminalClosureInProgressScreen(
                onMessageUsTapped = { openDeepLink.invoke("cba:tel:5550100") },
                onClose = { navController.popToMerchantsHome(contextRoute) },
                viewModel = it.sharedViewModel(navController)
            )
        }
    }

    /**
     * All-terminals-active destination, the third branch from the entry page.
     */
    private fun NavGraphBuilder.merchantTerminalClosureAllTerminalsActiveComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Reached only from the entry page's onAllTerminalsActive callback.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureAllTerminalsActive,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // There is no back or deep link action, only a pop back to merchants home.
            MerchantTerminalClosureAllTerminalsActiveScreen(
                onNavigateToHomeScreen = { navController.popToMerchantsHome(contextRoute) },
                viewModel = it.sharedViewModel(navController)
            )
        }
    }

    /**
     * Best-contact question destination. The two answers go to different pages, and both paths
     * later arrive at contact details.
     */
    private fun NavGraphBuilder.merchantTerminalClosureBestContactQueryComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Registered like the other main-path pages.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureBestContactQuery,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // The same instance is given to the event below and to the screen.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Sent once on entry, before either answer is given.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnQueryForBestContact) }
            // No leads to nomination through goToNominateBestContactScreen and yes goes straight
            // to contact details. Back still calls onBackClicked.
            MerchantsTerminalClosureBestContactQueryScreen(
                onNoTapped = { navController.goToNominateBestContactScreen(contextRoute) },
                onYesTapped = { navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails.withParams(contextRoute)) },
                onBackClicked = onBackClicked,
                viewModel = viewModel
            )
        }
    }

    /**
     * Nomination destination. It is the only page that also uses a form view model scoped to
     * itself.
     */
    private fun NavGraphBuilder.merchantTerminalClosureNominateBestContactComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        // Registered like the other mid-flow pages.
        cbaComposable(
            route = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureNominateBestContact,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutAction = FINISH_ACTIVITY
        ) {
            // Shared flow view model. The captured contact is sent here, not to the form view
            // model, so contact details can see it.
            val viewModel: MerchantsTerminalClosureViewModel = it.sharedViewModel(navController)
            // Sent once on entry, separate from the capture event sent on Next.
            LaunchedEffect(Unit) { viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnNominateBestContact) }
            // Next receives the nominated contact from the screen.
            MerchantsTerminalClosureNominateBestContactScreen(
                modifier = Modifier,
                onNextTapped = { nominatedContact ->
                    viewModel.onUiEvent(MerchantsTerminalClosureUIEvents.OnAlternateContactDetailsCaptured(nominatedContact))
                    navController.navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails.withParams(contextRoute))
                },
                onBackClicked = onBackClicked,
                viewModel = viewModel,
                formViewModel = hiltViewModel()
            )
        }
    }

    /**
     * Navigates to the reasons page by the route's plain string.
     */
    private fun NavHostController.goToReasonScreen() {
        navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReasons.route)
    }

    /**
     * Navigates to the review page by the route's plain string.
     */
    private fun NavHostController.goToReviewAndSubmitScreen() {
        navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReview.route)
    }

    /**
     * Unlike the two helpers above, this one adds withParams(contextRoute), as the inline navigate
     * calls do.
     */
    private fun NavHostController.goToNominateBestContactScreen(contextRoute: ContextRoute) {
        navigate(MerchantsTerminalClosureRoutes.MerchantsTerminalClosureNominateBestContact.withParams(contextRoute))
    }

    // Home is registered under the same context route as these pages, and false keeps it.
    private fun NavHostController.popToMerchantsHome(contextRoute: ContextRoute) {
        // Pops every entry above merchants home. If that route is not on the back stack, nothing
        // is popped and the call returns false.
        popBackStack(MerchantsNavigation.MerchantsRoutes.MerchantsHome.inContext(contextRoute).route, false)
    }

    /**
     * Holds the route group object so that the sealed route classes can use it in their supertype
     * call.
     */
    companion object {

        /**
         * Passed as routeGroup by every route in MerchantsTerminalClosureRoutes, which puts all
         * thirteen pages in one group.
         */
        val TerminalClosureRouteGroup = RouteGroup("merchant_terminal_closure_route_group")

    }
}

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE = "merchantTerminalClosure"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_PREPARE_TERMINAL_INFO = "merchantTerminalClosurePrepareTerminal"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_REASONS = "merchantTerminalClosureReasons"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_GROUP = "merchant_terminal_closure_route_group"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_INFORMATION = "merchantTerminalClosureInformation"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_INELIGIBLE = "merchantTerminalClosureInEligible"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_ALL_TERMINALS_ACTIVE = "merchantTerminalClosureAllTerminalsActive"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_IN_PROGRESS = "merchantTerminalClosureInProgress"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_SELECTION = "merchantTerminalClosureSelection"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_BEST_CONTACT_QUERY = "merchantTerminalClosureBestContactQuery"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_NOMINATE_BEST_CONTACT =
  "merchantTerminalClosureNominateBestContact"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_CONTACT_DETAILS = "merchantTerminalClosureContactDetails"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_REVIEW = "merchantTerminalClosureReview"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_CONFIRMATION = "merchantTerminalClosureConfirmation"

private const val TERMINAL_CLOSURE_CONTACT_DETAILS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147270&EngagementName=AppPage-BB-ChangeContactnumber&EngagementTitle=Business%20banking"

private const val TERMINAL_CLOSURE_INELIGIBLE_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147570&EngagementName=AppPage-BB-CloseTerminal&EngagementTitle=Business%20banking"

private const val TERMINAL_CLOSURE_IN_PROGRESS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147170&EngagementName=AppPage-BB-InprogressClosure&EngagementTitle=Business%20banking"
