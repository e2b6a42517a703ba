/*
 * Connects the transaction details screen to every exit it can take: going back, PIN login,
 * general destinations and the full-page error route. Errors are pushed as a typed route whose
 * error type GenericFullPageErrorEntry later decodes back from the back stack entry.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.authorize3dsecure.payments.ui.view.composable.TransactionDetailsScreen
import com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDetailsViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

/**
 * The activity may be null, and it is handed as-is to navigateToPinLogin.
 */
internal class TransactionDetailsRoute(
    private val onBackClicked: () -> Unit,
    private val nav: Authorize3DSecurePaymentsNav,
    private val navHostActivity: ComposeNavigationHostActivity?,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // onNavigate calls handleNavigation without a back flag, unlike the other routes.
        // navigateToErrorScreen pushes a new error entry onto the controller's stack, so going
        // back returns here.
        TransactionDetailsScreen(
            viewModel = viewModel<TransactionDetailsViewModel>(),
            navigateUp = {
                onBackClicked.invoke()
            },
            navigateToLogin = {
                nav.navigateToPinLogin(navHostActivity)
            },
            onNavigate = {
                nav.handleNavigation(navController, it)
            },
            navigateToErrorScreen = {
                navController.navigate(
                    Authorize3DSecurePaymentsNav.Authorize3DSecurePaymentsError(
                        errorType = it
                    )
                )
            }
        )
    }
}
