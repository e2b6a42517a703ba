/*
 * Adds the onboarding checkpoint destination to a NavGraphBuilder through cbaComposable, with the
 * theme, a Hilt view model and the checkpoint screen as its content. The screen is given no
 * NavController. Its back, next and error outcomes each become a ZPONavigation event handed to
 * rootNavigator, which performs the move.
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
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.view.ZpoCheckpointStartOnboardingMainScreen
import com.fenletra.netbank.ui.zpoonboarding.checkpointstartonboarding.viewmodel.CheckpointStartOnboardingViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the start-of-onboarding checkpoint; its next step is the begin info screen.
 */
internal fun NavGraphBuilder.addZPOCheckpointStartOnboardingComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOCheckpointStartOnboarding,
        navController = navController,
        arguments = listOf(
            navArgument("IntentIdKey") {
                // Declared nullable, so null is an accepted value for IntentIdKey.
                type = NavType.StringType
                nullable = true
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            // hiltViewModel scopes the view model to this destination's back stack entry, so it
            // survives recomposition and lives until the entry is popped.
            val viewModel: CheckpointStartOnboardingViewModel = hiltViewModel()
            // The error page key is the same one the intent products and migrant redirect
            // destinations use.
            ZpoCheckpointStartOnboardingMainScreen(
                viewModel = viewModel,
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                navigateToNextScreen = { rootNavigator(ZPONavigation.OnNavigateToBeginOnboardingInfo) },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv"))
                },
            )
        }
    }
}
