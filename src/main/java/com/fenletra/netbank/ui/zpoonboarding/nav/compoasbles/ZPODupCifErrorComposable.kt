/*
 * Registers the ZPORoutes.ZPODupCIFError destination and renders its screen inside FenletraTheme.
 * The extension passes the route, two string arguments, no-op transitions and a DO_NOTHING
 * session-timeout action to cbaComposable. The private content composable gets a ZPOErrorViewModel
 * from Hilt and turns each screen callback into a ZPONavigation event for rootNavigator, so all
 * navigation away from this screen goes through the caller's lambda.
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
import com.fenletra.netbank.ui.zpoonboarding.error.view.ZPODupCIFErrorScreen
import com.fenletra.netbank.ui.zpoonboarding.error.viewmodel.ZPOErrorViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * rootNavigator is not called here. It is captured and passed down so that button clicks on the
 * screen reach the caller's navigation handler.
 */
internal fun NavGraphBuilder.addZPODupCifErrorComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    // ErrorBackKey and ErrorPostIdvKey are non-nullable with no default, so navigation to this
    // route must supply both. All four transitions are None, so the screen appears and leaves
    // without animation.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPODupCIFError,
        navController = navController,
        arguments = listOf(
            navArgument("ErrorBackKey") { type = NavType.StringType },
            navArgument("ErrorPostIdvKey") { type = NavType.StringType }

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
            ZPODupCIFErrorContent(
                rootNavigator = rootNavigator,
            )
        }
    }
}

/**
 * The click callbacks differ when routeId is null: primary falls back to
 * OnNavigateToLoginWithNetbankDetails, secondary does nothing, and tertiary always sends
 * OnDeeplink.
 */
@Composable
private fun ZPODupCIFErrorContent(
    rootNavigator: (ZPONavigation) -> Unit,
) {
    val viewModel = hiltViewModel<ZPOErrorViewModel>()

    // onBackClicked is a no-op, so the back action on this screen never leaves it.
    ZPODupCIFErrorScreen(
        viewModel = viewModel,
        onBackClicked = { },
        onPrimaryActionClick = { routeId ->
            if (routeId != null) rootNavigator(ZPONavigation.OnDeeplink(routeId))
            else rootNavigator(ZPONavigation.OnNavigateToLoginWithNetbankDetails)
        },
        onSecondaryActionClick = { routeId ->
            if (routeId != null) rootNavigator(ZPONavigation.OnDeeplink(routeId))
        },
        onTertiaryActionClick = { routeId ->
            rootNavigator(ZPONavigation.OnDeeplink(routeId))
        },
    )
}
