/*
 * Builds the composable content lambda for a navigation destination. For each back stack entry, it
 * wraps NestedNavigation18Content in FenletraTheme and invokes it, passing on the callbacks and
 * controller given when the graph is built.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme

internal fun NestedNavigation18(
    onBackClicked: (() -> Unit),
    navController: NavHostController,
    contextRoute: ContextRoute,
    navigation: ZeroProductOriginationNavigation
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    FenletraTheme {
        NestedNavigation18Content(
            onBackClicked = onBackClicked,
            navController = navController,
            contextRoute = contextRoute,
            navigation = navigation,
            entry = entry
        )()
    }
}
