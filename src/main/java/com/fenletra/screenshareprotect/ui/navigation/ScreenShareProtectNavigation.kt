/*
 * Defines the feature's navigation graph: it starts at the control main page and registers that
 * page through screenShareControlEntryPage, handing over the host's controller.
 */
package com.fenletra.screenshareprotect.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.fenletra.core.navigation.TypeSafeComponentNavigation
import com.fenletra.screenshareprotect.ui.view.controlpage.screenShareControlEntryPage

class ScreenShareProtectNavigation : TypeSafeComponentNavigation {

    /**
     * Typed as Any because a type-safe route is a serializable object rather than a string.
     */
    override val startDestination: Any = ScreenShareDestination.ScreenShareControlMainPage

    override fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {
        screenShareControlEntryPage(navController)
    }
}
