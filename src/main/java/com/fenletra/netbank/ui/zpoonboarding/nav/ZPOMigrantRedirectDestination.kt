/*
 * Adapts the migrant redirect content to a navigation destination by wrapping it in the theme and
 * handing it the four values this class was constructed with.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

internal class ZPOMigrantRedirectDestination(
    val onBackClicked: () -> Unit,
    val navController: NavHostController,
    val contextRoute: ContextRoute,
    val navHostActivity: ComposeNavigationHostActivity,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // The scope and back stack entry are not used, and the content always renders inside
        // FenletraTheme.
        FenletraTheme {
            // The constructor call builds the content from the four dependencies, and the trailing
            // empty parentheses invoke the result at once each time this block composes.
            ZPOMigrantRedirectDestinationContent(
                onBackClicked = onBackClicked,
                navController = navController,
                contextRoute = contextRoute,
                navHostActivity = navHostActivity,
            )()
        }
    }
}
