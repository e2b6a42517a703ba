package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import androidx.navigation.u_2

/**
 * Navigation destination wrapper that applies the app theme before showing the product details and
 * terms content.
 */
internal class ZeroProductOriginationNavigationNestedNavigation5(
    private val onBackClicked: () -> Unit,
    private val navController: u_2,
    private val contextRoute: ContextRoute
) {
    @Composable
    fun Content(scope: b_2, entry: NavBackStackEntry) {
        FenletraTheme {
            ZeroProductOriginationNavigationNestedNavigation5Content(
                onBackClicked, navController, contextRoute
            ).Content()
        }
    }
}
