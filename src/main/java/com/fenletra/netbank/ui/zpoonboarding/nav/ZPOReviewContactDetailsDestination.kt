/*
 * Shows the contact-details review screen with a view model from Compose's viewModel() and turns
 * its continue action into navigation to manual entry, passing the back action straight through.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.view.ZPOReviewContactDetailsScreen
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel.ZPOReviewContactDetailsViewModel

/**
 * Wraps the contact-details review destination in the Fenletra theme. The next-screen action
 * goes to manual entry under the same contextRoute.
 */
class ZPOReviewContactDetailsDestination(
    private val navController: NavHostController,
    private val contextRoute: ContextRoute, private val onBackClicked: () -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        FenletraTheme {
            // viewModel() uses the nearest ViewModelStoreOwner, which inside a navigation
            // destination is its back stack entry, so this view model survives recomposition and
            // lasts while that entry stays on the stack.
            val zPoReviewPersonalDetailsViewModel: ZPOReviewContactDetailsViewModel = viewModel()
            // onBackClicked follows named arguments by position, so it must remain the screen's
            // third parameter for this call to compile.
            ZPOReviewContactDetailsScreen(
                viewModel = zPoReviewPersonalDetailsViewModel,
                navigateToNextScreen = {
                    ZPORoutes.ZPOManualEntry.navigate(navController = navController, contextRoute = contextRoute)
                },
                onBackClicked
            )
        }
    }
}
