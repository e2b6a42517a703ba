/*
 * Shows the hero deals section by switching on the current rewards-and-offers state: a large card
 * placeholder while loading, the HeroDeals list once loaded, an empty view, or an error view.
 * Every callback goes straight through to HeroDeals untouched. The isVisible flag also acts as the
 * layout or design switch for the placeholder, empty and error views.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.placeholder.CardLargePlaceholder
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.OffersEmpty
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.OffersError

@Composable
fun HeroDealsSectionContent(
    state: State<RewardsAndOffersContract.RewardsOffersState>,
    isVisible: Boolean,
    isEnabled: Boolean,
    navigateToPreActivationDetails: (DealsItem.RewardsItem, Int) -> Unit,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    showProgressDialog: () -> Unit,
    onItemViewed: (
        index: Int,
        item: DealsItem,
    ) -> Unit,
    onEmptyHeroDeals: () -> Unit,
) {
    // Reading state.value here subscribes this composable to the State, so it recomposes on each
    // change, and binding it once lets each branch use the smart-cast subtype's fields.
    when (val currentState = state.value) {
        is RewardsAndOffersContract.RewardsOffersState.Loading -> {
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // The placeholder takes isVisible as showOffersCard.
                CardLargePlaceholder(showOffersCard = isVisible)
            }
        }

        is RewardsAndOffersContract.RewardsOffersState.Loaded -> {
            // Only this branch uses isEnabled and the callbacks, and it reads both the offers and
            // the section content from the same Loaded value.
            HeroDeals(
                isVisible = isVisible,
                isEnabled = isEnabled,
                dealsList = currentState.heroOffers,
                offerSectionContent = currentState.offerSectionContent,
                onItemViewed = onItemViewed,
                onEmptyHeroDeals = onEmptyHeroDeals,
                navigateToPreActivationDetails = navigateToPreActivationDetails,
                navigateToInterceptPage = navigateToInterceptPage,
                onActivateRewardOffer = onActivateRewardOffer,
                showProgressDialog = showProgressDialog,
            )
        }

        is RewardsAndOffersContract.RewardsOffersState.Empty -> {
            // The test tag lets UI tests find this node.
            OffersEmpty(
                modifier = Modifier.testTag("emptyOffers"),
                useNewLayout = isVisible,
                emptyStateContent = currentState.emptyStateContent
            )
        }

        is RewardsAndOffersContract.RewardsOffersState.Error -> {
            // The whole Error state is handed over as err, not just a message.
            OffersError(
                modifier = Modifier.testTag("heroDealsError"),
                isNewRewardsAndOffersDesignEnabled = isVisible,
                err = currentState,
            )
        }
    }
}
