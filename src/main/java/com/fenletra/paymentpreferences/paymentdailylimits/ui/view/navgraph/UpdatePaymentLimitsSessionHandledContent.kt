/*
 * Runs the session handler with the timeout action and controller, then draws the content in this
 * animated scope with the back stack entry. It has the same shape as the list screen's wrapper.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.fenletra.core.navigation.SessionHandler
import com.fenletra.netbank.session.SessionTimeoutAction

@Composable
internal fun AnimatedContentScope.UpdatePaymentLimitsSessionHandledContent(
    sessionTimeoutAction: SessionTimeoutAction,
    navController: NavController,
    backStackEntry: NavBackStackEntry,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    SessionHandler(sessionTimeoutAction, navController)
    content.invoke(this, backStackEntry)
}
