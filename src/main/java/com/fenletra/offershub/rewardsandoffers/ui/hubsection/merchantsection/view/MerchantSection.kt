/*
 * Plugs a brand-based offers section into the shopping hub as a ShoppingHubSection. Whether it is
 * enabled is read from OffersByBrandFlag when the object is built. When rendered, it gets the
 * Hilt-scoped RewardsAndOffersViewModel and collects its view state with lifecycle awareness. It
 * then passes the rewards offers state and the view model's event handler to
 * MerchantSectionContent, so clicks inside the section flow back into that view model.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.offershub.flag.OffersByBrandFlag
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.merchantsection.view.components.MerchantSectionContent
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection
import javax.inject.Inject

class MerchantSection @Inject constructor(
    flag: OffersByBrandFlag,
) : ShoppingHubSection {
    /**
     * Read once at construction, so a later flag change shows up only if something reassigns this
     * var.
     */
    override var enabled: Boolean = flag.variation()
    override var position: Int = 0

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        isUserLoggedIn: Boolean,
        showGenericErrorAlertDialog: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        onRefreshOffers: () -> Unit,
    ) {
        val viewModel = hiltViewModel<RewardsAndOffersViewModel>()
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keyed on rewardsOffersState, so a fresh State holder is created whenever that value
        // changes. Otherwise the remembered one is reused across recompositions.
        val state = remember(uiState.rewardsOffersState) {
            derivedStateOf { uiState.rewardsOffersState }
        }

        MerchantSectionContent(
            state = state,
            onUiEvent = viewModel::onUiEvent,
            isLoading = isUserLoggedIn,
        )
    }
}
