/*
 * Hosts the second checkpoint step screen and turns its two outcomes into navigation. A token the
 * screen hands back goes to navigation.navigateToIdv, along with the activity as context and the
 * shared controller. A failure calls p0 and then opens ZPOErrorScreen with retry shown. No back
 * stack entry is taken, so, unlike the terms screens, no retry flag is read here.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.view.ZPOCheckpointStepTwoMainScreen
import com.fenletra.netbank.ui.zpoonboarding.checkpointsteptwo.viewmodel.CheckpointStepTwoViewModel

internal class NestedNavigation19Content(
    private val navigation: ZeroProductOriginationNavigation,
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute
) {
    @Composable
    operator fun invoke() {
        val model: CheckpointStepTwoViewModel = hiltViewModel()
        ZPOCheckpointStepTwoMainScreen(
            viewModel = model,
            handleIdpToken = remember(navigation, navHostActivity, navController) {
                { idpToken: String ->
                    navigation.navigateToIdv(
                        context = navHostActivity,
                        navController = navController,
                        idpToken = idpToken
                    )
                }
            },
            navigateToErrorScreen =
            remember(navController,contextRoute) {
                {
                    navController.navigateToErrorScreen(
                        contextRoute
                    )
                }
            }
        )
    }

    /**
     * Follows the same order as the terms full-view destination: p0 first, then ZPOErrorScreen
     * with showRetry as the string "true".
     */
    private fun NavHostController.navigateToErrorScreen(contextRoute: ContextRoute) {
        p0()
        ZPORoutes.ZPOErrorScreen.navigate(
            this,
            contextRoute,
            showRetry = "true"
        )
    }
}
