/*
 * Renders the intent products screen inside the app theme and turns its callbacks into navigation.
 * When the user picks an intent product, the ZPO switch is read at that moment. If it is on,
 * migrant users go to a redirect route keyed by product name and other users go to the onboarding
 * checkpoint keyed by intent id. If it is off, the legacy onboarding callback runs instead. Back,
 * privacy link and error callbacks are forwarded to the objects given to the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.di.ZPOOutboundDependencyProvider
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.view.ZpoIntentProductsScreen
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel

/**
 * Intent products destination of the Zero-product origination nested nav graph.
 */
class ZeroProductOriginationNavigationNestedNavigation2(
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navigateToLegacyCustomerOnboarding: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val navigation: ZeroProductOriginationNavigation,
) {
    /**
     * Takes the back stack entry on each call, so the retry flag passed to the screen always comes
     * from the entry the caller supplies.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        FenletraTheme {
            // viewModel() returns the instance held by the current ViewModelStoreOwner, so the
            // same view model is kept across recomposition.
            val model: IntentProductsViewModel = viewModel()

            ZpoIntentProductsScreen(
                viewModel = model,
                onIntentProductSelected =
                    { intentId, intentProductName, isPdOnlyMigrantZeroOpen ->
                        navHostActivity.applicationContext?.run {
                            // The switch is looked up on every selection, not once at composition.
                            // If applicationContext is null, the whole block is skipped and no
                            // navigation happens.
                            val isZPOEnabled =
                                ZPOOutboundDependencyProvider(this).zpoEnabledSwitch.isZPOEnabled()

                            if (isZPOEnabled) {
                                // Migrant users are redirected to a separate page first
                                if (isPdOnlyMigrantZeroOpen) {
                                    // Only the product name is passed here, while the checkpoint
                                    // route below gets the intent id. With the switch on,
                                    // isPdOnlyMigrantZeroOpen true comes here and false goes to
                                    // the checkpoint.
                                    ZPORoutes.ZpoMigrantRedirect.navigate(
                                        navController,
                                        contextRoute,
                                        intentProductName
                                    )
                                } else {
                                    // For non-migrant users, we can continue to onboarding as normal
                                    ZPORoutes.ZPOCheckpointStartOnboarding.navigate(
                                        navController,
                                        contextRoute,
                                        intentId
                                    )
                                }
                            } else {
                                // With the switch off, the migrant flag is ignored and every user
                                // takes the legacy path.
                                navigateToLegacyCustomerOnboarding()
                            }
                        }
                    },
                onPrivacyPolicyClick = {
                    navHostActivity.openLink(it)
                },
                navigateUp = onBackClicked,
                navigateToErrorScreen = {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController,
                        contextRoute,
                        objectId = "generic-error-preidv"
                    )
                },
                shouldRetry = navigation.getShouldRetry(entry)
            )
        }
    }
}
