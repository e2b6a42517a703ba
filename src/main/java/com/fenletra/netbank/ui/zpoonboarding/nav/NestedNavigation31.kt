/*
 * Hosts the more-info onboarding step as a navigation destination. invoke renders
 * MoreInfoParentScreen inside FenletraTheme and passes it callbacks that turn screen actions into
 * route changes or an external address lookup. For an address, the screen calls the lookup lambda,
 * which builds an intent and starts it through the launcher. The launcher stores its result in
 * local state, and a keyed effect forwards that to MoreInfoViewModel.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.netbank.addresslookup.ui.api.nav.rememberAddressLookupLauncher
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.MoreInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.Address
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.MoreInfoScreenContract.MoreInfoScreenUiEvent
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.view.MoreInfoParentScreen

internal class NestedNavigation31(
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navHostActivity: ComposeNavigationHostActivity,
    private val onBackClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        FenletraTheme {
            // Starts at null, so the effect at the end does nothing until an address is picked;
            // with the default structural equality, setting an equal value is not a change and
            // does not re-run that effect.
            var address by remember { mutableStateOf<MultilineAddress?>(null) }
            // Cancel is ignored and leaves the screen as it was, while a lookup error sends the
            // user to the error route with its own key.
            val launchAddressLookup =
                rememberAddressLookupLauncher(
                    onAddressSelected = { address = it },
                    onCancel = {},
                    onError = {
                        ZPORoutes.ZPOErrorScreen.navigate(
                            navController,
                            contextRoute,
                            errorMode = ZpoErrorMode.OK.type,
                            errorKey = "generic-error-preidv",
                        )
                    },
                )

            val viewModel = hiltViewModel<MoreInfoViewModel>()

            // Keyed on Unit, so LoadUpdatedData is sent once each time this destination enters
            // composition, not on recompositions.
            LaunchedEffect(Unit) {
                viewModel.onUiEvent(MoreInfoScreenUiEvent.LoadUpdatedData)
            }

            // Prefills the lookup from the screen's current Address, and a null Address passes
            // null for all four search fields; if applicationContext is null, nothing is launched.
            val navigationAddressLookup: (Address?) -> Unit = { addressLineSearch: Address? ->
                navHostActivity.applicationContext?.let { context ->
                    val launchAddressLookupIntent =
                        ZPOOutboundDependencyProvider(context).addressLookupNav.createAddressLookupIntent(
                            addressLookupJson = "address-lookup/address-lookup-zeroproduct.jsoncnt.json",
                            addressLineSearch = addressLineSearch?.streetAddress,
                            state = addressLineSearch?.state,
                            suburb = addressLineSearch?.suburb,
                            postcode = addressLineSearch?.postcode,
                            sourceCode = "zero-product-onboarding",
                            companyCode = "FE142",
                        )
                    // The chosen address returns through onAddressSelected above, which sets
                    // address and so triggers the effect at the end.
                    launchAddressLookup.launch(launchAddressLookupIntent)
                }
            }

            val navigationAfterDetails: (Boolean) -> Unit = { hasAddressChange: Boolean ->
                navHostActivity.applicationContext?.let {
                    // The switch is read on every call, so its variation at the moment details are
                    // finished decides the route.
                    val isZPONewDesignSwitch =
                        ZPOOutboundDependencyProvider(it).zpoPersonalDetailsUpliftSwitch()
                    if (isZPONewDesignSwitch.variation()) {
                        if (hasAddressChange) {
                            // Two entries are popped before the review route is pushed with the
                            // extra "true" argument, whereas the no-change branch pushes the
                            // review route on top of the current stack.
                            navController.popBackStack()
                            navController.popBackStack()
                            ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                navController,
                                contextRoute,
                                "true",
                            )
                        } else {
                            ZPORoutes.ZPOReviewPersonalDetails.navigate(
                                navController,
                                contextRoute,
                            )
                        }
                    } else {
                        // With the variation off, hasAddressChange is ignored and the terms and
                        // conditions route follows.
                        navController.navigate(ZPORoutes.ZPOTermsAndConditionsInfo.route)
                    }
                }
            }

            val navigationAfterError = {
                ZPORoutes.ZPOErrorScreen.navigate(
                    navController,
                    contextRoute,
                    errorMode = ZpoErrorMode.OK.type,
                    errorKey = "generic-error-tnc",
                )
            }

            MoreInfoParentScreen(
                moreInfoViewModel = viewModel,
                navigateToAddressLookUp = navigationAddressLookup,
                navigateAfterDetails = navigationAfterDetails,
                navigateAfterError = navigationAfterError,
                onBackClicked = onBackClicked,
            )
            LaunchedEffect(address) {
                // Copied to a local val because a delegated property cannot be smart-cast after
                // the null check; the copy is then mapped field by field into the contract
                // Address.
                val selectedAddress = address
                if (selectedAddress != null) {
                    viewModel.onUiEvent(
                        MoreInfoScreenUiEvent.OnAddressCallBackResult(
                            Address(
                                streetAddress = selectedAddress.streetAddress,
                                suburb = selectedAddress.suburb,
                                state = selectedAddress.state,
                                postcode = selectedAddress.postcode,
                            ),
                        ),
                    )
                }
            }
        }
    }
}
