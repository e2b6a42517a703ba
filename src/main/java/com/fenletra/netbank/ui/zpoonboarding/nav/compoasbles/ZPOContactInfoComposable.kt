/*
 * Adds the contact details destination, whose optional string argument marks arrival from an edit
 * flow. That flag only decides the pop-enter animation here. The content asks the view model to
 * reload data on entering composition, then turns the screen's result into a ZPONavigation event
 * with its nulls replaced.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.transitions.DefaultTransitionAnimations
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.ZPOContactInfoMainScreen
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel.ZPOContactDetailsViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the contact details screen, the first of profile creation; the entered mobile and
 * email go to rootNavigator, which picks the next screen.
 */
internal fun NavGraphBuilder.addZPOContactInfoComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    // The pop-enter lambda reads IsEditDetailsRouteKey from navController.currentBackStackEntry at
    // the time the transition is computed, not from the lambda's own initial or target state.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOContactInfo,
        navController = navController,
        arguments = listOf(
            navArgument("IsEditDetailsRouteKey") {
                type = NavType.StringType
                // Kept as a string. toBoolean() below is true only for "true" in any letter case,
                // so the default, a missing entry and any other text all mean false.
                defaultValue = "false"
            }
        ),
        popEnterTransition = {
            // Returning to contact details from an edit flow plays the pop-enter animation.
            val isEditDetailsRouteKey = navController.currentBackStackEntry
                ?.arguments
                ?.getString("IsEditDetailsRouteKey")
                .toBoolean()
            if (isEditDetailsRouteKey) {
                transitionAnimations.popEnterTransition(this)
            } else {
                // Without the edit flag, no pop-enter animation is supplied from here.
                null
            }
        },
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        val viewModel = hiltViewModel<ZPOContactDetailsViewModel>()
        // Keyed on Unit, so LoadUpdatedData is sent once each time this destination enters
        // composition, including on coming back to it, and not on recomposition.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(ContactDetailsContract.ContactDetailsUiEvent.LoadUpdatedData)
        }
        FenletraTheme {
            // navigateToNextScreen normalises the screen's values: (null, "x", null) becomes
            // OnContactInfoNextAction(mobileNumber = "", email = "x", isEditDetailsRoute = false).
            ZPOContactInfoMainScreen(
                viewModel = viewModel,
                navigateToNextScreen = { mobileNumber, email, isEditDetailsRoute ->
                    rootNavigator(
                        ZPONavigation.OnContactInfoNextAction(
                            mobileNumber = mobileNumber.orEmpty(),
                            email = email.orEmpty(),
                            isEditDetailsRoute = isEditDetailsRoute == true,
                        )
                    )
                },
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                quitFlow = { rootNavigator(ZPONavigation.OnQuit) },
            )
        }
    }
}
