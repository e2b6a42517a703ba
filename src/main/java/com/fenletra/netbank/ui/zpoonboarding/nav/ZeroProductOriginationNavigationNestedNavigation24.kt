/*
 * Supplies the composable content for the PIN-entry step. invoke applies the theme, obtains the
 * ViewModel and wires two exits. An entered PIN goes with the held ContextRoute to the navigate
 * helper of the confirm-PIN route. The other exit pushes the checkpoint route directly, with no
 * extra arguments.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.pin.view.ZPOPinMainScreen
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOPinViewModel

internal class ZeroProductOriginationNavigationNestedNavigation24(
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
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
            val viewModel = viewModel<ZPOPinViewModel>()

            ZPOPinMainScreen(
                viewModel = viewModel,
                onNavigateToConfirmPin = { pin ->
                    ZPORoutes.ZPOConfirmPin.navigate(
                        navController = navController,
                        contextRoute = contextRoute,
                        pin = pin,
                    )
                },
                navToCheckpointCompleteOnboarding = {
                    navController.navigate(ZPORoutes.ZPOCheckpointCompleteOnboarding.route)
                },
            )
        }
    }
}
