/*
 * Registers the new-address lookup destination, which collects an address and a self-certification
 * result before moving on to the main terms and conditions. Two launchers are created first and
 * wired into callbacks. The address launcher writes the chosen address into saveable state, and
 * that state is read back into the screen. The self-certification launcher reports its result to
 * the ViewModel. The screen starts either launcher only by handing it to rootNavigation.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.addresslookup.ui.api.nav.rememberAddressLookupLauncher
import com.fenletra.netbank.productorigination.ui.api.nav.nav.rememberCRSLauncher
import com.fenletra.smartaccess.ui.contract.MasterCardNewAddressLookupContract
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.MasterCardNewAddressLookupScreen
import com.fenletra.smartaccess.ui.viewmodel.MasterCardNewAddressLookupViewModel

fun NavGraphBuilder.masterCardNewAddressLookupComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit
) {
    cbaComposable(route = SmartAccessRoutes.MasterCardNewAddressLookup, contextRoute = contextRoute) {

        // Stays null until the lookup returns an address, and rememberSaveable keeps the result
        // across recompositions.
        val addressState = rememberSaveable { mutableStateOf<MultilineAddress?>(null) }
        // Cancel leaves the current address unchanged, and a lookup error goes to the error screen
        // instead.
        val addressLauncher = rememberAddressLookupLauncher(
            onAddressSelected = { addressState.value = it },
            onCancel = {},
            onError = {
                rootNavigation(SmartAccessNavigation.Error())
            }
        )

        // This must exist before crsLauncher is built, because that launcher's completion callback
        // sends the result to this instance.
        val viewModel: MasterCardNewAddressLookupViewModel = viewModel()

        // On completion the self-certified flag is stored before navigating to the main terms and
        // conditions, so that screen's ViewModel sees it already saved. Cancel does nothing.
        val crsLauncher = rememberCRSLauncher(
            onCompletion = { isSelfCertified ->
                viewModel.onUiEvent(
                    MasterCardNewAddressLookupContract.MasterCardNewAddressLookupUiEvent.StoreUserDetailsIsSelfCertified(
                        isSelfCertified
                    )
                )

                rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
            },
            onCancel = {}
        )

        FenletraTheme {
            MasterCardNewAddressLookupScreen(
                model = viewModel,
                address = addressState.value,
                onBackClicked = onBackClicked,
                navigateToAddressLookupScreen = {
                    rootNavigation(SmartAccessNavigation.MasterCardNewAddressLookup(addressLauncher, it))
                },
                navigateToCRS = { rootNavigation(SmartAccessNavigation.CRS(crsLauncher)) },
                navigateToErrorScreen = { rootNavigation(SmartAccessNavigation.Error()) },
                navigateToTermsAndConditionsScreen = {
                    rootNavigation(SmartAccessNavigation.MainTermsAndConditionsScreen)
                },
            )
        }
    }
}
