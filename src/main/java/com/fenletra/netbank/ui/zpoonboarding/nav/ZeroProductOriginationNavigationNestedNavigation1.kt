/*
 * Renders the welcome screen inside the app theme and turns its callbacks into navigation.
 * Starting an application reads two switches from a dependency provider built from the host's
 * application context. When the first switch is off, the legacy onboarding lambda runs; when it is
 * on, the second switch chooses the next step. Back, the existing-application link and the IDV
 * error each map to one navigation action. The retry flag for the welcome call is read from the
 * back stack entry through the navigation object.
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
import com.fenletra.netbank.ui.zpoonboarding.welcome.view.ZPOWelcomeMainScreen
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeViewModel

/**
 * Holds the host activity, controller and outward callbacks so the composable body only has to
 * wire screen events to them.
 */
internal class ZeroProductOriginationNavigationNestedNavigation1(
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val navigateToLegacyCustomerOnboarding: () -> Unit,
    private val navigateToRegistration: () -> Unit,
    private val contextRoute: ContextRoute,
    private val navigation: ZeroProductOriginationNavigation,
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        FenletraTheme {
            // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the
            // same view model survives recompositions of this screen.
            val viewModel: ZPOWelcomeViewModel = viewModel()

            ZPOWelcomeMainScreen(
                zpoWelcomeViewModel = viewModel,
                onStartApplyClicked = {
                    navHostActivity.applicationContext?.let { applicationContext ->
                        val zPOOutboundDependencyProvider =
                            ZPOOutboundDependencyProvider(applicationContext)
                        // This branch runs only when the host has an application context; with
                        // null, the click has no effect.
                        val isZPOEnabled =
                            zPOOutboundDependencyProvider.getZpoEnabledSwitch()
                                .isZPOEnabled()
                        if (isZPOEnabled) {
                            val isDupeCifCheckUpliftEnabled =
                                zPOOutboundDependencyProvider.zpoDupeCifReductionFlag()
                                    .variation()
                            // Both switches must be on to reach the customer-type choice: enabled
                            // with the uplift goes to ZPOWelcomeChooseCustomerType, and enabled
                            // without it goes straight to ZPOIntentProducts.
                            if (isDupeCifCheckUpliftEnabled) {
                                navController.navigate(route = ZPORoutes.ZPOWelcomeChooseCustomerType.route)
                            } else {
                                navController.navigate(route = ZPORoutes.ZPOIntentProducts.route)
                            }
                        } else {
                            // With the first switch off, the uplift flag is never read and control
                            // passes to the legacy flow.
                            navigateToLegacyCustomerOnboarding()
                        }
                    }
                },
                onBackClicked = { shouldFinish ->
                    // The host activity is only finished when asked to before moving on to registration.
                    if (shouldFinish) {
                        navHostActivity.finish()
                    }
                    navigateToRegistration()
                },
                onAlreadyHaveRrhApplicationClicked = {
                    navController.navigate(
                        route = ZPORoutes.ZPOWelcomeBack.route,
                    ) {
                        // Popping up to and including the welcome route removes this screen, so
                        // back from the welcome-back screen does not return here.
                        popUpTo(ZPORoutes.ZPOWelcome.route) { inclusive = true }
                    }
                },
                onShowIDVError = {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController = navController,
                        contextRoute = contextRoute,
                        errorIdentifier = "generic-error-preidv",
                    )
                },
                isUserRetryWelcomeApi = navigation.getShouldRetry(backStackEntry),
            )
        }
    }
}
