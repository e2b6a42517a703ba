/*
 * Registers the StreamlineBasic screen in a navigation graph, themed with FenletraTheme and backed
 * by a Hilt-provided StreamlineBasicViewModel. The screen's actions become SmartAccessNavigation
 * values handed to rootNavigation, so the caller's root handler decides where each one leads. Back
 * presses go to onBackClicked unchanged.
 */
package com.fenletra.smartaccess.ui.nav

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.smartaccess.ui.contract.SmartAccessNavigation
import com.fenletra.smartaccess.ui.view.StreamlineBasicScreen
import com.fenletra.smartaccess.ui.viewmodel.StreamlineBasicViewModel

fun NavGraphBuilder.streamlineBasicComposable(
    contextRoute: ContextRoute,
    rootNavigation: (SmartAccessNavigation) -> Unit,
    onBackClicked: () -> Unit
) {
    // The back stack entry is ignored because the StreamlineBasic route declares no arguments to
    // read.
    cbaComposable(contextRoute, SmartAccessRoutes.StreamlineBasic) { _: NavBackStackEntry ->
        FenletraTheme {
            val viewModel = hiltViewModel<StreamlineBasicViewModel>()
            // findOutMore wraps the deeplink it receives in Deeplink, while navigateToErrorScreen
            // sends Error() with no arguments, leaving every error field to its default.
            StreamlineBasicScreen(
                viewModel = viewModel,
                openSmartAccessAccount = {
                    rootNavigation(SmartAccessNavigation.TransactionAccountsProxy)
                },
                findOutMore = { deeplink ->
                    rootNavigation(SmartAccessNavigation.Deeplink(deeplink))
                },
                navigateToErrorScreen = {
                    rootNavigation(SmartAccessNavigation.Error())
                },
                onBackClicked = onBackClicked
            )
        }
    }
}
