/*
 * Builds the register-trip navigation graph as six composable destinations. Each destination
 * creates its own view model and wires its screen callbacks to stack moves, external links or
 * closing the host activity. The screens run in order: eligibility, dates, countries, contact,
 * summary and confirmation. The summary screen passes a success flag to the confirmation screen as
 * a route parameter. A shared back handler pops the stack and closes the activity once nothing is
 * left to pop. The constructor's startFrom value and uplift flag together pick the first screen.
 */
package com.fenletra.registertrip.ui

import com.fenletra.core.navigation.RouteGroup
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.registertrip.ui.screens.confirmation.ConfirmationViewModel
import com.fenletra.registertrip.ui.screens.confirmation.view.ConfirmationContainer
import com.fenletra.registertrip.ui.screens.contact.ContactEntryViewModel
import com.fenletra.registertrip.ui.screens.contact.view.ContactContainer
import com.fenletra.registertrip.ui.screens.countryentry.viewmodel.CountryEntryViewModel
import com.fenletra.registertrip.ui.screens.countryentry.view.CountryEntryContainer
import com.fenletra.registertrip.ui.screens.dateentry.viewmodel.DateEntryViewModel
import com.fenletra.registertrip.ui.screens.dateentry.view.DateEntryContainer
import com.fenletra.registertrip.ui.screens.eligibility.view.EligibilityContainer
import com.fenletra.registertrip.ui.screens.eligibility.viewmodel.EligibilityViewModel
import com.fenletra.registertrip.ui.screens.summary.SummaryViewModel
import com.fenletra.registertrip.ui.screens.summary.view.SummaryContainer

private const val NAV_ROUTE_REGISTER_TRIP_MAIN = "registertrip"
/**
 * Route group handed to every RegisterTripRoutes object through its ComponentRoute constructor.
 */
internal val registerTripRouteGroup = RouteGroup(NAV_ROUTE_REGISTER_TRIP_MAIN)
private const val GET_A_QUOTE_DEEPLINK = "https://sampleco.insurer.example/"
private const val FIND_OUT_MORE_DEEPLINK =
    "sampleco.phone://products/detail?product=" +
        "Included%20International%20Travel%20Insurance&path=" +
        "content/api/app/products/snapshotdetail/insurance/travelinsurance.jsoncnt.json"
private const val SANCTIONED_COUNTRIES_DEEPLINK =
    "https://www.sampleco.example/support.banking." +
        "accessing-online-services-overseas.html"

/**
 * startFrom does two jobs: it is the default value of the startFrom argument on the first two
 * destinations, and together with isRegisterTripUpliftEnabled it picks the start destination.
 */
class RegisterTripNavigation(
    private val startFrom: String,
    private val isRegisterTripUpliftEnabled: Boolean
): ComponentNavigation {

    /**
     * Registers each destination on the receiver builder and passes contextRoute to every
     * cbaComposable call; the confirmation route also receives contextRoute when its parameters
     * are built.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
      ) {

        val context = navController.context
        // The as? cast gives null when the context is any other type; every activity?.finish() and
        // activity?.openLink(...) call below then does nothing.
        val activity = context as? ComposeNavigationHostActivity

        // popBackStack returns false when there is no entry to pop, for example on the start
        // destination, so pressing back there closes the whole activity.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }

        // The link lambdas are built once per graph build and captured by the destinations below;
        // each one forwards a fixed link to the activity's openLink.
        val openFindOutMoreDeeplink: () -> Unit = {
            activity?.openLink("demo.app.phone://products/detail?product=Included%20International%20Travel%20Insurance&path=content/api/app/products/snapshotdetail/insurance/travelinsurance.jsoncnt.json")
        }

        val openLearnMoreAboutSanctionedCountriesDeeplink: () -> Unit = {
            activity?.openLink("https://www.lender.example/support.banking.accessing-online-services-overseas.html")
        }

        val openGetAQuoteDeeplink: () -> Unit = {
            activity?.openLink("https://quote.insurer.example/")
        }

        // Eligibility screen. The navArgument default supplies the constructor's startFrom
        // whenever this route is entered without that argument.
        cbaComposable(contextRoute, RegisterTripRoutes.GoingOverseas, navController,
            arguments = listOf(navArgument("startFrom") {
                defaultValue = startFrom
            }, ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
            val viewModel = viewModel<EligibilityViewModel>()

            // remember keyed on navController keeps one lambda instance across recompositions, so
            // the container does not receive a new callback on every recomposition.
            val onContinueClicked: () -> Unit = remember(navController) {
                {
                    navController.navigate(RegisterTripRoutes.DateEntry.route)
                }
            }

            EligibilityContainer(
                viewModel = viewModel,
                onNavigateClose = onBackClicked,
                onNavigateNext = onContinueClicked,
                onFindOutMoreClicked = openFindOutMoreDeeplink,
                onGetAQuoteClicked = openGetAQuoteDeeplink
            )
        }

        // Date entry is the first screen when the uplift flag is on and startFrom is
        // "registerTrip", which skips eligibility. It declares the same startFrom default as the
        // eligibility screen.
        cbaComposable(contextRoute, RegisterTripRoutes.DateEntry, navController,
            arguments = listOf(navArgument("startFrom") {
                defaultValue = startFrom
            }, ),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            val viewModel = viewModel<DateEntryViewModel>()

            val onContinueClicked: () -> Unit = remember(navController) {
                {
                    navController.navigate(RegisterTripRoutes.CountryEntry.route)
                }
            }

            DateEntryContainer(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onValidated = onContinueClicked
            )
        }

        // Country entry has two exits: continue to contact entry, or close the activity outright.
        cbaComposable(contextRoute, RegisterTripRoutes.CountryEntry, navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
            val viewModel = viewModel<CountryEntryViewModel>()

            val onContinueClicked: () -> Unit = remember(navController) {
                {
                    navController.navigate(RegisterTripRoutes.ContactEntry.route)
                }
            }

            // Closes the host activity without popping the stack, which ends the whole flow from
            // this screen; if the context is not a ComposeNavigationHostActivity, nothing happens.
            val onContinueAndCancelClicked: () -> Unit = remember(navController) {
                {
                    (navController.context as? ComposeNavigationHostActivity)?.finish()
                }
            }

            CountryEntryContainer(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onNextClicked = onContinueClicked,
                onFinishActivity = onContinueAndCancelClicked
            )
        }

        // Contact entry leads to the summary once the container reports valid input.
        cbaComposable(contextRoute, RegisterTripRoutes.ContactEntry, navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
            val viewModel = viewModel<ContactEntryViewModel>()

            val onContinueClicked: () -> Unit = remember(navController) {
                {
                    navController.navigate(RegisterTripRoutes.Summary.route)
                }
            }

            ContactContainer(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onValidated = onContinueClicked
            )
        }

        // Summary screen: submitting goes forward to confirmation, and editing goes back to date
        // entry.
        cbaComposable(contextRoute, RegisterTripRoutes.Summary, navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) {
            val viewModel = viewModel<SummaryViewModel>()

            // Keyed on both navController and contextRoute because both are used to build the
            // target. For example, success = false passes the pair "success" to "false" to
            // withParams, and the confirmation screen reads that string back as a Boolean.
            val onConfirmedSubmitClicked: (Boolean) -> Unit = remember(navController, contextRoute) {
                { success: Boolean ->
                    navController.navigate(
                        RegisterTripRoutes.Confirmation.withParams(
                            contextRoute,
                            "success" to success.toString()
                        )
                    )
                }
            }

            // With inclusive = false, the stack returns to DateEntry and drops the country,
            // contact and summary entries above it while keeping DateEntry itself. If no DateEntry
            // entry is on the stack, nothing is popped.
            val onSubmitFailureNavigateBack: () -> Unit = remember(navController) {
                {
                    navController.popBackStack(route = RegisterTripRoutes.DateEntry.route, inclusive = false)
                }
            }

            SummaryContainer(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                onNextClicked = onConfirmedSubmitClicked,
                onEditClicked = onSubmitFailureNavigateBack
            )
        }

        cbaComposable(contextRoute, RegisterTripRoutes.Confirmation, navController,
            listOf(navArgument("success") {
                // BoolType parses the "true" or "false" string sent from the summary screen. If
                // the entry has no arguments bundle, success falls back to false.
                type = NavType.BoolType
            }),
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY) { backStackEntry ->
            val success = backStackEntry.arguments?.getBoolean("success") ?: false

            val viewModel = viewModel<ConfirmationViewModel>()

            // Keyed on activity rather than navController, because only the activity is used here.
            val onContinueClicked: () -> Unit = remember(activity) {
                {
                    activity?.finish()
                }
            }

            // Opens the given link first and then closes the activity, so the flow ends once the
            // link is handed off. With a null activity, both calls do nothing.
            val onCashPassportClicked: (String) -> Unit = remember(activity) {
                {
                    activity?.openLink(it)
                    activity?.finish()
                }
            }

            // shouldInit receives the parsed success flag, so the screen only initialises after a
            // successful submit.
            ConfirmationContainer(
                shouldInit = success,
                model = viewModel,
                onGetAQuoteClicked = openGetAQuoteDeeplink,
                onDoneClicked = onContinueClicked,
                onActivateClicked = onCashPassportClicked,
                onLearnMoreClicked = openLearnMoreAboutSanctionedCountriesDeeplink
            )
        }
    }

    /**
     * Date entry is the start only when the uplift flag is on and startFrom equals "registerTrip".
     * For example, the flag on with startFrom "home", or the flag off with any startFrom, both
     * start at GoingOverseas.
     */
    override fun startDestination(): ComponentRoute = if (isRegisterTripUpliftEnabled && startFrom == "registerTrip") { RegisterTripRoutes.DateEntry } else { RegisterTripRoutes.GoingOverseas }

}
