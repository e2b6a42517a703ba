/*
 * Adds the review-contact destination to a navigation graph. The ZPOReviewContact route declares
 * two string arguments, MobileNumberKey and EmailKey, and shows the contact-details review screen
 * under FenletraTheme with a view model from Hilt. Both exits from the screen go to rootNavigator
 * as ZPONavigation values, so this function never navigates by itself; navController is only
 * passed on to cbaComposable.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.view.ZPOReviewContactDetailsScreen
import com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.viewmodel.ZPOReviewContactDetailsViewModel

/**
 * Takes a plain NavController, whereas the profile-success builder takes a NavHostController; both
 * pass it straight to cbaComposable.
 */
fun NavGraphBuilder.addZPOReviewContactComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (navigation: ZPONavigation) -> Unit
) {

    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOReviewContact,
        navController = navController,
        arguments = listOf(
            navArgument("MobileNumberKey") { type = NavType.StringType },
            navArgument("EmailKey") { type = NavType.StringType }
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) {
        FenletraTheme {
            // navigateToNextScreen sends a fresh OnNavigateToManualEntry on each call;
            // onBackClicked sends OnBack.
            ZPOReviewContactDetailsScreen(
                viewModel = hiltViewModel<ZPOReviewContactDetailsViewModel>(),
                navigateToNextScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToManualEntry())
                },
                onBackClicked = {
                    rootNavigator(ZPONavigation.OnBack)
                }
            )
        }
    }
}
