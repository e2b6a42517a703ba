/*
 * Shows the property insights results as a two-screen navigation graph: the property estimate
 * screen first, and a disclaimer screen pushed on top of it. Each user action on the estimate
 * screen is first sent to the view model as a UiEvent. Only then does the code navigate or call
 * one of the caller's lambdas. A disclaimer's title, body and analytics page travel inside the
 * Disclaimer route as URL-encoded strings, and the disclaimer destination decodes them before
 * rendering. Closing the disclaimer reports an event and pops back to the estimate screen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsResultsView
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.DisclaimerScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.PropertyResultsScreen
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Callers may pass their own controller; otherwise one is remembered across recompositions.
 * Booking and back are handled outside this graph through the two callback lambdas.
 */
@Composable
fun PropertyResultsScreenNavigation(
    viewModel: HomeBuyingPropertyInsightsResultsViewModel,
    navController: NavHostController = rememberNavController(),
    onBookAppointmentClicked: (CtaContent) -> Unit,
    onBackClicked: () -> Unit,
) {
    // These strings are resolved here because stringResource is composable and cannot be called
    // inside the plain click lambdas below. They serve as interaction keys for the back and close
    // events.
    val backInteractionKey = stringResource(AppResources.string.back)
    val closeInteractionKey = stringResource(AppResources.string.close)

    // Routes are the type-safe PropertyEstimate and Disclaimer types, so arguments are read back
    // with toRoute rather than parsed from strings.
    NavHost(navController = navController, startDestination = PropertyEstimate) {
        composable<PropertyEstimate> {
            // Collection is tied to this destination's lifecycle, so the estimate state is only
            // gathered while the estimate entry is at least started.
            val uiState by viewModel.viewState.collectAsStateWithLifecycle()
            // In every handler the view model event is sent before navigating or calling out, so
            // the analytics event is recorded before the screen changes.
            PropertyResultsScreen(
                uiState,
                onDisclaimerInfoClick = { title, body, interactionKey, analyticsPage ->
                    viewModel.onUiEvent(
                        HomeBuyingPropertyInsightsResultsView.UiEvent.DisclaimerInfoClick(
                            interactionKey,
                            analyticsPage
                        )
                    )

                    // Route arguments are URL-encoded and decoded again on the disclaimer screen
                    val disclaimerTitle = URLEncoder.encode(title, Charsets.UTF_8.name())
                    val disclaimerText = URLEncoder.encode(body, Charsets.UTF_8.name())
                    val analyticsPageUrl =
                        URLEncoder.encode(analyticsPage, Charsets.UTF_8.name())
                    navController.navigate(
                        Disclaimer(
                            disclaimerTitle,
                            disclaimerText,
                            analyticsPageUrl
                        )
                    )
                },
                onBookAppointmentClick = { ctaContent ->
                    viewModel.onUiEvent(
                        HomeBuyingPropertyInsightsResultsView.UiEvent.BookAppointmentClick(
                            ctaContent.interactionKey
                        )
                    )

                    onBookAppointmentClicked(ctaContent)
                },
                onPropertyDetailsLoaded = { page, analyticsPage, type ->
                    viewModel.onUiEvent(
                        HomeBuyingPropertyInsightsResultsView.UiEvent.PropertyDetailsPageLoaded(
                            page,
                            analyticsPage,
                            type
                        )
                    )
                },
                onBackClick = {
                    viewModel.onUiEvent(
                        HomeBuyingPropertyInsightsResultsView.UiEvent.BackClicked(
                            backInteractionKey
                        )
                    )
                    onBackClicked()
                },
            )
        }
        // Disclaimers screen
        composable<Disclaimer> { backStackEntry ->
            val navigationParams: Disclaimer = backStackEntry.toRoute()
            // This reverses the encoding done before navigating. For example, a title "Fees &
            // charges" is carried as "Fees+%26+charges" and comes back here as "Fees & charges".
            val disclaimerTitle = URLDecoder.decode(navigationParams.title, Charsets.UTF_8.name())
            val disclaimerText = URLDecoder.decode(navigationParams.body, Charsets.UTF_8.name())
            val analyticsPageUrl =
                URLDecoder.decode(navigationParams.analyticsPage, Charsets.UTF_8.name())
            // The decoded value is a platform type, so an empty label stands in if it comes back
            // null. This keeps the page parameter and the close event non-null.
            val analyticsPageLabel = analyticsPageUrl ?: ""
            // If the title or body is null, the destination renders nothing.
            if (disclaimerTitle != null && disclaimerText != null)
                // The page label passed to DisclaimerScreen is the same one reported in the close
                // event, which keeps load and close analytics for one disclaimer paired.
                DisclaimerScreen(
                    title = disclaimerTitle,
                    body = disclaimerText,
                    page = analyticsPageLabel,
                    onBackClicked = {
                        viewModel.onUiEvent(
                            HomeBuyingPropertyInsightsResultsView.UiEvent.DisclaimerInfoPageClose(
                                closeInteractionKey,
                                analyticsPageLabel
                            )
                        )
                        navController.popBackStack()
                    },
                    onPageLoadAnalytics = { page ->
                        viewModel.onUiEvent(
                            HomeBuyingPropertyInsightsResultsView.UiEvent.DisclaimerInfoPageLoaded(
                                page
                            )
                        )
                    },
                )
        }
    }
}
