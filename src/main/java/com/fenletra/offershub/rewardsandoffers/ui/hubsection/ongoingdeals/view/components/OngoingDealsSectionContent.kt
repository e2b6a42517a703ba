/*
 * Chooses what the ongoing-deals section renders from the current state: a large-card placeholder
 * while loading, the OngoingDeals content once loaded, and no UI for empty or error. The caller's
 * isLoading and isExpanded flags are passed straight through, and every callback is forwarded
 * unchanged to OngoingDeals.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.CardLargePlaceholder
import timber.log.Timber

@Composable
internal fun OngoingDealsSectionContent(
    state: State<RewardsAndOffersContract.RewardsOffersState>,
    isLoading: Boolean,
    isExpanded: Boolean,
    onItemViewed: (index: Int, item: DealsItem) -> Unit,
    onEmptyOngoingDeals: () -> Unit,
    onOfferClicked: (index: Int, item: DealsItem) -> Unit,
    onActionButtonClicked: (index: Int, item: DealsItem) -> Unit,
    showProgressDialog: () -> Unit,
) {
    // Reading state.value inside composition subscribes this composable to the State, so it
    // recomposes whenever a new state is set.
    when (val uiState = state.value) {
        is RewardsAndOffersContract.RewardsOffersState.Loading -> {
            // With isLoading true, the empty clearAndSetSemantics block hides the placeholder and
            // its children from accessibility services. With isLoading false, the plain Modifier
            // leaves them exposed.
            Box(modifier = if (isLoading) Modifier.clearAndSetSemantics { } else Modifier) {
                CardLargePlaceholder(showOffersCard = isLoading)
            }
        }

        is RewardsAndOffersContract.RewardsOffersState.Loaded -> {
            // isLoading is forwarded as isInTabs, and isExpanded is forwarded as
            // showHorizontalDivider.
            OngoingDeals(
                ongoingOffers = uiState.heroOngoingOffers,
                isInTabs = isLoading,
                showHorizontalDivider = isExpanded,
                offerSectionContent = uiState.offerSectionContent,
                onItemViewed = onItemViewed,
                onEmptyOngoingDeals = onEmptyOngoingDeals,
                onOfferClicked = onOfferClicked,
                onActionButtonClicked = onActionButtonClicked,
                showProgressDialog = showProgressDialog,
            )
        }

        is RewardsAndOffersContract.RewardsOffersState.Empty -> {
            // Empty and Error emit no composables, so only a debug log line records these states.
            Timber.d("Empty State")
        }

        is RewardsAndOffersContract.RewardsOffersState.Error -> {
            Timber.d("Error State")
        }
    }
}
