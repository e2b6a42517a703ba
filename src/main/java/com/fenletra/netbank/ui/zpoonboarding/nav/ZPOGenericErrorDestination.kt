/*
 * Adapts ZPOGenericErrorDestinationContent to a navigation destination's Content(scope, entry)
 * shape inside FenletraTheme, needing only the host activity and no registration callback.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

internal class ZPOGenericErrorDestination(
    private val navHostActivity: ComposeNavigationHostActivity
) {
    /**
     * The scope and entry parameters are not used.
     */
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FenletraTheme {
            ZPOGenericErrorDestinationContent(
                navHostActivity
            ).Content()
        }
    }
}
