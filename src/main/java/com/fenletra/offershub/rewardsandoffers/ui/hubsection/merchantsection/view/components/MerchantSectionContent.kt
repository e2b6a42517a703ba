/*
 * Chooses the merchant section's UI from the current rewards-and-offers state: Loaded renders the
 * brand carousel, Loading renders a skeleton inside a Box, and Error or Empty render nothing.
 * isLoading is forwarded as the carousel's showDivider flag.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.RewardsOffersState
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.UiEvent

@Composable
fun MerchantSectionContent(
    state: State<RewardsOffersState>,
    onUiEvent: (UiEvent) -> Unit,
    isLoading: Boolean
) {
    // Reading state.value here ties recomposition to that State, and brandOffersCount becomes the
    // carousel's index, which feeds its section title.
    when (val uiState = state.value) {
        is RewardsOffersState.Loaded -> OffersByBrandsCarousel(
            brands = uiState.brands,
            offerSectionContent = uiState.offerSectionContent,
            showDivider = isLoading,
            onUiEvent = onUiEvent,
            index = uiState.brandOffersCount
        )

        is RewardsOffersState.Error -> Unit

        is RewardsOffersState.Loading -> Box {
            // Loading shows only the skeleton; the isLoading flag is used only in the Loaded
            // branch.
            OffersByBrandsPlaceholder()
        }

        is RewardsOffersState.Empty -> { }
    }
}
