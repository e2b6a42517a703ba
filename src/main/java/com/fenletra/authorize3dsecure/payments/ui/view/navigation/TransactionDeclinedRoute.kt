/*
 * Callable route for the declined-transaction destination, with the same wiring as the approved
 * route. The back handler, the navigation helper and the controller are injected once. Each
 * invocation inside a destination draws the declined screen with those links in place.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.authorize3dsecure.payments.ui.view.composable.TransactionDeclinedScreen
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDeclinedViewModel

internal class TransactionDeclinedRoute(
    private val onBackClicked: () -> Unit,
    private val nav: Authorize3DSecurePaymentsNav,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Destination requests from the screen carry a back flag that is forwarded untouched to
        // handleNavigation. The view model comes from the entry's own store, not the activity's.
        TransactionDeclinedScreen(
            viewModel = viewModel<TransactionDeclinedViewModel>(),
            navigateUp = {
                onBackClicked.invoke()
            },
            navigateToDestination = { destination, navigateBack ->
                nav.handleNavigation(navController, destination, navigateBack)
            }
        )
    }
}
