/*
 * Renders the merchant eligibility screen for a navigation destination, binding it to a view model
 * that Hilt provides and routing the screen's outbound actions. Each of the three navigation
 * callbacks takes the value the screen supplies and passes it, with the controller and context
 * route held by the class, to the matching MerchantsNavigation method.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityViewModel
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.view.MerchantsEligibilityScreen

// Content of the merchant eligibility destination.
internal class MerchantsNavigationMerchantEligibilityComposable2(
    private val onBackClicked: () -> Unit,
    private val navigation: MerchantsNavigation,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute
) {
    @Composable
    operator fun invoke(
        cbaComposable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // If the composition has no view model store owner, this throws IllegalStateException with
        // the message below, so the view model lookup never runs without a scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // The view model is scoped to the current owner, so each recomposition gets the same
        // instance rather than a new one.
        val viewModel: MerchantsEligibilityViewModel = hiltViewModel(viewModelStoreOwner = viewModelStoreOwner)
        MerchantsEligibilityScreen(
            onBackClicked,
            openHome = {
                navigation.navigateHome(
                    it,
                    navController,
                    contextRoute
                )
            },
            openTermsAndConditions = {
                navigation.navigateTermsConditions(
                    it,
                    navController,
                    contextRoute
                )
            },
            merchantIneligibleNavigate = {
                navigation.navigateToInEligibleScreen(
                    it,
                    navController,
                    contextRoute
                )
            },
            viewModel
        )
    }
}
