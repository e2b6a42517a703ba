/*
 * Adds the screen-share control page to a navigation graph, reachable through a fixed deep-link
 * URI, and shows the protect screen with a back action that leaves either the page or the whole
 * activity.
 */
package com.fenletra.screenshareprotect.ui.view.controlpage

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.screenshareprotect.ui.navigation.ScreenShareDestination

fun NavGraphBuilder.screenShareControlEntryPage(navController: NavHostController) {
    val context = navController.context
    // With as?, a context of any other type gives null, so pressing back on an empty stack then
    // does nothing.
    val activity = (context as? ComposeNavigationHostActivity)
    // Pops this page; when nothing is left to pop, the hosting activity is closed.
    val onBackClicked: () -> Unit = {
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }
    cbaComposable<ScreenShareDestination.ScreenShareControlMainPage>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        deepLinks = listOf(
            navDeepLink {
                // A URI matching this pattern opens the page directly.
                this.uriPattern = "example.app.phone://screenshare/togglePage"
            },
        ),
    ) {
        ScreenShareProtectScreen(backHandler = onBackClicked)
    }
}
