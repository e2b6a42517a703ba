/*
 * Adds an error destination that shows the shared error screen with no enter, exit or pop
 * animation in either direction. Its outcomes are not handled here: back, link opening and the
 * primary action each become a ZPONavigation event for rootNavigator.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.error.view.ZPOErrorScreen
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the visit-branch error destination: the generic error screen for the page key the
 * route carries, without a back button.
 */
internal fun NavGraphBuilder.addZPOErrorVisitBranchComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    // Both string arguments are declared non-nullable with no default, so routes leading here must
    // supply ErrorPostIdvKey and ErrorBackKey.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOErrorVisitBranch,
        navController = navController,
        arguments = listOf(
            navArgument("ErrorPostIdvKey") { type = NavType.StringType },
            navArgument("ErrorBackKey") { type = NavType.StringType },
        ),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        },
        popEnterTransition = {
            EnterTransition.None
        },
        popExitTransition = {
            ExitTransition.None
        },
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) {
        // hiltViewModel is called inside the theme's content and is still scoped to this back
        // stack entry.
        FenletraTheme {
            // Back goes out as OnBackFromError, not the plain OnBack the other destinations send.
            // The primary action's second value is dropped, so only isContinueClicked reaches
            // rootNavigator.
            ZPOErrorScreen(
                viewModel = hiltViewModel<ZPOErrorViewModel>(),
                onBackClicked = {
                    rootNavigator(ZPONavigation.OnBackFromError)
                },
                openLink = { url ->
                    rootNavigator(ZPONavigation.OnDeeplink(url))
                },
                onPrimaryActionClick = { isContinueClicked, _ ->
                    rootNavigator(ZPONavigation.OnErrorPrimaryAction(isContinueClicked))
                }
            )
        }
    }
}
