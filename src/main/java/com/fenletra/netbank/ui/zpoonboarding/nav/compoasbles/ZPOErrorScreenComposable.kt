/*
 * Registers the generic ZPORoutes.ZPOErrorScreen destination and maps its UI callbacks to
 * ZPONavigation events. cbaComposable receives the route, six string arguments, no-op transitions
 * and a DO_NOTHING session-timeout action, and its content wraps the private content composable in
 * FenletraTheme. That composable gets a ZPOErrorViewModel from Hilt, the same view model type the
 * duplicate-CIF error screen uses. It forwards back presses, link taps and primary-action clicks
 * to rootNavigator.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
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
 * Generic error screen navigation composable in ZPONav
 */
internal fun NavGraphBuilder.addZPOErrorScreenComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOErrorScreen,
        navController = navController,
        arguments = listOf(
            navArgument("ErrorBodyKey") {
                // Only ErrorBodyKey and ErrorTitleKey can carry null. ErrorModeKey, ErrorBackKey,
                // ErrorPostIdvKey and ErrorTncKey are non-nullable with no default, so each must
                // be present when navigating here.
                type = NavType.StringType
                nullable = true
            },
            navArgument("ErrorTitleKey") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("ErrorModeKey") { type = NavType.StringType },
            navArgument("ErrorBackKey") { type = NavType.StringType },
            navArgument("ErrorPostIdvKey") { type = NavType.StringType },
            navArgument("ErrorTncKey") { type = NavType.StringType },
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
        FenletraTheme {
            ZPOErrorScreenContent(
                rootNavigator = rootNavigator
            )
        }
    }
}

@Composable
private fun ZPOErrorScreenContent(
    rootNavigator: (ZPONavigation) -> Unit,
) {
    val viewModel = hiltViewModel<ZPOErrorViewModel>()

    // Unlike the duplicate-CIF screen, back here sends OnBackFromError instead of doing nothing.
    // The primary-action callback's second value is ignored, and only the isContinueClicked flag
    // goes into OnErrorPrimaryAction.
    ZPOErrorScreen(
        viewModel = viewModel,
        onBackClicked = {
            rootNavigator(ZPONavigation.OnBackFromError)
        },
        openLink = { routeId ->
            rootNavigator(ZPONavigation.OnDeeplink(routeId))
        },
        onPrimaryActionClick = { isContinueClicked, _ ->
            rootNavigator(ZPONavigation.OnErrorPrimaryAction(isContinueClicked))
        }
    )
}
