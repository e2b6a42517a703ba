package com.fenletra.netbank.ui.digiconsent.view.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.withParams
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.digiconsent.view.compose.DigiConsentAcceptScreen
import com.fenletra.netbank.ui.digiconsent.view.compose.DigiConsentCancelScreen
import com.fenletra.netbank.ui.digiconsent.view.compose.DigiConsentDeclineScreen
import com.fenletra.netbank.ui.digiconsent.view.compose.DigiConsentDetailsScreen
import com.fenletra.netbank.ui.digiconsent.view.compose.DigiConsentErrorScreen
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentAcceptView
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDeclineView
import com.fenletra.netbank.ui.digiconsent.view.contract.DigiConsentDetailsView
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentCancelView
import com.fenletra.netbank.ui.digiconsent.view.contract.DigitalConsentErrorView
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentAcceptViewModel
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentDeclineViewModel
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigiConsentDetailsViewModel
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentCancelViewModel
import com.fenletra.netbank.ui.digiconsent.viewmodel.DigitalConsentErrorViewModel

/**
 * Private to this file, so it is not referenced from the routes, which build their group from
 * their own literal.
 */
private const val ROUTE_DIGI_CONSENT_GROUP = "DigiConsent"

/**
 * The digital consent journey: the consent details page, then the accept, decline, cancelled or
 * error result page the details page's outcome leads to. Every result page ends the journey.
 *
 * @param consentProcessId the deep link the journey is opened with; the details page reads the
 * consent process id (or the application number and consent type) from its query.
 */
class DigiConsentNavigation(
    private val consentProcessId: String,
) : ComponentNavigation {

    override fun startDestination(): ComponentRoute = DigiConsentRoutes.Details

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        val activity = navController.context as? ComposeNavigationHostActivity
        val finish: () -> Unit = { activity?.finish() }

        cbaComposable(
            contextRoute,
            DigiConsentRoutes.Details,
            listOf(
                navArgument(ORIGIN_DEEPLINK_URL) {
                    type = NavType.StringType
                    defaultValue = consentProcessId
                },
            ),
        ) {
            DigiConsentDetailsScreen(
                viewModel = hiltViewModel<DigiConsentDetailsViewModel>(),
                onLinkClicked = { url -> activity?.openLink(url) },
                onResult = { state -> navigateToResult(state, navController, contextRoute) },
                onClose = finish,
            )
        }
        cbaComposable(contextRoute, DigiConsentRoutes.Accept) {
            val viewModel = hiltViewModel<DigiConsentAcceptViewModel>()
            DigiConsentAcceptScreen(
                viewModel = viewModel,
                onClose = { _, deeplinkHomeHub ->
                    viewModel.onUiEvent(DigiConsentAcceptView.UiEvent.CloseClicked)
                    activity?.openLink(deeplinkHomeHub)
                    finish()
                },
            )
        }
        cbaComposable(contextRoute, DigiConsentRoutes.Decline) {
            val viewModel = hiltViewModel<DigiConsentDeclineViewModel>()
            DigiConsentDeclineScreen(
                viewModel = viewModel,
                onClose = {
                    viewModel.onUiEvent(DigiConsentDeclineView.UiEvent.CloseClicked)
                    finish()
                },
            )
        }
        cbaComposable(contextRoute, DigiConsentRoutes.Cancel) {
            val viewModel = hiltViewModel<DigitalConsentCancelViewModel>()
            DigiConsentCancelScreen(
                viewModel = viewModel,
                onClose = {
                    viewModel.onUiEvent(DigitalConsentCancelView.UiEvent.CloseClicked)
                    finish()
                },
            )
        }
        cbaComposable(contextRoute, DigiConsentRoutes.Error) {
            val viewModel = hiltViewModel<DigitalConsentErrorViewModel>()
            DigiConsentErrorScreen(
                viewModel = viewModel,
                onClose = {
                    viewModel.onUiEvent(DigitalConsentErrorView.UiEvent.CloseClicked)
                    finish()
                },
            )
        }
    }

    private fun navigateToResult(
        state: DigiConsentDetailsView.UiState,
        navController: NavHostController,
        contextRoute: ContextRoute,
    ) {
        when (state) {
            is DigiConsentDetailsView.UiState.Accept -> DigiConsentRoutes.Accept.navigateTo(
                navController = navController,
                contextRoute = contextRoute,
                analyticPage = state.analyticPage,
                pageTitle = state.pageTitle,
                pageDescription = state.pageDescription,
                ctaTitle = state.ctaTitle,
                ctaInteractionKey = state.ctaInteractionKey,
                originDeeplinkUrl = state.originDeeplinkUrl,
            )

            is DigiConsentDetailsView.UiState.Decline -> DigiConsentRoutes.Decline.navigateTo(
                navController = navController,
                contextRoute = contextRoute,
                analyticPage = state.analyticPage,
                pageTitle = state.pageTitle,
                pageDescription = state.pageDescription,
                ctaTitle = state.ctaTitle,
                ctaInteractionKey = state.ctaInteractionKey,
            )

            is DigiConsentDetailsView.UiState.Cancelled -> DigiConsentRoutes.Cancel.navigateTo(
                navController = navController,
                contextRoute = contextRoute,
                title = state.title,
                description = state.description,
                interactionKey = state.interactionKey,
                analyticPage = state.analyticPage,
            )

            is DigiConsentDetailsView.UiState.Error ->
                navController.navigate(DigiConsentRoutes.Error.withParams(contextRoute))

            is DigiConsentDetailsView.UiState.Loading, is DigiConsentDetailsView.UiState.Loaded -> Unit
        }
    }
}
