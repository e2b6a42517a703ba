/*
 * Adds the personal-details review destination to a navigation graph and turns each callback of
 * its screen into a ZPONavigation event for the root navigator. An edit request is the exception:
 * it first pops this entry with the local NavController. Two private helpers choose the enter and
 * pop-exit animations for each transition. They read a string flag in the current back stack
 * entry's arguments and then reset it, so a transition animates once each time the flag is set and
 * otherwise returns null. Session timeout is set to do nothing on this screen.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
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
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.view.ZPOReviewPersonalDetailsMainScreen
import com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.viewmodel.ZPOReviewPersonalDetailsViewModel

internal fun NavGraphBuilder.addZPOReviewPersonalDetailsComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    rootNavigator: (ZPONavigation) -> Unit
) {
    // The transition lambdas run with the animation scope as their receiver, and it is passed on
    // as this@cbaComposable so the helpers can build their transitions from it.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOReviewPersonalDetails,
        navController = navController,
        enterTransition = {
            enterTransition(
                navController = navController,
                transitionAnimations = transitionAnimations,
                this@cbaComposable
            )
        },
        popExitTransition = {
            popExitTransition(
                navController = navController,
                transitionAnimations = transitionAnimations,
                this@cbaComposable
            )
        },
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING
    ) {
        FenletraTheme {
            // hiltViewModel() scopes the view model to the nearest ViewModelStoreOwner, which here
            // is normally this destination's back stack entry, so the view model lives until that
            // entry is popped.
            val viewModel: ZPOReviewPersonalDetailsViewModel = hiltViewModel()
            ZPOReviewPersonalDetailsMainScreen(
                viewModel = viewModel,
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                navigateToNextScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToTermsAndConditionsInfo)
                },
                navigateToEditRoute = { flow ->
                    navController.popBackStack()
                    when (flow) {
                        "contact-details" -> {
                            rootNavigator(
                                ZPONavigation.OnNavigateToContactInfo(true)
                            )
                        }

                        "id-details" -> {
                            rootNavigator(
                                ZPONavigation.OnNavigateToManualEntry(true)
                            )
                        }
                    }
                },
                navigateToErrorScreen = {
                    rootNavigator(
                        ZPONavigation.OnNavigateToError(
                            errorPageKey = "generic-error-preidv",
                            errorMode = ZpoErrorMode.OK.type
                        )
                    )
                }
            )
        }
    }
}

// Animates only when coming back from an edit-details flow, then clears the flag.
private fun enterTransition(
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
): EnterTransition? {
    // A missing entry, missing arguments, an absent key or any string other than "true" (case
    // ignored) all give false through String?.toBoolean().
    val isEditDetailRouteKey = navController.currentBackStackEntry
        ?.arguments?.getString("IsEditDetailsRouteKey")
        .toBoolean()
    return if (isEditDetailRouteKey) {
        // Overwriting the key with a Boolean resets the flag, so a later string read of it no
        // longer yields true and the helper returns null until the flag is set again.
        navController.currentBackStackEntry?.arguments?.putBoolean(
            "IsEditDetailsRouteKey",
            false
        )
        transitionAnimations.enterTransition(animatedContentTransitionScope)
    } else {
        null
    }
}

// Animates only when coming back from an edit-details flow, then clears the flag.
private fun popExitTransition(
    navController: NavController,
    transitionAnimations: DefaultTransitionAnimations,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
): ExitTransition? {
    // This is the same lookup as in the enter helper. Because each helper resets the flag,
    // whichever of the two runs first on a given entry uses it up, and the other then returns
    // null.
    val isEditDetailRouteKey = navController.currentBackStackEntry
        ?.arguments?.getString("IsEditDetailsRouteKey")
        .toBoolean()
    return if (isEditDetailRouteKey) {
        navController.currentBackStackEntry?.arguments?.putBoolean(
            "IsEditDetailsRouteKey",
            false
        )
        transitionAnimations.popExitTransition(animatedContentTransitionScope)
    } else {
        null
    }
}
