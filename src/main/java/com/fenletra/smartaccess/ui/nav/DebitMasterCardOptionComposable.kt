/*
 * Registers the debit Mastercard option destination in the navigation graph and wires the screen's
 * choices to root navigation. The view model comes from the current composition owner, and a CRS
 * launcher is built whose result is first stored through the view model and then leads to the main
 * terms and conditions. Choosing yes opens the default-address screen when address arguments hold
 * non-empty values, and otherwise the new-address screen. Choosing no goes through CRS when the
 * flag is false, or straight to terms. Any error opens the error screen.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.productorigination.ui.api.nav.nav.rememberCRSLauncher
import com.fenletra.smartaccess.ui.contract.DebitMasterCardOptionContract
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.DebitMasterCardOptionScreen
import com.fenletra.smartaccess.ui.viewmodel.DebitMasterCardOptionViewModel

fun NavGraphBuilder.debitMasterCardOptionComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit
) {
    cbaComposable(
        contextRoute,
        SmartAccessRoutes.DebitMasterCardOption,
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
            }
        )
    ) {
        val viewModel: DebitMasterCardOptionViewModel = viewModel()

        // The self-certified answer is sent to the view model before navigating, so it is recorded
        // before the terms screen is shown.
        val onSelfCertifiedResult: (Boolean) -> Unit = { isSelfCertified ->
            viewModel.onUiEvent(
                DebitMasterCardOptionContract.DebitMasterCardOptionUiEvent
                .StoreUserDetailsIsSelfCertified(isSelfCertified)
            )
            rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
        }

        // Dismissing CRS triggers no navigation from this destination.
        val crsDismissBack: () -> Unit = {}

        val crsLauncher = rememberCRSLauncher(onSelfCertifiedResult, crsDismissBack)

        FenletraTheme {
            DebitMasterCardOptionScreen(
                viewModel = viewModel,
                onYesClicked = { cardAddressArgs ->
                    cardAddressArgs?.let {
                        // Non-null arguments whose fields are all empty fall through to the
                        // new-address route, just as null arguments do.
                        if (cardAddressArgs.hasNonEmptyValues()) {
                            rootNavigation(
                                SmartAccessNavigation.DebitMastedCardDefaultAddress(cardAddressArgs)
                            )
                            // Returning here stops the new-address navigation below from also
                            // firing.
                            return@DebitMasterCardOptionScreen
                        }
                    }
                    rootNavigation(SmartAccessNavigation.MasterCardNewAddress())
                },
                onNoClicked = {
                    // Not yet self-certified: go through the CRS flow first
                    if (it == false) {
                        // Only an explicit false takes this branch. Any other value goes to terms.
                        rootNavigation(
                            SmartAccessNavigation.CRS(crsLauncher)
                        )
                    } else {
                        rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
                    }
                },
                navigateToErrorScreen = {
                    rootNavigation(
                        SmartAccessNavigation.Error()
                    )
                },
                onBackClicked = onBackClicked
            )
        }
    }
}
