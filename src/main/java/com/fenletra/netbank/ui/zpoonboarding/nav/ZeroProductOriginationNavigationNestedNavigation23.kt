/*
 * Supplies the composable content for the profile-success step of onboarding. invoke applies the
 * theme and obtains the screen's ViewModel. When the screen signals completion, invoke pushes the
 * PIN route onto the back stack of the shared NavHostController.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import kotlin.jvm.functions.Function4
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.view.ZPOProfileSuccessScreen
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel.ZPOProfileSuccessViewModel

/**
 * The four-argument function shape lets an instance serve directly as a destination's content. The
 * animated scope, back-stack entry, composer and change flags are accepted but not read here.
 */
internal class ZeroProductOriginationNavigationNestedNavigation23(
    private val navController: NavHostController,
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
            // viewModel() resolves against the current ViewModelStoreOwner, so recompositions get
            // the same instance back instead of a fresh one.
            val viewModel = viewModel<ZPOProfileSuccessViewModel>()

            ZPOProfileSuccessScreen(
                viewModel = viewModel,
                navToNextScreen = {
                    navController.navigate(ZPORoutes.ZPOPin.route)
                },
            )
        }
    }
}
