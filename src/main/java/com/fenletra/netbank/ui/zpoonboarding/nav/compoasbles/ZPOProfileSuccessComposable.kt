/*
 * Adds the profile-success destination to a navigation graph. cbaComposable registers the
 * ZPOProfileSuccess route with one string argument, ClientIdKey, and shows the success screen
 * under FenletraTheme with a view model from Hilt. The screen's one callback becomes
 * OnNavigateToPin and goes to rootNavigator, so the caller's navigator decides where the user goes
 * next, not this function.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.view.ZPOProfileSuccessScreen
import com.fenletra.netbank.ui.zpoonboarding.profilesuccess.viewmodel.ZPOProfileSuccessViewModel

fun NavGraphBuilder.addZPOProfileSuccessComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    rootNavigator: (navigation: ZPONavigation) -> Unit
) {
    // On session timeout this destination passes FINISH_ACTIVITY, while the review-contact
    // destination passes DO_NOTHING.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOProfileSuccess,
        navController = navController,
        arguments = listOf(
            navArgument("ClientIdKey") {
                type = NavType.StringType
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        FenletraTheme {
            ZPOProfileSuccessScreen(
                viewModel = hiltViewModel<ZPOProfileSuccessViewModel>()
            ) {
                rootNavigator(ZPONavigation.OnNavigateToPin)
            }
        }
    }
}
