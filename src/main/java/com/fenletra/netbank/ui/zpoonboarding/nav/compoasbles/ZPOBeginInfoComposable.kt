/*
 * Adds the begin info route to the graph through cbaComposable with the given context route and
 * controller, and takes no action on session timeout. The screen never navigates by itself: its
 * next, deep link and back callbacks each become a ZPONavigation event for rootNavigator.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoScreen
import com.fenletra.netbank.ui.zpoonboarding.begininfo.view.BeginInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the begin info screen, which leads into profile creation.
 */
internal fun NavGraphBuilder.addZPOBeginInfoComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOBeginInfo,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            // hiltViewModel scopes the view model to this route's back stack entry, so it lasts
            // across recompositions and ends when the entry is popped.
            val viewModel: BeginInfoViewModel = hiltViewModel()
            // The deep link value is passed on unchanged inside OnDeeplink.
            BeginInfoScreen(
                viewModel = viewModel,
                navigateToNextScreen = { rootNavigator(ZPONavigation.OnNavigateToProfileCreation) },
                openDeepLink = { rootNavigator(ZPONavigation.OnDeeplink(it)) },
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
            )
        }
    }
}
