/*
 * Builds a nested navigation graph for address entry with three destinations: a search screen (the
 * start), a manual entry screen and a shared error screen. The constructor values become the
 * default route arguments, so the search and manual entry screens get them even when the route
 * carries no query values. Picking an address on either screen puts it in the host activity's
 * result and finishes that activity. Moving between search and manual entry pops the current
 * screen before pushing the other one. The error screen's retry pops itself and leaves a
 * "shouldRetry" flag on the screen below, which that screen reads and clears when it next
 * composes.
 */
package com.fenletra.netbank.ui.addresslookup.nav

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.addresslookup.R
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressLookupContract
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract
import com.fenletra.netbank.ui.addresslookup.addresslookup.view.AddressLookupParentScreen
import com.fenletra.netbank.ui.addresslookup.addresslookup.viewmodel.AddressLookupViewModel
import com.fenletra.netbank.ui.addresslookup.error.view.ErrorScreen
import com.fenletra.netbank.ui.addresslookup.manualentry.AddressManualEntryViewModel
import com.fenletra.netbank.ui.addresslookup.manualentry.view.ManualEntryParentScreen

/**
 * AddressLookupComponentNavigation navigation for address lookup
 * @param contentPath content path passed to the address lookup routes
 * @param streetAddress optional pre-populated street address
 * @param state optional pre-populated state
 * @param suburb optional pre-populated suburb
 * @param postcode optional pre-populated postcode
 */
class AddressLookupComponentNavigation(
    private val contentPath: String,
    private val streetAddress: String? = null,
    private val state: String? = null,
    private val suburb: String? = null,
    private val postcode: String? = null,
    private val section: String? = null,
    private val subSection: String? = null,
    private val productId: String? = null,
) : ComponentNavigation {
    /**
     * The flow always opens on the search route, so the street, suburb, state and postcode
     * defaults apply only there.
     */
    override fun startDestination(): ComponentRoute = AddressLookupRoutes.AddressLookup

    /**
     * Registers all three destinations under the given context route, and every screen callback
     * closes over the navController and activity taken here.
     */
    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        val context = navController.context
        // The safe cast gives null when the controller's context is not this activity type; every
        // use below is a safe call, so finishing, returning a result and opening the branch link
        // then do nothing.
        val activity = context as? ComposeNavigationHostActivity

        cbaComposable(
            contextRoute = contextRoute,
            route = AddressLookupRoutes.AddressLookup,
            arguments = listOf(
                navArgument("AddressLookupAemPath") {
                    type = NavType.StringType
                    // This is the only non-nullable argument, so a search route always resolves an
                    // AEM path, falling back to contentPath.
                    nullable = false
                    defaultValue = contentPath
                },
                navArgument("StreetAddress") {
                    type = NavType.StringType
                    nullable = true
                    // AddressLookup.navigate below passes no value for the street, suburb, state
                    // or postcode keys, so only these defaults can fill them.
                    defaultValue = streetAddress
                },
                navArgument("Suburb") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = suburb
                },
                navArgument("State") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = state
                },
                navArgument("StreetPostcode") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = postcode
                },
                navArgument("AddressLookupSection") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = section
                },
                navArgument("AddressLookupSubSection") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = subSection
                },
                navArgument("ProductId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = productId
                },
            ),
        ) { backStackEntry: NavBackStackEntry ->
            val shouldRetry = getShouldRetry(backStackEntry)
            // Hilt scopes this view model to the back stack entry, so the reset below acts on the
            // same instance that survives the trip to the error screen and back.
            val viewModel = hiltViewModel<AddressLookupViewModel>()

            // The flag is cleared as it is read. Example: after a retry it reads true once and
            // sends the reset; on a later recomposition it reads null, which becomes false, so the
            // reset is not sent again.
            if (shouldRetry) {
                viewModel.onUiEvent(AddressLookupContract.AddressLookupUiEvent.ResetForRetry)
            }

            FenletraTheme {
                // Each callback is wrapped in remember, keyed on what it captures, so the same
                // lambda instance is kept across recompositions until one of those keys changes.
                AddressLookupParentScreen(
                    viewModel = viewModel,
                    navigateBack = remember(activity) { { activity?.finish() } },
                    onAddressSelected = remember(activity) {
                        { address -> setResult(activity, address) }
                    },
                    onEnterAddressManuallyClicked = remember(navController, contextRoute, this@AddressLookupComponentNavigation) {
                        {
                            // The search entry is popped first, so the stack holds either search
                            // or manual entry but never both; going back from either one finishes
                            // the activity instead of returning to the other.
                            navController.popBackStack()
                            AddressLookupRoutes.ManualEntry.navigate(
                                navController = navController,
                                contextRoute = contextRoute,
                                aemPath = contentPath,
                                section = section,
                                subSection = subSection,
                                productId = productId,
                            )
                        }
                    },
                    onError = remember(navController) {
                        {
                            // The error screen is pushed on top of search, so popping it later
                            // brings this search entry back to the top.
                            navController.navigate(route = AddressLookupRoutes.Error.route)
                        }
                    },
                )
            }
        }

        // Manual entry takes only the path, section, sub-section and product arguments, so it
        // receives no pre-filled street fields.
        cbaComposable(
            contextRoute = contextRoute,
            route = AddressLookupRoutes.ManualEntry,
            arguments = listOf(
                navArgument("AddressLookupAemPath") {
                    type = NavType.StringType
                    nullable = false
                    defaultValue = contentPath
                },
                navArgument("AddressLookupSection") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = section
                },
                navArgument("AddressLookupSubSection") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = subSection
                },
                navArgument("ProductId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = productId
                },
            ),
        ) { backStackEntry: NavBackStackEntry ->
            val shouldRetry = getShouldRetry(backStackEntry)
            val viewModel = hiltViewModel<AddressManualEntryViewModel>()
            if (shouldRetry) {
                // Here the reset event is ResetOrRetry, and it follows the same read-once flag
                // rule as the search screen.
                viewModel.onUiEvent(AddressManualEntryContract.ManualEntryAddressUiEvent.ResetOrRetry)
            }

            FenletraTheme {
                ManualEntryParentScreen(
                    viewModel = viewModel,
                    onBackClicked = remember(activity) { { activity?.finish() } },
                    onAddressSelect = remember(activity) {
                        { address -> setResult(activity, address) }
                    },
                    onSearchForAddressClicked = remember(navController, contextRoute, this@AddressLookupComponentNavigation) {
                        {
                            // This mirrors the search screen's switch: manual entry is removed
                            // before search is pushed, and the search route again gets the current
                            // path, section, sub-section and product id.
                            navController.popBackStack()
                            AddressLookupRoutes.AddressLookup.navigate(
                                navController = navController,
                                contextRoute = contextRoute,
                                aemPath = contentPath,
                                section = section,
                                subSection = subSection,
                                productId = productId,
                            )
                        }
                    },
                    onError = remember(navController) {
                        {
                            navController.navigate(route = AddressLookupRoutes.Error.route)
                        }
                    },
                )
            }
        }

        // The error destination takes no arguments and is the same for both screens, so retry
        // simply returns to whichever screen opened it.
        cbaComposable(
            contextRoute = contextRoute,
            route = AddressLookupRoutes.Error,
        ) {
            // The URL is read in composable scope so it can serve as a key for the remembered
            // branch callback.
            val branchUrl = stringResource(R.string.branch_link_url)
            FenletraTheme {
                ErrorScreen(
                    onTryAgain = remember(navController) {
                        {
                            navController.popBackStack()
                            // This must come after the pop, because currentBackStackEntry is then
                            // the screen that opened the error. Setting it before the pop would
                            // put the flag on the error entry that is being removed.
                            navController.currentBackStackEntry?.savedStateHandle?.set(key = "shouldRetry", value = true)
                        }
                    },
                    onGetHelpInBranch = remember(activity, branchUrl) {
                        { activity?.openLink(branchUrl) }
                    },
                )
            }
        }
    }

    // reads and clears the retry flag left on the entry's saved state
    private fun getShouldRetry(backStackEntry: NavBackStackEntry): Boolean {
        // A missing key gives null, which becomes false, so a screen reached without an error
        // round trip never resets.
        val shouldRetry = backStackEntry.savedStateHandle.get<Boolean>(key = "shouldRetry")
        backStackEntry.savedStateHandle.remove<Boolean>(key = "shouldRetry")
        return shouldRetry ?: false
    }

    // finish the flow and pass back the multiline address
    private fun setResult(activity: ComposeNavigationHostActivity?, address: MultilineAddress) {
        // replaceExtras leaves the intent holding only the "MultilineAddress" entry. bundleOf
        // accepts the address only as a type a Bundle can store, and throws otherwise.
        activity?.setResult(RESULT_OK, Intent().replaceExtras(bundleOf("MultilineAddress" to address)))
        activity?.finish()
    }

    /**
     * Every route passes the companion's shared routeGroup to ComponentRoute, which keeps the
     * three address routes grouped together.
     */
    sealed class AddressLookupRoutes(routes: String) :
        ComponentRoute(routeGroup = routeGroup, route = routes) {
        /**
         * Grouping of address lookup routes to organise route groups in the tree
         */
        companion object {
            /**
             * This is the name of the group that all three routes share.
             */
            val routeGroup = RouteGroup("AddressLookup")
        }

        /**
         * Each placeholder must match an argument name declared in nestedNavigation so the value
         * reaches the back stack entry.
         */
        data object AddressLookup : AddressLookupRoutes(
            routes = "Search/?" +
                "AddressLookupAemPath={AddressLookupAemPath}" +
                "&StreetAddress={StreetAddress}" +
                "&Suburb={Suburb}" +
                "&State={State}" +
                "&StreetPostcode={StreetPostcode}" +
                "&AddressLookupSection={AddressLookupSection}" +
                "&AddressLookupSubSection={AddressLookupSubSection}" +
                "&ProductId={ProductId}",
        ) {

            /**
             * Builds the concrete route through withParams under the given context route, passing
             * values for four of the eight placeholders.
             */
            fun navigate(
                navController: NavController,
                contextRoute: ContextRoute,
                aemPath: String,
                section: String?,
                subSection: String?,
                productId: String?,
            ) {
                navController.navigate(
                    route = this.withParams(
                        contextRoute,
                        "AddressLookupAemPath" to aemPath,
                        "AddressLookupSection" to section,
                        "AddressLookupSubSection" to subSection,
                        "ProductId" to productId,
                    ),
                )
            }
        }

        /**
         * The template lists the same four keys that ManualEntry.navigate passes, matching the
         * arguments declared for this destination.
         */
        data object ManualEntry : AddressLookupRoutes(
            routes = "ManualEntry/?" +
                "AddressLookupAemPath={AddressLookupAemPath}" +
                "&AddressLookupSection={AddressLookupSection}" +
                "&AddressLookupSubSection={AddressLookupSubSection}" +
                "&ProductId={ProductId}",
        ) {

            /**
             * Has the same signature as AddressLookup.navigate, so each screen can switch to the
             * other with identical parameters.
             */
            fun navigate(
                navController: NavController,
                contextRoute: ContextRoute,
                aemPath: String,
                section: String?,
                subSection: String?,
                productId: String?,
            ) {
                navController.navigate(
                    route = this.withParams(
                        contextRoute,
                        "AddressLookupAemPath" to aemPath,
                        "AddressLookupSection" to section,
                        "AddressLookupSubSection" to subSection,
                        "ProductId" to productId,
                    ),
                )
            }
        }

        /**
         * This route has no query string, so opening it needs only the route from
         * AddressLookupRoutes.Error.route.
         */
        data object Error : AddressLookupRoutes(routes = "Error")
    }
}
