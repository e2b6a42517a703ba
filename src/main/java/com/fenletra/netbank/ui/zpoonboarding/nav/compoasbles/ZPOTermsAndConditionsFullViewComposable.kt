/*
 * Adds the full terms-and-conditions destination to a navigation graph, builds its view model
 * through Hilt, and turns the back, error and return-to-parent callbacks into ZPONavigation events
 * for the root navigator. Unlike the review destination, it sets no transition overrides, and it
 * reads the retry flag from its own back stack entry while composing.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry
import com.fenletra.netbank.ui.zpotermsandconditions.view.TermsAndConditionsChildInfoScreen
import com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsFullViewModel

internal fun NavGraphBuilder.addZPOTermsAndConditionsFullViewComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOTermsAndConditionsFullView,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) { navBackStackEntry ->
        FenletraTheme {
            val viewModel: TermsAndConditionsFullViewModel = hiltViewModel()
            TermsAndConditionsChildInfoScreen(
                viewModel = viewModel,
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                navigateToErrorScreen = {
                    rootNavigator(
                        ZPONavigation.OnNavigateToError(
                            isPopBackStack = true
                        )
                    )
                },
                navigateToParentTncScreen = {
                    rootNavigator(ZPONavigation.OnNavigateBackFromTermsAndConditionsFullView)
                },
                shouldRefreshOnRetry = navBackStackEntry.shouldRetry
            )
        }
    }
}
