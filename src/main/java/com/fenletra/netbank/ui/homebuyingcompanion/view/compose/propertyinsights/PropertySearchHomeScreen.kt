/*
 * Connects the property insights view model to the stateless search screen. State is collected in
 * a lifecycle-aware way and passed down as plain values. Each screen callback becomes either a
 * UiEvent sent to the view model or a call to one of the host's lambdas. Callbacks with no
 * view-model work, such as card navigation, the back icon and the insights button, pass straight
 * through unchanged.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingPropertyInsightsView.UiEvent
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsViewModel

/**
 * The property search: a search bar over the matched addresses (the recent searches while the
 * query is empty), the not-found message, and the disclaimer link: [PropertySearchScreen] fed
 * with the view model's state, its callbacks turned into the view model's events and the host's
 * navigation.
 */
@Composable
fun PropertySearchHomeScreen(
    viewModel: HomeBuyingPropertyInsightsViewModel,
    infoContent: SearchContent,
    onCardLevelNavigation: (String) -> Unit,
    onGetPropertyInsightsButtonClick: (ResultContent, String) -> Unit,
    onNavigateToPropertySearchDeepLink: (String) -> Unit,
    onNavigationIconClick: () -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so the
    // last value stays on screen until the screen resumes. Each new state recomposes this
    // function.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    PropertySearchScreen(
        addresses = state.matchedAddressesContent,
        isPropertyInsightsV2Enabled = state.isHomeHubPropertyInsightsV2FlagEnabled,
        searchContent = infoContent,
        onQueryChange = { viewModel.onUiEvent(UiEvent.QueryProperty(it)) },
        onSearch = { viewModel.onUiEvent(UiEvent.SearchProperty(it)) },
        onSearchResultItemClicked = { _, interactionKey, _ -> viewModel.onUiEvent(UiEvent.PropertyClicked(interactionKey)) },
        onCardLevelNavigation = onCardLevelNavigation,
        onNavigationIconClick = onNavigationIconClick,
        onRecentSearch = { viewModel.onUiEvent(UiEvent.RecentSearch) },
        onPageLoadAnalytics = { page, errorMessage -> viewModel.onUiEvent(UiEvent.PropertyEstimatePageLoaded(page, errorMessage)) },
        onDeleteRecentSearchItem = { addressId, interactionKey ->
            viewModel.onUiEvent(UiEvent.DeleteRecentSearchItem(addressId, interactionKey))
        },
        onDisclaimerClicked = { linkCta ->
            viewModel.onUiEvent(UiEvent.TermsAndConditionClicked(linkCta.interactionKey))
            onNavigateToPropertySearchDeepLink(linkCta.url)
        },
        onGetPropertyInsightsButtonClick = onGetPropertyInsightsButtonClick,
    )
}
