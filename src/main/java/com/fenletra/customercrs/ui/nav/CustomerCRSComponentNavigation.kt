/*
 * Builds the CRS flow as a nested navigation graph of six destinations: welcome, add country,
 * select country, add TIN details, success and error. Each destination wraps its screen in the
 * theme, gets its view model from viewModel(), and passes the screen lambdas that navigate between
 * routes. The flow ends in two ways: the success screen finishes the host activity with RESULT_OK,
 * and backing out past the first screen finishes it with RESULT_CANCELED. The error screen and the
 * screens below it share a one-shot "shouldDismissKey" flag in the back stack entry's saved state:
 * the error screen writes it on the way back, and getErrorStatus reads and removes it.
 */
package com.fenletra.customercrs.ui.nav

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewmodel.compose.viewModel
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
import com.fenletra.customercrs.ui.addcountry.view.CustomerCRSAddCountryMainScreen
import com.fenletra.customercrs.ui.addcountry.viewmodel.CustomerCRSAddCountryViewModel
import com.fenletra.customercrs.ui.addtin.view.AddTinDetailsMainScreen
import com.fenletra.customercrs.ui.addtin.viewmodel.AddTinDetailsViewModel
import com.fenletra.customercrs.ui.countryselection.view.CountrySelectionMainScreen
import com.fenletra.customercrs.ui.countryselection.viewmodel.CountrySelectionViewModel
import com.fenletra.customercrs.ui.error.model.ErrorStatus
import com.fenletra.customercrs.ui.error.view.CustomerCRSErrorScreen
import com.fenletra.customercrs.ui.error.viewmodel.CustomerCRSErrorViewModel
import com.fenletra.customercrs.ui.success.view.CustomerCRSSuccessScreen
import com.fenletra.customercrs.ui.success.viewmodel.CustomerCRSSuccessViewModel
import com.fenletra.customercrs.ui.welcome.view.CrsWelcomeScreen
import com.fenletra.customercrs.ui.welcome.viewmodel.CrsWelcomeViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

/**
 * Constants for component navigation
 */
const val ARG_COUNTRY_CODE_KEY: String = "CountryCodeKey"

const val ARG_IS_EDIT_TAX_DETAILS_KEY: String = "IsEditTaxDetailsKey"

/**
 * The error view model reads this key from its SavedStateHandle, so it must match the argument
 * name declared on the error destination.
 */
const val ARG_IS_COUNTRY_LIST_ERROR_KEY: String = "IsCountryListErrorKey"

const val ARG_PAGE_NAME_KEY: String = "PageNameKey"

/**
 * Must match the error destination's argument name exactly, including its doubled "Error", or the
 * view model falls back to false.
 */
const val ARG_IS_AEM_ERROR_KEY: String = "IsAemErrorErrorKey"

private const val IS_SELF_CERTIFIED: String = "isSelfCertified"

private const val SHOULD_DISMISS_KEY: String = "shouldDismissKey"

/**
 * Page names for analytics tracking
 */
private const val PAGE_ADD_TIN_ERROR: String = "crs-add-tin-error"
private const val PAGE_ADD_COUNTRY_ERROR: String = "crs-add-country-error"
private const val PAGE_SUBMIT_TAX_RESIDENCY_ERROR: String = "crs-submit-error"

/**
 *  Routes for CRS component navigation
 */
private const val ROUTE_CRS_ADD_COUNTRY: String = "CrsAddCountry"

private const val ROUTE_CRS_ADD_TIN_DETAILS: String =
    "CrsAddTinDetails/{$ARG_COUNTRY_CODE_KEY}/?$ARG_IS_EDIT_TAX_DETAILS_KEY={$ARG_IS_EDIT_TAX_DETAILS_KEY}"

private const val ROUTE_CRS_SUCCESS: String = "CrsSuccess"

private const val ROUTE_CRS_ERROR: String = "CrsError/?$ARG_IS_COUNTRY_LIST_ERROR_KEY={$ARG_IS_COUNTRY_LIST_ERROR_KEY}/{$ARG_PAGE_NAME_KEY}/?$ARG_IS_AEM_ERROR_KEY={$ARG_IS_AEM_ERROR_KEY}"

private const val ROUTE_CRS_SELECT_COUNTRY: String = "CrsSelectCountry"

private const val ROUTE_CRS_WELCOME: String = "CrsWelcome"

private const val ROUTE_CRS_GROUP: String = "CrsGroup"

class CustomerCRSComponentNavigation: ComponentNavigation {
    /**
     * The flow opens on the welcome screen.
     */
    override fun startDestination(): ComponentRoute = CrsRoutes.CrsWelcome

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {

        // Null when the navigation context is not the host activity. In that case every activity?.
        // call below does nothing, including finish and setResult.
        val activity = with (navController.context) {
            (this as? ComposeNavigationHostActivity)
        }

        // popBackStack returns false when there is nothing left to pop. Only then is the activity
        // closed as cancelled.
        val onBackClicked: () -> Unit = {
            if (!navController.popBackStack()) {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        }

        // Pops everything from the existing add-country entry upward and pushes a fresh one. For
        // example, Welcome > AddCountry > SelectCountry > AddTinDetails becomes Welcome >
        // AddCountry.
        val navigateBackToAddCountryScreen: () -> Unit = {
            navController.navigate(CrsRoutes.CrsAddCountry.route) {
                popUpTo(CrsRoutes.CrsAddCountry.route) {
                    inclusive = true
                }
            }
        }

        cbaComposable(contextRoute, CrsRoutes.CrsWelcome) { backStackEntry ->
            FenletraTheme {
                val viewModel: CrsWelcomeViewModel = viewModel()
                // This consumes the dismiss flag, so only the first read after returning from the
                // error screen gets DISMISS. Later reads get NONE.
                val errorStatusToShow = getErrorStatus(backStackEntry)
                CrsWelcomeScreen(
                    viewModel = viewModel,
                    navigateToAddCountryScreen = {
                        navController.navigate(CrsRoutes.CrsAddCountry.route)
                    }, navigateToCrsSuccessScreen = {
                        navController.navigate(CrsRoutes.CrsSuccess.route)
                    }, navigateToErrorScreen = {
                        CrsRoutes.CrsError.navigate(
                            navController,
                            contextRoute,
                            pageName = "crs-submit-error"
                        )
                    },
                    onBackClicked = onBackClicked, openLink = {
                        activity?.openLink(url = it)
                    }, errorStatus = errorStatusToShow
                )
            }
        }

        cbaComposable(contextRoute, CrsRoutes.CrsAddCountry) { backStackEntry ->
            FenletraTheme {
                val customerCRSAddCountryViewModel: CustomerCRSAddCountryViewModel = viewModel()

                val errorStatusToShow = getErrorStatus(backStackEntry)
                // Editing an existing country opens the TIN screen with isEditTaxDetails set to
                // true. Adding a new one goes through country selection instead.
                CustomerCRSAddCountryMainScreen(viewModel = customerCRSAddCountryViewModel,
                    navigateToCountrySelectionScreen = {
                        navController.navigate(CrsRoutes.CrsSelectCountry.route)
                    },
                    navigateToEditTinDetailsScreen = { countryCode ->
                        CrsRoutes.CrsAddTinDetails.navigate(
                            navController, contextRoute, countryCode, isEditTaxDetails = true
                        )
                    },
                    navigateToCrsSuccessScreen = {
                        navController.navigate(CrsRoutes.CrsSuccess.route)
                    },
                    navigateToErrorScreen = { isaemError ->
                        CrsRoutes.CrsError.navigate(
                            navController,
                            contextRoute,
                            pageName = "crs-submit-error",
                            isAemError = isaemError
                        )
                    },
                    onBackClicked = onBackClicked,
                    errorStatus = errorStatusToShow
                )
            }
        }

        // This destination ignores its back stack entry, so it receives no error status.
        cbaComposable(contextRoute, CrsRoutes.CrsSelectCountry) {
            FenletraTheme {
                val viewModel: CountrySelectionViewModel = viewModel()
                // A failed country list opens the error screen with isCountryListError set to
                // true. The error view model then reads that flag into its state.
                CountrySelectionMainScreen(
                    model = viewModel,
                    navigateToAddTinDetailsScreen = { countryCode ->
                        CrsRoutes.CrsAddTinDetails.navigate(navController, contextRoute, countryCode)
                    }, navigateToErrorScreen = {
                        CrsRoutes.CrsError.navigate(navController, contextRoute, isCountryListError = true, pageName = "crs-add-country-error", isAemError = it)
                    }, onCloseClicked = onBackClicked
                )
            }
        }

        // The country code is a required string. The edit flag is an optional Boolean that
        // defaults to false. Both names match the placeholders in the CrsAddTinDetails route.
        cbaComposable(contextRoute,CrsRoutes.CrsAddTinDetails, arguments = listOf(
            navArgument("CountryCodeKey") { type = NavType.StringType },
            navArgument("IsEditTaxDetailsKey") {
                type = NavType.BoolType
                defaultValue = false
            }
        )) { backStackEntry ->
            FenletraTheme {
                val viewModel: AddTinDetailsViewModel = viewModel()
                val errorStatusToShow = getErrorStatus(backStackEntry)
                // Removing a country and adding details both go back through
                // navigateBackToAddCountryScreen, so the TIN and selection screens are dropped
                // from the stack.
                AddTinDetailsMainScreen(
                    viewModel = viewModel, onRemoveCountryClicked = navigateBackToAddCountryScreen,
                    onAddDetailsClicked = navigateBackToAddCountryScreen,
                    navigateToErrorScreen = {
                        CrsRoutes.CrsError.navigate(navController, contextRoute, pageName = "crs-add-tin-error", isAemError = it)
                    }, onBackClicked = onBackClicked, status = errorStatusToShow
                )
            }
        }

        cbaComposable(contextRoute,CrsRoutes.CrsSuccess) {
            FenletraTheme {
                val viewModel: CustomerCRSSuccessViewModel = viewModel()
                // The screen passes in the Boolean that becomes the "isSelfCertified" extra on the
                // RESULT_OK intent returned to the caller.
                CustomerCRSSuccessScreen(
                    viewModel = viewModel, onPrimaryActionClick = {
                        val result = Intent().putExtra("isSelfCertified", it)
                        activity?.setResult(Activity.RESULT_OK, result)
                        activity?.finish()
                    }
                )
            }
        }

        // The page name has no default, so every navigation to this route must supply one. Both
        // flags default to false.
        cbaComposable(contextRoute,CrsRoutes.CrsError, arguments = listOf(
            navArgument("IsCountryListErrorKey") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("PageNameKey") { type = NavType.StringType },
            navArgument("IsAemErrorErrorKey") {
                type = NavType.BoolType
                defaultValue = false
            }
        )) {
            FenletraTheme {
                val viewModel: CustomerCRSErrorViewModel = viewModel()
                // The primary action pops the error screen. If the screen asks for a dismiss, it
                // then marks the entry that is now on top.
                CustomerCRSErrorScreen(
                    viewModel = viewModel,
                    navigateBackToAddCountryScreen = navigateBackToAddCountryScreen,
                    onPrimaryActionClick = { shouldDismissKey ->
                        navController.popBackStack()
                        if (shouldDismissKey) {
                            // After the pop, the current entry is the screen that opened the error
                            // screen. Its getErrorStatus call then picks up the flag.
                            val declarationEntry = navController.currentBackStackEntry
                            declarationEntry?.savedStateHandle?.set("shouldDismissKey", true)
                        }
                    },
                    openLink = {
                        activity?.openLink(url = it)
                    },
                    exitNavigation = {
                        activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * Only the presence of the key matters: any stored Boolean, even false, gives DISMISS.
     * Removing the key right after reading it makes each flag take effect once.
     */
    private fun getErrorStatus(backStackEntry: NavBackStackEntry): ErrorStatus {
        val shouldDismiss = backStackEntry.savedStateHandle.get<Boolean>("shouldDismissKey")
        backStackEntry.savedStateHandle.remove<Boolean>("shouldDismissKey")
        return if (shouldDismiss != null) { // this implies back from error screen
            ErrorStatus.DISMISS
        } else {
            ErrorStatus.NONE
        }
    }

    /**
     * Every route is built with CrsRouteGroup, which places it in the same nested group.
     */
    sealed class CrsRoutes(route: String): ComponentRoute(CrsRouteGroup,route) {

        /**
         * PageNameKey ([String]) - Identifier of the page
         * IsCountryListErrorKey ([Boolean]) - indicates if country list call has failed (Default: false)
         * IsAemErrorErrorKey ([Boolean]) - indicates if its an aem error scenario (Default: false)
         * */
        object CrsError: CrsRoutes("CrsError/?IsCountryListErrorKey={IsCountryListErrorKey}/{PageNameKey}/" +
                "?IsAemErrorErrorKey={IsAemErrorErrorKey}") {
            /**
             * Both Booleans are turned into "true" or "false" strings before being paired with
             * their keys. For example, pageName "crs-add-tin-error" with isAemError true gives
             * IsCountryListErrorKey "false", PageNameKey "crs-add-tin-error" and
             * IsAemErrorErrorKey "true".
             */
            fun navigate(
                navController: NavController,
                contextRoute: ContextRoute,
                isCountryListError: Boolean = false,
                pageName: String,
                isAemError: Boolean = false
            ) {
                navController.navigate(
                    CrsError.withParams(
                        contextRoute,
                        "IsCountryListErrorKey" to isCountryListError.toString(),
                        "PageNameKey" to pageName,
                        "IsAemErrorErrorKey" to isAemError.toString(),
                    )
                )
            }
        }
        /**
         * These routes take no arguments, so callers navigate to their route string directly.
         */
        object CrsWelcome : CrsRoutes("CrsWelcome")
        object CrsSelectCountry : CrsRoutes("CrsSelectCountry")
        object CrsAddCountry: CrsRoutes("CrsAddCountry")

        /**
         * CountryCodeKey ([String]) - selected Users country [String] used to show the details of the country
         * IsEditTaxDetailsKey ([Boolean]) - determines whether the tax details to be saved or note
         * */
        object CrsAddTinDetails: CrsRoutes("CrsAddTinDetails/{CountryCodeKey}/?IsEditTaxDetailsKey={IsEditTaxDetailsKey}") {
            /**
             * The country code fills the path segment. The edit flag goes in the query part as a
             * string and defaults to "false".
             */
            fun navigate(
                navController: NavController,
                contextRoute: ContextRoute,
                countryCode: String,
                isEditTaxDetails: Boolean = false
            ) {
                navController.navigate(
                    CrsAddTinDetails.withParams(
                        contextRoute,
                        "CountryCodeKey" to countryCode,
                        "IsEditTaxDetailsKey" to isEditTaxDetails.toString(),
                    )
                )
            }
        }
        /**
         * Reached from the welcome and add-country screens. It is the only place that finishes the
         * activity with RESULT_OK.
         */
        object CrsSuccess: CrsRoutes("CrsSuccess")

        companion object {
            /**
             * Both intent builders use this group as the start destination of the host activity.
             */
            val CrsRouteGroup = RouteGroup("CrsGroup")
        }

    }

}
