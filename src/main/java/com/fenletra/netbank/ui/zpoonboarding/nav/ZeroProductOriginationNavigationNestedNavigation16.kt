/*
 * Shows the personal-details review screen and maps each of its callbacks to a navigation step:
 * continue opens terms and conditions, edit replaces this screen with contact info or manual
 * entry, and an error opens the error screen. The back handler, controller and contextRoute come
 * in through the constructor and are read only when invoke composes.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.view.ZPOReviewPersonalDetailsMainScreen
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel.ZPOReviewPersonalDetailsViewModel

class ZeroProductOriginationNavigationNestedNavigation16(
    private val onBackClicked: () -> Unit, private val navController: NavHostController, private val contextRoute: ContextRoute
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        FenletraTheme {
            val zpoReviewPersonalDetailsViewModel: ZPOReviewPersonalDetailsViewModel = viewModel()
            // Continue navigates by the plain route string, so unlike the other actions it passes
            // no contextRoute.
            ZPOReviewPersonalDetailsMainScreen(
                viewModel = zpoReviewPersonalDetailsViewModel,
                onBackClicked = onBackClicked,
                onContinueClicked = { navController.navigate(ZPORoutes.ZPOTermsAndConditionsInfo.route) },
                editDetails = { tabnavNext ->
                    navController.popBackStack()
                    if (tabnavNext.equals("contact-details")){
                        // The pop runs before the key is checked, so any key other than the two
                        // known ones just leaves this screen; "contact-details" reopens contact
                        // info with "true".
                        ZPORoutes.ZPOContactInfo.navigate(navController, contextRoute, "true")
                    } else if (tabnavNext.equals("id-details")){
                        ZPORoutes.ZPOManualEntry.navigate(navController,contextRoute,"true")
                    }
                },
                onErrorClicked = {  ZPORoutes.ZPOErrorScreen.navigate(navController, contextRoute, errorMode = ZpoErrorMode.OK.type , errorCode = "generic-error-preidv")}
            )
        }
    }
}
