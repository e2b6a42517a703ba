/*
 * Registers the Debit Mastercard default-address destination in a navigation graph and connects
 * its screen to the caller's navigation. A CRS launcher is remembered for the destination. Its
 * first callback stores the result in the view model and then moves on to the main terms and
 * conditions. Each of the screen's other callbacks maps to one SmartAccessNavigation target, which
 * is sent through rootNavigation.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.productorigination.ui.api.nav.nav.rememberCRSLauncher
import com.fenletra.smartaccess.ui.contract.DebitMastercardDefaultAddressContract.DebitMastercardDefaultAddressUiEvent
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.DebitMastercardDefaultAddressScreen
import com.fenletra.smartaccess.ui.viewmodel.DebitMastercardDefaultAddressViewModel

/**
 * Only builds the destination. Every move away from it goes through rootNavigation or
 * onBackClicked, so the graph owner decides how each SmartAccessNavigation value is handled.
 */
internal fun NavGraphBuilder.debitMastercardDefaultAddressComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit,
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = SmartAccessRoutes.DebitMastercardDefaultAddress,
        arguments = listOf(
            navArgument("address_line") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("state") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("suburb") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("postcode") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("country") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) {

        // hiltViewModel uses the current ViewModelStoreOwner, which inside a navigation
        // destination is its back stack entry, so the same instance is kept until the entry is
        // popped.
        val viewModel =
            hiltViewModel<DebitMastercardDefaultAddressViewModel>(
            )

        val crsLauncher = rememberCRSLauncher(
            {

                // The event is sent before navigating, so the self-certification value reaches the
                // view model before the terms screen is requested.
                viewModel.onUiEvent(
                    DebitMastercardDefaultAddressUiEvent.StoreUserDetailsIsSelfCertified(it)
                )
                rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
            },
            {

            }
        )

        FenletraTheme {

            // Each navigation callback only forwards a SmartAccessNavigation value. The CRS
            // callback also carries crsLauncher, which holds the callback above.
            DebitMastercardDefaultAddressScreen(
                viewModel = viewModel,
                onBackClicked = onBackClicked,
                navigateToCrsScreen = {
                    rootNavigation(
                        SmartAccessNavigation.CRS(
                            launcher = crsLauncher
                        )
                    )
                },
                navigateToAddressLookupScreen = {
                    rootNavigation(
                        SmartAccessNavigation.MasterCardNewAddress()
                    )
                },
                navigateToErrorScreen = {
                    rootNavigation(
                        SmartAccessNavigation.Error()
                    )
                },
                navigateToTermsAndConditionsScreen = {
                    rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
                }
            )
        }
    }
}
