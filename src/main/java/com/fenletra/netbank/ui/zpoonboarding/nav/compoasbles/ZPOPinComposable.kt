/*
 * Registers the PIN-selection destination in the onboarding graph and draws its screen inside
 * FenletraTheme with a Hilt-supplied view model. The screen never navigates itself: its callbacks
 * become ZPONavigation events passed to rootNavigator, which picks the real destination. A chosen
 * PIN moves on to confirmation, and skipping goes to the completion checkpoint.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.pin.view.ZPOPinMainScreen
import com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOPinViewModel

fun NavGraphBuilder.addZPOPinComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    // This destination passes FINISH_ACTIVITY on session timeout, while both product details
    // destinations pass DO_NOTHING.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOPin,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
    ) {
        FenletraTheme {
            // hiltViewModel scopes the model to this back stack entry, so it is reused across
            // recompositions.
            val model: ZPOPinViewModel = hiltViewModel()
            // The selected PIN is not stored here. It reaches the confirm step only inside the
            // OnNavigateToConfirmPin event.
            ZPOPinMainScreen(
                viewModel = model,
                navigateToNextScreen = { selectedPin ->
                    rootNavigator(ZPONavigation.OnNavigateToConfirmPin(selectedPin))
                },
                onSkipClicked = {
                    rootNavigator(ZPONavigation.OnNavigateToCompleteOnboardingCheckPoint)
                },
            )
        }
    }
}
