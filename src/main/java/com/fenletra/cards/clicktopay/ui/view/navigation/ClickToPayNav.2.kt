package com.fenletra.cards.clicktopay.ui.view.navigation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.fenletra.cards.clicktopay.ui.view.screen.AboutClickToPayScreen
import com.fenletra.cards.clicktopay.ui.view.screen.EligibleScreen
import com.fenletra.cards.clicktopay.ui.view.screen.FullPageErrorScreen
import com.fenletra.cards.clicktopay.ui.view.screen.HowToScreen
import com.fenletra.cards.clicktopay.ui.view.screen.TermsAndConditionsScreen
import com.fenletra.cards.clicktopay.ui.viewmodel.AboutClickToPayViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.EligibleViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.PostEnrolmentNotificationViewModel
import com.fenletra.cards.clicktopay.ui.viewmodel.TermsAndConditionsViewModel
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction

private const val NAV_ROUTE_CLICK_TO_PAY_MAIN = "ClickToPay"
/**
 * Argument key names shared with other files in this module; renaming them breaks the readers that
 * look them up by these strings.
 */
internal const val IS_OPT_OUT_PENDING = "isOptOutPending"
internal const val IS_OPT_OUT_REQUESTED = "isOptOutRequested"

// region Composable NavGraphBuilder Extensions
internal fun NavGraphBuilder.eligibleComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.EligibleScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // hiltViewModel scopes the view model to this back stack entry, so it is cleared when the
    // entry is popped.
    val viewModel: EligibleViewModel = hiltViewModel()
    EligibleScreen(viewModel,
        Modifier,
        remember(navController) {
            {
                // Terms and conditions is pushed on top of the eligible screen, so its own back
                // action pops straight back here.
                navController.navigate(ClickToPayNav.ClickToPayRoutes.TermsAndConditions.route)
            }
        },
        remember(navHostActivity) { { navHostActivity?.finish() } }
    )
}

internal fun NavGraphBuilder.termsAndConditionScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    openWebLink: (String) -> Unit
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.TermsAndConditions,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    val viewModel: TermsAndConditionsViewModel = hiltViewModel()
    TermsAndConditionsScreen(
        viewModel = viewModel,
        openWebLink = openWebLink,
        navigateBack = remember(navController) {
            { navController.popBackStack() }
        }
    )
}

internal fun NavGraphBuilder.aboutClickToPayScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToPendingEnrolmentScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    val viewModel: AboutClickToPayViewModel = hiltViewModel()
    AboutClickToPayScreen(viewModel,
        remember(navController, navigateToPendingEnrolmentScreen) {
            {
                // Pops this screen before handing off, so the pending-enrolment destination is not
                // stacked on top of it and back does not return here.
                navController.popBackStack()
                navigateToPendingEnrolmentScreen.invoke()
            }
        },
        navigateToTermsAndConditions,
        // Closes the host activity when there is nothing left to pop
        remember(navController, navHostActivity) {
            { if (!navController.popBackStack()) navHostActivity?.finish() }
        }
    )
}

internal fun NavGraphBuilder.aboutClickToPayScreenComposableNew(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToPendingEnrolmentScreen: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navHostActivity: ComposeNavigationHostActivity?,
    isClickToPayPostEnrolmentNotificationTurnedOn: Boolean
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.AboutClickToPayScreenNew,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // The flag is read once when the graph is built, so changing it needs the graph rebuilt to
    // take effect.
    if (isClickToPayPostEnrolmentNotificationTurnedOn) {
        val viewModel: PostEnrolmentNotificationViewModel = hiltViewModel()
        HowToScreen(viewModel,
            remember(navController, navigateToPendingEnrolmentScreen) {
                {
                    // Pops before handing off, as in the older about screen, so back from pending
                    // enrolment skips this screen.
                    navController.popBackStack()
                    navigateToPendingEnrolmentScreen.invoke()
                }
            },
            remember(navHostActivity) { { url: String -> navHostActivity?.openLink(url) } },
            remember(navController, navHostActivity) {
                { if (!navController.popBackStack()) navHostActivity?.finish() }
            }
        )
    } else {
        // popBackStack returns false when nothing is left to pop; the host activity is then
        // finished so the user is not left on an empty host.
        val navigateBack = remember(navController, navHostActivity) {
            { if (!navController.popBackStack()) navHostActivity?.finish() }
        }
        // Without the notification flag this route has no content to show; both back and retry
        // leave via the same pop-or-finish path, and the third action does nothing.
        FullPageErrorScreen(navigateBack, navigateBack, {})
    }
}

/**
 * Registers the same EligibleScreen route as eligibleComposable; only one of the two should be
 * added to a graph.
 */
internal fun NavGraphBuilder.eligibleScreenComposable(
    contextRoute: ContextRoute,
    navController: NavHostController,
    navigateToAboutScreen: () -> Unit,

    navHostActivity: ComposeNavigationHostActivity?
) = cbaComposable(
    contextRoute,
    ClickToPayNav.ClickToPayRoutes.EligibleScreen,
    navController,
    sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
) {
    // Back always finishes the host activity instead of popping, so this screen acts as the flow's
    // entry point.
    val viewModel: EligibleViewModel = hiltViewModel()
    EligibleScreen(
        viewModel = viewModel,
        onAboutClick = navigateToAboutScreen,
        onBackClick = remember(navHostActivity) { { navHostActivity?.finish() } }
    )
}
// endregion
