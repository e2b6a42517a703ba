package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.CardSmallPlaceholder

import timber.log.Timber

/**
 * A composable function that displays the content of the Non-Hero Deals section.
 *
 * This function handles different states of the reward offers (loading, loaded, empty, error)
 * and renders the appropriate UI accordingly. It uses a `NonHeroDeals` composable to display
 * the list of non-hero deals when the state is loaded.
 *
 * @param state The current state of the rewards offers, which can be Loading, Loaded, Empty, or Error.
 *              This parameter is of type `State<RewardsAndOffersContract.RewardsOffersState>`
 * @param showPlaceholder A boolean flag indicating whether to show a placeholder UI when data is loading.
 * @param showBadge A boolean flag indicating whether to display badges for certain entities.
 * @param navigateToOfferDetails A callback function to navigate to the offer details screen for a given offer.
 * @param navigateToPreActivationDetails A callback function to navigate to the pre-activation details screen for a given offer.
 * @param navigateToInterceptPage A callback function to navigate to the intercept page for a given offer.
 * @param onActivateRewardOffer A callback function to handle the activation of a reward offer.
 * @param showProgressDialog A callback function to display a progress dialog.
 * @param onItemViewed A callback function to track when an item in the list becomes visible to the user.
 * @param onEmptyNonHeroDeals A callback function to handle the scenario when there are no non-hero deals to display.
 * @param onOfferClicked A callback function to handle the click of card.
 */
@Composable
fun NonHeroDealsSectionContent(
    state: State<RewardsAndOffersContract.RewardsOffersState>,
    showPlaceholder: Boolean,
    showBadge: Boolean,
    navigateToOfferDetails: (offer: DealsItem.CoBrandedItem, position: Int) -> Unit,
    navigateToPreActivationDetails: (offer: DealsItem.RewardsItem, position: Int) -> Unit,
    navigateToInterceptPage: (offer: DealsItem.CoBrandedItem, position: Int) -> Unit,
    onActivateRewardOffer: (offer: DealsItem.RewardsItem, position: Int) -> Unit,
    showProgressDialog: () -> Unit,
    onItemViewed: (position: Int, offer: DealsItem) -> Unit,
    onEmptyNonHeroDeals: () -> Unit,
    onOfferClicked: (position: Int, offer: DealsItem.CoBrandedItem) -> Unit,
) {
    // Reading state.value here makes this composable recompose whenever the section state changes.
    // The when has no else branch, so every RewardsOffersState subtype must be handled here, and
    // adding a new one needs a branch.
    when (val rewardsOffersState = state.value) {
        is RewardsAndOffersContract.RewardsOffersState.Loading -> {
            // While the placeholder shows, clearAndSetSemantics removes the placeholder's
            // semantics so accessibility services do not announce loading content. When
            // showPlaceholder is false, the plain Modifier keeps normal semantics.
            Box(
                modifier = if (showPlaceholder) Modifier.clearAndSetSemantics { }
                else Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder receives the same flag, so the Box semantics and the
                // placeholder's own visibility stay in step.
                CardSmallPlaceholder(showPlaceholder)
            }
        }

        is RewardsAndOffersContract.RewardsOffersState.Loaded -> {
            // Only the non-hero offers from the Loaded state are passed on. Handling of an empty
            // list is left to NonHeroDeals through onEmptyDeals, not to the Empty branch below.
            NonHeroDeals(
                nonHeroOffers = rewardsOffersState.nonHeroOffers,
                isLumen = showBadge,
                showDivider = showPlaceholder,
                offerSectionContent = rewardsOffersState.offerSectionContent,
                onItemViewed = onItemViewed,
                onEmptyNonHeroDeals = onEmptyNonHeroDeals,
                navigateToOfferDetails = navigateToOfferDetails,
                navigateToInterceptPage = navigateToInterceptPage,
                navigateToPreActivationDetails = navigateToPreActivationDetails,
                onActivateRewardOffer = onActivateRewardOffer,
                showProgressDialog = showProgressDialog,
                onOfferClicked = onOfferClicked,
            )
        }

        is RewardsAndOffersContract.RewardsOffersState.Empty -> {
            // Nothing is drawn for Empty, so the section takes no space and onEmptyNonHeroDeals is
            // not called from this branch.
            Timber.d("Empty State")
        }

        is RewardsAndOffersContract.RewardsOffersState.Error -> {
            // Errors are only logged and nothing is drawn, so no retry or message appears in this
            // section.
            Timber.d("Error State")
        }
    }
}
