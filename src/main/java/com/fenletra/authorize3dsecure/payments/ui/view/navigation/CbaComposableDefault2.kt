/*
 * Wraps a destination's composable content so that each composition first calls SessionHandler
 * with the stored timeout action and nav controller, then draws the content itself.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenletra.core.navigation.SessionHandler
import com.fenletra.netbank.session.SessionTimeoutAction

// Installs the session timeout handler before drawing the destination's content.
class CbaComposableDefault2(
    private val sessionTimeoutAction: SessionTimeoutAction,
    private val navController: NavController,
    private val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit
): @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
        SessionHandler(sessionTimeoutAction = sessionTimeoutAction, navController = navController)
        // Content runs after SessionHandler in the same composition, gets the scope as its
        // receiver, and gets the back stack entry unchanged.
        content(scope, backStackEntry)
    }
}
