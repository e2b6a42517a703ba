package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction.FINISH_ACTIVITY

/**
 * onBackClicked comes from the caller, so screens that use it for back leave the flow in whatever
 * way the caller decides. Screens that call popBackStack only remove their own entry.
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
        object MerchantsTerminalClosure :
            MerchantsTerminalClosureRoutes("merchantTerminalClosure/?accountNumberHash={accountNumberHash}")

        object MerchantsTerminalClosureInform :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInformation")

        object MerchantsTerminalClosureSelection :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureSelection")

        object MerchantsTerminalClosurePrepareTerminalInfo :
            MerchantsTerminalClosureRoutes("merchantTerminalClosurePrepareTerminal")

        object MerchantsTerminalClosureReasons :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureReasons")

        object MerchantsTerminalClosureContactDetails :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureContactDetails")

        object MerchantsTerminalClosureReview :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureReview")

        object MerchantsTerminalClosureConfirmation :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureConfirmation")

        object MerchantsTerminalClosureInEligible :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInEligible")

        object MerchantsTerminalClosureInProgress :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureInProgress")

        object MerchantsTerminalClosureAllTerminalsActive :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureAllTerminalsActive")

        object MerchantsTerminalClosureBestContactQuery :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureBestContactQuery")

        object MerchantsTerminalClosureNominateBestContact :
            MerchantsTerminalClosureRoutes("merchantTerminalClosureNominateBestContact")

    }

    /**
     * The flow always enters through the router screen, which receives the account hash and picks
     * which sub page to show next.
     */
    override fun startDestination(): ComponentRoute = MerchantsTerminalClosureRoutes.MerchantsTerminalClosure

    /**
     * Every route in MerchantsTerminalClosureRoutes needs a matching registration below;
     * navigating to a route that was never added to the graph fails at runtime.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {
        val context = navController.context
        val activity = context as? ComposeNavigationHostActivity
        // If the host is not a ComposeNavigationHostActivity the cast gives null, and every deep
        // link opened through this lambda is then silently dropped instead of throwing.
        val openDeepLink: (String) -> Unit = { deepLink -> activity?.openLink(deepLink) }

        merchantsTerminalClosureComposable(
            navController = navController,
            contextRoute = contextRoute
        )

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

        merchantTerminalClosureInProgressComposable(
            navController = navController,
            contextRoute = contextRoute,
            openDeepLink = openDeepLink
        )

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

    private fun NavGraphBuilder.merchantsTerminalClosureComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
                destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosure,
                navController = navController,
                contextRoute = contextRoute,
                navArguments = listOf(
                    navArgument("accountNumberHash") {
                        // Declared as a string so the hash is passed through unchanged; no default
                        // is set here, so callers are expected to put a value in the route.
                        type = NavType.StringType
                    }
                ),
                sessionTimeoutBehavior = FINISH_ACTIVITY,
        ) {
            TerminalClosureRouterScreen(
                navController = navController,
                contentParentContext = contextRoute
            )
        }
    }
    private fun NavGraphBuilder.merchantsTerminalClosureInformComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInform,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Back pops one page, while close leaves the flow entirely by going to the home screen
            // for this context route.
            InformScreen(
                contentParentContext = contextRoute,
                onGoBack = { navController.popBackStack() },
                onCloseClick = { navController.goToHomeScreen(contextRoute) }
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureSelectionComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureSelection,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            SelectionScreen(
                navController = navController,
                onGoBack = onBackClicked
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosurePrepareTerminalInfoComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosurePrepareTerminalInfo,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Close and back are wired differently here. Close pops only this page, and back hands
            // control to the caller's onBackClicked.
            PrepareTerminalInfoScreen(
                onContinueClick = { navController.goToReasonScreen() },
                onCloseClick = { navController.popBackStack() },
                onBackClick = onBackClicked
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureReasonsComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReasons,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Same split as the prepare page. Close pops one entry, and back defers to
            // onBackClicked. Forward navigation is left to the screen through navController.
            ReasonScreen(
                navController = navController,
                onCloseClick = { navController.popBackStack() },
                onBackClick = onBackClicked
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureContactDetailsComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureContactDetails,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // The FAQ link goes through openDeepLink, so it does nothing when the host activity
            // cast above failed.
            ProvideContactDetailsScreen(
                onContinueClick = { navController.goToReviewAndSubmitScreen() },
                onContactFaq = {
                    openDeepLink("cba://faq-detail/FAQ/62520")
                },
                onBackClick = onBackClicked
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureReviewComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureReview,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Submission and the move to a result page are left to the screen through
            // navController; only back is decided here.
            ReviewAndSubmitScreen(
                navController = navController,
                onBackClick = onBackClicked
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureConfirmationComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureConfirmation,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // This is a terminal page of the flow. Close just pops it and sends no result back to
            // earlier pages.
            SuccessScreen(
                onCloseClick = { navController.popBackStack() }
            )
        }
    }

    private fun NavGraphBuilder.merchantsTerminalClosureInEligibleComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInEligible,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Call us uses the same deep link lambda as the FAQ, so it also depends on the host
            // activity being a ComposeNavigationHostActivity.
            InEligibleScreen(
                onCallUs = { openDeepLink.invoke("cba:tel:5550100") },
                onCloseClick = { navController.popBackStack() }
            )
        }
    }

    private fun NavGraphBuilder.merchantTerminalClosureInProgressComposable(
        contextRoute: ContextRoute,
        navController: NavHostController,
        openDeepLink: (url: String) -> Unit
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureInProgress,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Wired the same way as the ineligible page. Only the call action and a single pop are
            // available.
            ClosureInProgressScreen(
                onCallUs = { openDeepLink.invoke("cba:tel:5550100") },
                onCloseClick = { navController.popBackStack() }
            )
        }
    }

    private fun NavGraphBuilder.merchantTerminalClosureAllTerminalsActiveComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureAllTerminalsActive,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // There is no back or deep link action, only a pop.
            AllTerminalsActiveScreen(
                onCloseClick = { navController.popBackStack() }
            )
        }
    }

    private fun NavGraphBuilder.merchantTerminalClosureBestContactQueryComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureBestContactQuery,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Nominating moves forward with contextRoute so the next page stays tied to the same
            // parent context.
            BestContactQueryScreen(
                onNominateClick = { navController.goToNominateBestContactScreen(contextRoute) },
                onBackClick = onBackClicked,
                contentParentContext = contextRoute
            )
        }
    }

    private fun NavGraphBuilder.merchantTerminalClosureNominateBestContactComposable(
        contextRoute: ContextRoute,
        navController: NavHostController
    ) {
        cbaComposable(
            destination = MerchantsTerminalClosureRoutes.MerchantsTerminalClosureNominateBestContact,
            navController = navController,
            contextRoute = contextRoute,
            sessionTimeoutBehavior = FINISH_ACTIVITY
        ) {
            // Back uses onBackClicked rather than a pop, so the caller decides where the user
            // lands.
            NominateBestContactScreen(
                navController = navController,
                onGoBack = onBackClicked,
                contentParentContext = contextRoute
            )
        }
    }

    companion object {

        /**
         * Shared by every route in the sealed class; changing the string changes the group for the
         * whole flow at once.
         */
        val TerminalClosureRouteGroup = RouteGroup("merchant_terminal_closure_route_group")

    }
}

/**
 * Each route string identifies one destination in the closure flow, so every route must be unique
 * within the graph it is registered in.
 */
private const val ROUTE_MERCHANT_TERMINAL_CLOSURE = "merchantTerminalClosure"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_PREPARE_TERMINAL_INFO = "merchantTerminalClosurePrepareTerminal"

private const val ROUTE_MERCHANT_TERMINAL_CLOSURE_REASONS = "merchantTerminalClosureReasons"

/**
 * Names the nested graph that holds the closure screens. Shared view models are scoped to the back
 * stack entry of this parent route.
 */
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

/**
 * Each deep link differs only in EngagementID and EngagementName, which select the messaging topic
 * for the screen that opens it.
 */
private const val TERMINAL_CLOSURE_CONTACT_DETAILS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147270&EngagementName=AppPage-BB-ChangeContactnumber&EngagementTitle=Business%20banking"

private const val TERMINAL_CLOSURE_INELIGIBLE_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147570&EngagementName=AppPage-BB-CloseTerminal&EngagementTitle=Business%20banking"

private const val TERMINAL_CLOSURE_IN_PROGRESS_SCREEN_MESSAGE_US_DEEPLINK =
  "examplebank.phone://asyncmessaging?CampaignID=1887147070&EngagementID=1887147170&EngagementName=AppPage-BB-InprogressClosure&EngagementTitle=Business%20banking"
