/*
 * Shows the merchant ineligibility screen with a view model taken from the current owner. The
 * close and phone-dial callbacks given at construction are passed straight through to the screen.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view.MerchantsInEligibleScreen
import com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.viewmodel.MerchantInEligibilityViewModel

// Content of the merchant ineligibility destination.
internal class MerchantsNavigationMerchantInEligibilityComposable2(
    private val onBackClicked: () -> Unit,
    private val dialPhoneNumber: (String) -> Unit
) {

    @Composable
    operator fun invoke(cbaComposable: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Throws IllegalStateException if no view model store owner is present, before any view
        // model is requested.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val viewModel: MerchantInEligibilityViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
        // The dial callback gets whatever number string the screen supplies, and no formatting
        // happens here.
        MerchantsInEligibleScreen(
            onClose = onBackClicked,
            viewModel = viewModel,
            onDialPhoneNumber = dialPhoneNumber
        )

    }
}
