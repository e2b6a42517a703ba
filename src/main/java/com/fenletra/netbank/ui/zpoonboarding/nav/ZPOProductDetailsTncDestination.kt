/*
 * Themes the product details and terms content and forwards the back action, the controller and
 * the context route to it.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import androidx.navigation.NavHostController

/**
 * Navigation destination wrapper that applies the app theme before showing the product details and
 * terms content.
 */
internal class ZPOProductDetailsTncDestination(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute
) {
    /**
     * The animation scope and back stack entry are taken but never read.
     */
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FenletraTheme {
            // A new content wrapper is built on each composition and holds only these three
            // references.
            ZPOProductDetailsTncDestinationContent(
                onBackClicked, navController, contextRoute
            ).Content()
        }
    }
}
