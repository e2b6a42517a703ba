/*
 * Shows the checkpoint start-onboarding screen as the body of a navigation destination. The class
 * is itself a function of animation scope, back stack entry, composer and change flags, so an
 * instance can stand where a destination content lambda is expected. Each call wraps the screen in
 * FenletraTheme, gets a CheckpointStartOnboardingViewModel and passes three callbacks: the
 * constructor's back handler, navigation to the begin-info route, and navigation to the error
 * screen that carries the context route.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.view.ZpoCheckpointStartOnboardingMainScreen
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel.CheckpointStartOnboardingViewModel

internal class ZeroProductOriginationNavigationNestedNavigation6(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer?, Int) -> Unit {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) {
        FenletraTheme {
            // viewModel() returns the instance held by the current ViewModelStoreOwner, so
            // recomposition reuses the same view model instead of building a new one.
            val checkpointViewModel = viewModel<CheckpointStartOnboardingViewModel>()

            // Keyed on navController, so the same lambda survives recomposition and is rebuilt
            // only when the controller changes.
            val onStartOnboardingClicked = remember(navController) {
                {
                    navController.navigate(ZPORoutes.ZPOBeginInfo.route)
                }
            }

            // Keyed on both values the lambda reads, so a changed contextRoute produces a new
            // callback rather than a stale one.
            val onError = remember(navController, contextRoute) {
                {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController = navController,
                        from = contextRoute,
                        errorMessage = "generic-error-preidv"
                    )
                }
            }

            ZpoCheckpointStartOnboardingMainScreen(
                viewModel = checkpointViewModel,
                onBackButtonClicked = onBackClicked,
                onStartOnboardingButtonClicked = onStartOnboardingClicked,
                onError = onError
            )
        }
    }
}
