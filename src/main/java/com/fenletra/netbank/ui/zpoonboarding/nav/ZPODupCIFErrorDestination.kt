/*
 * Adapts ZPODupCIFErrorDestinationContent to a navigation destination's Content(scope, entry)
 * shape, wrapping it in FenletraTheme and handing on the host activity and registration callback.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

internal class ZPODupCIFErrorDestination(
    private val navHostActivity: ComposeNavigationHostActivity,
    private val navigateToRegistration: () -> Unit
) {
    /**
     * The animation scope and back stack entry are accepted but not used here.
     */
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FenletraTheme {
            ZPODupCIFErrorDestinationContent(
                navHostActivity, navigateToRegistration
            ).Content()
        }
    }
}
