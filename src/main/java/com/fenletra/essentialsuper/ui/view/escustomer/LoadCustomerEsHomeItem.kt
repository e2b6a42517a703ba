/*
 * Chooses what one lazy-list item shows from the customer view state. Full details render
 * LoadedESHeaderContent, errors render ErrorContent, and loading renders the shimmer placeholder,
 * all with the same padding. The callbacks are passed through unchanged, except that event tags
 * get the page name appended.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.fenletra.essentialsuper.ui.contract.ESCustomerViewState

@Composable
fun LazyItemScope.LoadCustomerEsHomeItem(
    state: ESCustomerViewState,
    paddingValues: PaddingValues,
    onNextClicked: () -> Unit,
    onToolsAndCalculatorsClick: () -> Unit,
    setLinkToOpen: (String, String) -> Unit,
    linkHandler: (String?) -> Unit,
    onEventClick: (String) -> Unit,
    pageName: String,
) {
    when (state) {
        is ESCustomerViewState.Loaded.FullDetails -> {
            if (state.showBalanceInfoScreen) {
                // Keyed on Unit, so onNextClicked runs once when this branch enters composition,
                // not on each recomposition.
                LaunchedEffect(Unit) { onNextClicked() }
            }
            // For example, a tag "promo" with pageName "home" is reported as "promo,home".
            LoadedESHeaderContent(
                paddingValues = paddingValues,
                details = state.details,
                onToolsAndCalculatorsClick = onToolsAndCalculatorsClick,
                setLinkToOpen = setLinkToOpen,
                linkToOpen = linkHandler,
                onEventClick = { tag -> onEventClick("$tag,$pageName") },
                onSimplifiedBalanceInfoRequested = onNextClicked,
            )
        }

        is ESCustomerViewState.Error -> ErrorContent(paddingValues)
        is ESCustomerViewState.Loading -> CustomerESHomeScreenShimmer(paddingValues)
    }
}
