/*
 * Shows the begin-info onboarding screen as a destination body, with the same function-typed class
 * shape as the checkpoint destination above. Inside FenletraTheme it gets a BeginInfoViewModel and
 * wires three callbacks. Continue goes to the contact-info route, links are opened by the host
 * activity, and back uses the handler passed to the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoScreen
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoViewModel

internal class ZeroProductOriginationNavigationNestedNavigation7(
    private val navController: NavHostController,
    private val navHostActivity: ComposeNavigationHostActivity,
    private val onBackClicked: () -> Unit,
) : (AnimatedVisibilityScope, NavBackStackEntry, Composer?, Int) -> Unit {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer?,
        changed: Int
    ) =
        FenletraTheme {
            // Comes from the current ViewModelStoreOwner, so the same instance is returned across
            // recompositions of this destination.
            val beginInfoViewModel: BeginInfoViewModel = viewModel<BeginInfoViewModel>()
            // Remembered per navController, so the screen receives a stable callback between
            // recompositions.
            val onContinueClicked = remember(navController) {
                {
                    navController.navigate(route = ZPORoutes.ZPOContactInfo.route)
                }
            }

            // The screen supplies the link text, and it is forwarded unchanged to openLink. The
            // key means a new activity instance gets a fresh callback.
            val onLinkClick = remember(navHostActivity) {
                { link: String ->
                    navHostActivity.openLink(link)
                }
            }

            BeginInfoScreen(
                viewModel = beginInfoViewModel,
                onContinueClicked = onContinueClicked,
                onLinkClick = onLinkClick,
                onBackButtonClicked = onBackClicked
            )
        }
}
