/*
 * Builds the nested navigation graph for the multi-consent flow: an introduction screen, then one
 * or more consent detail screens, then a confirmation screen. The deep-link URL given at
 * construction becomes the default value of the introduction route's deeplink_url argument. Each
 * destination gets a ConsentDetailViewModel through hiltViewModel. The detail and confirmation
 * screens share one back handler. All three screens finish the host activity on cancel, failure or
 * exit.
 */
package com.fenletra.consent.ui.view.navigation

import android.app.Activity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.consent.ui.view.composables.ConsentDetailScreen
import com.fenletra.consent.ui.view.composables.confirmation.ConsentConfirmationScreen
import com.fenletra.consent.ui.view.composables.consentintroduction.ConsentIntroductionScreen
import com.fenletra.consent.ui.viewmodel.ConsentDetailViewModel
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

class MultiConsentNavigation(
    private val originDeepLinkUrl: String,
) : ComponentNavigation {

    override fun startDestination(): ComponentRoute = ConsentRoutes.IntroductionConsent

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // The cast yields null if the controller's context is not the host activity; every
        // activity call below then does nothing, so no link is opened and nothing finishes.
        val activity = navController.context as? ComposeNavigationHostActivity
        // Sets the result to OK first, then pops one screen; when popBackStack returns false
        // because nothing is left to pop, the host activity is closed.
        val onBackClick = {
            activity?.setResult(Activity.RESULT_OK)
            if (!navController.popBackStack()) {
                activity?.finish()
            }
        }

        cbaComposable(
            contextRoute,
            ConsentRoutes.IntroductionConsent,
            arguments = listOf(
                navArgument("deeplink_url") { defaultValue = originDeepLinkUrl },
            ),
        ) {
            val viewModel = hiltViewModel<ConsentDetailViewModel>()
            ConsentIntroductionScreen(
                viewModel,
                navigateToConsentDetail = {
                    navController.navigate(
                        route = ConsentRoutes.ShowConsent.route,
                    )
                },
                onCancelClick = { url ->
                    if (url != null && activity != null) {
                        // A null URL only skips opening the link; the activity still finishes
                        // either way.
                        activity.openLink(url)
                    }
                    activity?.finish()
                },
                onContentFailureButtonCLick = {
                    activity?.finish()
                },
            )
        }

        cbaComposable(contextRoute, ConsentRoutes.ShowConsent) {
            val viewModel = hiltViewModel<ConsentDetailViewModel>()

            // navigateToNextConsent pushes another ShowConsent entry on top of the current one, so
            // each further consent is a new back-stack entry that back pops off one at a time.
            ConsentDetailScreen(
                onBackClick = onBackClick,
                viewModel = viewModel,
                navigateToNextConsent = { navController.navigate(ConsentRoutes.ShowConsent.route) },
                navigateToConfirmationScreen = { navController.navigate(ConsentRoutes.Confirmation.route) },
                onCancelClicked = { url ->
                    if (url != null && activity != null) {
                        activity.openLink(url)
                    }
                    activity?.finish()
                },
            )
        }

        cbaComposable(contextRoute, ConsentRoutes.Confirmation) {
            val viewModel = hiltViewModel<ConsentDetailViewModel>()
            ConsentConfirmationScreen(
                onBackClick = onBackClick,
                onCancelClick = { url ->
                    if (url != null && activity != null) {
                        activity.openLink(url)
                    }
                    activity?.finish()
                },
                navigateBackToKit = { url ->
                    if (activity != null) {
                        // Unlike the cancel handlers, this URL is not null-checked; it is opened
                        // whenever the activity exists, before the activity finishes.
                        activity.openLink(url)
                    }
                    activity?.finish()
                },
                viewModel = viewModel,
                onContentFailureButtonCLick = {
                    activity?.finish()
                },
            )
        }
    }

    /**
     * Every route here is registered under MultiConsentRouteGroup; IntroductionConsent uses the
     * route string "Introduction", not its object name.
     */
    sealed class ConsentRoutes(route: String) : ComponentRoute(MultiConsentRouteGroup, route) {

        object ShowConsent : ConsentRoutes("ShowConsent")

        object Confirmation : ConsentRoutes("Confirmation")

        data object IntroductionConsent : ConsentRoutes("Introduction")
    }

    companion object {
        val MultiConsentRouteGroup = RouteGroup("ConsentGroup")
    }
}
