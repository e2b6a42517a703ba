/*
 * Builds the Merchant Facility navigation graph with a home screen that opens outlet details for a
 * chosen outlet. The account number hash given to the class is placed into the starting Home
 * route. Both destinations share one back handler, which pops the back stack or finishes the host
 * activity once nothing is left to pop. Each destination wraps its screen in the Fenletra theme
 * and gets its view model from Hilt.
 */
package com.fenletra.merchants.merchantfacility.ui.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.merchants.merchantfacility.ui.screens.home.view.MerchantFacilityHomeScreen
import com.fenletra.merchants.merchantfacility.ui.screens.home.viewmodel.MerchantFacilityHomeViewModel
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.view.MerchantFacilityOutletDetailsScreen
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.viewmodel.MerchantFacilityOutletDetailsViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

/**
 * Navigation graph for the Merchant Facility component.
 */
class MerchantFacilityComponentNavigation(
    private val accountNumberHash: String
) : TypeSafeComponentNavigation {

    /**
     * Builds a new Home route from the constructor hash on every read, so the first screen always
     * receives that hash.
     */
    override val startDestination: Any
        get() = MerchantFacilityRoute.Home(accountNumberHash = accountNumberHash)

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        val currentActivity = navController.context
        // The `as?` cast gives null when the context is not a ComposeNavigationHostActivity, and
        // the back handler then only pops.
        val composeActivity = currentActivity as? ComposeNavigationHostActivity
        // Pops the back stack, or closes the host activity when nothing is left to pop
        fun backClickHandler() {
            // popBackStack() is treated as reporting whether anything was popped; false means this
            // graph is at its root, so the host activity is finished instead.
            if (!navController.popBackStack()) {
                composeActivity?.finish()
            }
        }
        // Both destinations receive the same handler, so back behaves the same on each screen.
        merchantFacilityHomeComposable(::backClickHandler, navController)
        merchantFacilityOutletDetailsComposable(::backClickHandler, navController)
    }

    private fun NavGraphBuilder.merchantFacilityHomeComposable(
        onBackClicked: () -> Unit,
        navController: NavHostController
    ) {
        // Registers Home with an empty type map, and asks for the activity to finish when the
        // session times out.
        cbaComposable<MerchantFacilityRoute.Home>(
            typeMap = emptyMap(),
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            FenletraTheme {
                // Inside a destination, `hiltViewModel()` ties the view model to this back stack
                // entry.
                val viewModel: MerchantFacilityHomeViewModel = hiltViewModel()
                // Choosing an outlet pushes OutletDetails above Home with the four values from the
                // callback, so back from details returns here.
                MerchantFacilityHomeScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBackClicked = onBackClicked,
                    onNavigateToOutletDetails = { facilityId, outletId, isInstallmentsEligible, salesProductCode ->
                        navController.navigate(
                            MerchantFacilityRoute.OutletDetails(
                                facilityId = facilityId,
                                outletId = outletId,
                                billingAccountError = isInstallmentsEligible,
                                salesProductCode = salesProductCode
                            )
                        )
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    private fun NavGraphBuilder.merchantFacilityOutletDetailsComposable(
        onBackClicked: () -> Unit,
        navController: NavHostController
    ) {
        // Registers OutletDetails with the same empty type map and session timeout behaviour as
        // Home.
        cbaComposable<MerchantFacilityRoute.OutletDetails>(
            typeMap = emptyMap(),
            navController = navController,
            sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
        ) {
            FenletraTheme {
                val viewModel: MerchantFacilityOutletDetailsViewModel = hiltViewModel()
                // Only the shared back handler and the view model are passed to this screen.
                MerchantFacilityOutletDetailsScreen(
                    onBack = onBackClicked,
                    viewModel = viewModel
                )
            }
        }
    }

}
