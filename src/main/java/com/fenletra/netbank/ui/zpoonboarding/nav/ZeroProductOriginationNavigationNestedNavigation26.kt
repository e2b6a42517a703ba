/*
 * Supplies the composable content for the confirm-PIN step. invoke applies the theme, obtains the
 * ViewModel and hands it three exits plus a retry flag. Success pushes the checkpoint route.
 * Failure goes through the error route's navigate helper with retry enabled and a fixed error key.
 * Back presses are delegated to the caller's onBackClicked, and the retry flag is read from the
 * current back-stack entry through the owning navigation object.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.pin.view.ZPOPinConfirmMainScreen
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOConfirmPinViewModel

internal class ZeroProductOriginationNavigationNestedNavigation26(
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val onBackClicked: Function0<Unit>,
    private val navigation: ZeroProductOriginationNavigation,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Suppress("ModifierParameterMissing")
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        FenletraTheme {
            val viewModel = viewModel<ZPOConfirmPinViewModel>()

            ZPOPinConfirmMainScreen(
                viewModel = viewModel,
                navigateToCheckpointCompleteOnboarding = {
                    navController.navigate(ZPORoutes.ZPOCheckpointCompleteOnboarding.route)
                },
                navigateToErrorOnboarding = {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController = navController,
                        contextRoute = contextRoute,
                        showRetry = "true",
                        errorKey = "generic-error-postidv",
                    )
                },
                onBackClicked = onBackClicked,
                shouldRetry = navigation.getShouldRetry(backStackEntry),
            )
        }
    }
}
