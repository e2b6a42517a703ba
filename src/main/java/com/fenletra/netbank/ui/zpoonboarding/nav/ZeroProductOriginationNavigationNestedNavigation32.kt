/*
 * Shows the onboarding-complete checkpoint screen as the body of a navigation destination. The
 * class is itself a composable function with an AnimatedContentScope receiver and a back stack
 * entry, so an instance can be passed wherever destination content is expected. Inside the theme
 * it gets a Hilt view model and connects the screen's two exits to navigation.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.view.ZpoCheckpointCompleteOnboardingMainScreen
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel.CheckpointCompleteOnboardingViewModel
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode

internal class ZeroProductOriginationNavigationNestedNavigation32(
    private val navigateToDashboardDeeplink: (String) -> Unit,
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    /**
     * Neither the scope nor the back stack entry is read; the view model comes from whatever view
     * model store owner is current during composition.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = FenletraTheme {
            val viewModel: CheckpointCompleteOnboardingViewModel = hiltViewModel()

            // On a request-block URL, the dashboard deep link callback runs before the host
            // activity is finished. On failure, the error route opens in OK mode with the post-IDV
            // generic error type.
            ZpoCheckpointCompleteOnboardingMainScreen(
                viewModel = viewModel,
                navigateToRequestBlock = { url ->
                    navigateToDashboardDeeplink(url)
                    navHostActivity.finish()
                },
                navigateToErrorScreen = {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController,
                        contextRoute,
                        errorMode = ZpoErrorMode.OK.type,
                        errorType = "generic-error-postidv"
                    )
                }
            )
        }
}
