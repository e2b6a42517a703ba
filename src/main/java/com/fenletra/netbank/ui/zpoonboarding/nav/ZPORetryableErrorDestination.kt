/*
 * Acts as a composable destination by implementing the (AnimatedContentScope, NavBackStackEntry)
 * function type, so an instance can be passed where the graph expects that lambda. The outcome is
 * written as a boolean under "shouldRetryKey" into the saved state of whichever back stack entry
 * is current once the screen is left.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.error.view.ZPOErrorScreen
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel

/**
 * Error screen destination; it reports back to the previous entry through its saved state under
 * "shouldRetryKey".
 */
internal class ZPORetryableErrorDestination(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val navHostActivity: ComposeNavigationHostActivity,
) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = FenletraTheme {
            val viewModel: ZPOErrorViewModel = hiltViewModel()

            // Back runs onBackClicked first and then writes false to the entry that is current at
            // that point. The primary action pops before writing, so true lands on the screen
            // below; when shouldRetry is false nothing is written and any earlier value stays.
            ZPOErrorScreen(
                viewModel = viewModel,
                onBackClicked = {
                    onBackClicked()
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        "shouldRetryKey",
                        false
                    )
                }, openLink = { url ->
                    navHostActivity.openLink(url)
                }, onPrimaryActionClick = { shouldRetry, _ ->
                    navController.popBackStack()
                    if (shouldRetry) {
                        // If there is no current entry after the pop, the null checks skip the
                        // write.
                        navController.currentBackStackEntry?.savedStateHandle?.set(
                            "shouldRetryKey",
                            true
                        )
                    }
                }
            )
        }
}
