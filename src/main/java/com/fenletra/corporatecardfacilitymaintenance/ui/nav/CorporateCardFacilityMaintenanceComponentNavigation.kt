/*
 * Defines the navigation graph for the facility maintenance feature inside the compose host
 * activity. The account hash given at construction becomes the argument of the Home start
 * destination, and Home is the only route registered. That route installs session timeout
 * handling, then shows the screen with a view model inside the app theme. Back presses pop the nav
 * stack and finish the activity once nothing is left to pop.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.nav

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.fenletra.core.navigation.SessionHandler
import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.view.CorporateCardFacilityMaintenanceScreen
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel.CorporateCardFacilityMaintenanceViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

class CorporateCardFacilityMaintenanceComponentNavigation(
    private val accountNumberHash: String
) : TypeSafeComponentNavigation {

    override fun NavGraphBuilder.buildNavGraph(
        navController: NavHostController
    ) {
        // Safe cast: if the context is not the host activity this is null, and back at the root
        // then does nothing.
        val activity = navController.context as? ComposeNavigationHostActivity
        corporateCardFacilityMaintenanceComposable(
            onBackClicked = {
                // Go back within the navigation host; if that is not possible,
                // close the hosting activity.
                if (!navController.popBackStack()) {
                    activity?.finish()
                }
            },
            navController = navController
        )
    }

    /**
     * A getter, so each read builds a fresh Home from the stored hash.
     */
    override val startDestination: Any get() = Home(accountNumberHash = accountNumberHash)

    private fun NavGraphBuilder.corporateCardFacilityMaintenanceComposable(
        onBackClicked: () -> Unit,
        navController: NavHostController
    ) =
        composable<Home>(
            sizeTransform = {
                object : SizeTransform {
                    override val clip: Boolean = false

                    /**
                     * snap() applies the new size at once with no animation, and clip false lets
                     * content draw past the changing bounds.
                     */
                    override fun createAnimationSpec(
                        initialSize: IntSize,
                        targetSize: IntSize
                    ): FiniteAnimationSpec<IntSize> = snap()
                }
            }
        ) {
            // On session timeout the host activity is finished.
            SessionHandler(
                SessionTimeoutAction.FINISH_ACTIVITY,
                navController
            )

            FenletraTheme {
                // Scoped to this back stack entry, so the same instance survives recomposition.
                val viewModel = viewModel<CorporateCardFacilityMaintenanceViewModel>()
                CorporateCardFacilityMaintenanceScreen(
                    modifier = Modifier.fillMaxSize(),
                    onBackPress = onBackClicked,
                    viewModel = viewModel
                )
            }
        }
}
