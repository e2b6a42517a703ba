/*
 * Registers the manual-entry more-info onboarding destination in a navigation graph and wires its
 * screen to the view model and the root navigator. An address chosen through the address lookup
 * launcher is held in local Compose state, and an effect keyed on that state forwards each new
 * selection into MoreInfoViewModel. Every screen callback becomes a ZPONavigation action passed to
 * rootNavigator. The launcher travels inside the address-lookup action, so the lookup flow can
 * report back into this screen's state.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.transitions.DefaultTransitionAnimations
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.addresslookup.ui.api.nav.rememberAddressLookupLauncher
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.MoreInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.Address
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.view.MoreInfoParentScreen

fun NavGraphBuilder.addZPOManualEntryMoreInfoComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    rootNavigator: (ZPONavigation) -> Unit,

    ) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOManualEntryMoreInfo,
        navController = navController,
        exitTransition = {
            // Only animate the exit when leaving to edit details; the flag is cleared once consumed
            if (navController.currentBackStackEntry?.arguments?.getString("IsEditDetailsRouteKey").toBoolean()) {
                // Clearing the flag means later exits from this entry get no animation unless the
                // flag is set to true again.
                navController.currentBackStackEntry?.arguments?.putBoolean("IsEditDetailsRouteKey", false)
                transitionAnimations.exitTransition(this)
            } else {
                // A flag that is missing or anything other than "true" (String.toBoolean() is
                // case-insensitive) ends up here, so this destination supplies no exit transition.
                null
            }
        },
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {

        FenletraTheme {

            // Starts as null and is set only by the launcher's success callback. Because it uses
            // remember, it survives recomposition.
            var selectedAddress by remember { mutableStateOf<MultilineAddress?>(null) }
            // On cancel, the previous selection is kept. Lookup failures go to the pre-IDV error
            // page, not the T&C error page used by the screen below.
            val  launcher = rememberAddressLookupLauncher(
                onAddressSelected = { address ->
                    selectedAddress = address
                },
                onCancel = { },
                onError  = { rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv", errorMode = ZpoErrorMode.OK.type)) }
            )

            val viewModel: MoreInfoViewModel = hiltViewModel()
            // Keyed on Unit, so the data reload runs when this content enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(MoreInfoScreenUiEvent.LoadUpdatedData)
            }
            MoreInfoParentScreen(
                viewModel = viewModel,
                onAddressBoxClicked = { currentAddress ->
                    rootNavigator(ZPONavigation.OnNavigateToAddressLookup(
                        address = currentAddress,
                        addressLookupLauncher = launcher
                    ))
            },
                navigateToNextScreen = { currentAddress ->

                    rootNavigator(ZPONavigation.OnManualEntryMoreInfoNextAction(currentAddress))
            },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-tnc", errorMode = ZpoErrorMode.OK.type))
                },
                onBackClicked = {
                    rootNavigator(ZPONavigation.OnBack)
                }
            )

            // Re-runs whenever selectedAddress changes. The initial null is skipped by the let
            // below.
            LaunchedEffect(selectedAddress) {
                selectedAddress ?.let{
                    // Only street address, suburb, state and postcode are carried into the
                    // contract Address. The street is passed positionally as the first parameter.
                    viewModel.onUiEvent(MoreInfoScreenUiEvent.OnAddressCallBackResult(
                        address = Address(
                            it.streetAddress,
                            suburb = it.suburb,
                            state = it.state,
                            postcode = it.postcode
                        )
                    ))
                }
            }
        }

    }

}
