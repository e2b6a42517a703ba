/*
 * Shows the full terms-and-conditions child screen and maps its callbacks onto the shared
 * NavHostController. On each composition, the view model comes from hiltViewModel and the
 * navigation object reads the retry flag from the back stack entry.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.ui.zpotermsandconditions.view.TermsAndConditionsChildInfoScreen
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsFullViewModel

internal class NestedNavigation18Content(
    private val onBackClicked: (() -> Unit),
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navigation: ZeroProductOriginationNavigation,
    private val entry: NavBackStackEntry
) {
    @Composable
    operator fun invoke() {
        val model: TermsAndConditionsFullViewModel = hiltViewModel()
        val shouldRetry = navigation.getShouldRetry(entry)
        TermsAndConditionsChildInfoScreen(
            viewModel = model,
            onBackClicked = onBackClicked,
            onError = remember(navController,contextRoute) {
                {
                    navController.navigateToErrorScreen(contextRoute)
                }
            },
            onBack = remember<() -> Unit>(navController) {
                {
                    // Returns to the terms info screen and keeps it on the stack, since inclusive
                    // is false. The explicit () -> Unit type makes the lambda discard the Boolean
                    // that popBackStack returns.
                    navController.popBackStack(
                        ZPORoutes.ZPOTermsAndConditionsInfo.route,
                        inclusive = false
                    )
                }
            },
            shouldRetry =  shouldRetry
        )
    }

    private fun NavHostController.navigateToErrorScreen(contextRoute: ContextRoute) {
        // p0 runs before the error route is pushed. showRetry is passed as the string "true", not
        // as a Boolean.
        p0()
        ZPORoutes.ZPOErrorScreen.navigate(
            this,
            contextRoute,
            showRetry = "true"
        )
    }
}
