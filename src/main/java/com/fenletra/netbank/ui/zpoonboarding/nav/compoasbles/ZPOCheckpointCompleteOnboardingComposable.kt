/*
 * Adds the complete onboarding checkpoint route through cbaComposable with no session timeout
 * action, and forwards both of its outcomes to rootNavigator. A deep link becomes
 * OnDeeplinkToDashboard, and a failure becomes OnNavigateToError with the fixed post-IDV error
 * page key.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.view.ZpoCheckpointCompleteOnboardingMainScreen
import com.fenletra.netbank.ui.zpoonboarding.checkpointcompleteonboarding.viewmodel.CheckpointCompleteOnboardingViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the onboarding-complete checkpoint; its link takes the new customer to the dashboard.
 */
internal fun NavGraphBuilder.addCompleteOnboardingCheckPointComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOCheckpointCompleteOnboarding,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            // hiltViewModel scopes this to the route's back stack entry, so recomposition reuses
            // the same instance.
            val viewModel: CheckpointCompleteOnboardingViewModel = hiltViewModel()
            // Unlike the begin info route, this screen is given no back callback, and the error
            // key is the same for every failure.
            ZpoCheckpointCompleteOnboardingMainScreen(
                viewModel = viewModel,
                openDeeplink = { rootNavigator(ZPONavigation.OnDeeplinkToDashboard(it)) },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-postidv"))
                },
            )
        }
    }
}
