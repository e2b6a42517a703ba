/*
 * Builds the manual-entry personal-info destination by passing its route, pop-enter transition and
 * session-timeout setting to cbaComposable. Its content gets a Hilt view model, asks it to load
 * updated data, and shows the parent screen. Each screen outcome is sent to one root navigator as
 * a ZPONavigation value.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.transitions.DefaultTransitionAnimations
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.PersonalInfoViewModel
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.view.PersonalInfoParentScreen

/**
 * navController is used only to register the route and to read the edit flag. All onward
 * navigation goes through rootNavigator.
 */
fun NavGraphBuilder.addZPOManualEntryComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    // A missing entry, argument bundle or key gives null, and null.toBoolean() is false. Only
    // "true", in any letter case, turns the flag on.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOManualEntry,
        navController = navController,
        popEnterTransition = {
            val isEditDetailsRouteKey = navController.currentBackStackEntry
                ?.arguments
                ?.getString("IsEditDetailsRouteKey")
                .toBoolean()
            if (isEditDetailsRouteKey) {
                // Clear the flag so the pop transition is only applied once
                navController.currentBackStackEntry
                    ?.arguments
                    ?.putBoolean("IsEditDetailsRouteKey", false)
                // Once putBoolean has replaced the string, the next getString on that key returns
                // null, so this animation runs only once per set flag.
                transitionAnimations.popEnterTransition(this)
            } else {
                // No pop-enter transition is supplied for ordinary back navigation.
                null
            }
        },
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        val viewModel = hiltViewModel<PersonalInfoViewModel>()
        // Runs once when the destination enters composition, not on recomposition, so returning to
        // it reloads the data.
        LaunchedEffect(Unit) {
            viewModel.onUiEvent(
                uiEvent = PersonalInfoContract.PersonalInfoScreenUiEvent.LoadUpdatedData,
            )
        }
        FenletraTheme {
            // The error route always uses the same page key with OK mode.
            PersonalInfoParentScreen(
                viewModel = viewModel,
                navigateToNextScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToManualEntryMoreInfo(it))
                },
                navigateToErrorScreen = {
                    rootNavigator.invoke(
                        ZPONavigation.OnNavigateToError(
                            errorPageKey = "generic-error-preidv",
                            errorMode = ZpoErrorMode.OK.type,
                        ),
                    )
                },
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                quitFlow = { rootNavigator(ZPONavigation.OnQuit) },
            )
        }
    }
}
