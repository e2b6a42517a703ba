/*
 * Shows the more-benefits offer carousel in the hub's overview tab from a Hilt-provided
 * GetMoreFromYelloSectionViewModel, along with a card-options dialog driven by the same state.
 * Taps, impressions and option-menu opens are sent as MoreBenefitsUiEvent values, and the view
 * model answers by updating viewState, which recomposes this section. A pending deep link is
 * followed through the host activity and then reset. When showUpdateCardOptions is set,
 * CardOptions stays open until a feedback choice or a dismissal is sent back.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToDeeplink
import com.fenletra.yello.ui.view.uplift.widgets.CardOptions
import com.fenletra.yello.ui.view.uplift.widgets.MoreOffersCarousel
import com.fenletra.yello.ui.viewmodel.GetMoreFromYelloSectionViewModel
import com.fenletra.yello.ui.viewmodel.MoreBenefitsUiEvent

class MoreBenefitsSection : YelloHubSection {
    override var tabKey: String = "overview"
    override var sectionKey: String = "more-benefits"
    override var enabled: Boolean = true

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        index: Int,
        isActiveTab: Boolean,
    ) {
        val viewModel: GetMoreFromYelloSectionViewModel = hiltViewModel()
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
        val context = LocalContext.current
        val activity = context.findActivity()

        // This effect is keyed on handleDeepLink in the same way as the featured carousel: it
        // navigates only for a non-null link and then asks the view model to reset it.
        LaunchedEffect(uiState.handleDeepLink) {
            uiState.handleDeepLink?.let { deepLinkEvent ->
                navigateToDeeplink(activity, deepLinkEvent.url)
                viewModel.onUiEvent(MoreBenefitsUiEvent.ResetHandleDeepLink)
            }
        }

        // Nothing is drawn while loading; there is no placeholder here. After loading, the
        // carousel shows whenever moreOffers is non-null, so an empty list is still passed to
        // MoreOffersCarousel.
        if (uiState.loading) {
        } else {
            uiState.moreOffers?.let {
                // The showCardOptions callback sends two events in a fixed order: first the
                // menu-interaction tracking event, then ShowCardOptions, both for the same
                // position and offer.
                MoreOffersCarousel(
                    modifier = Modifier.lazyListItemPosition(index),
                    offers = it,
                    title = uiState.header,
                    trackImpression = { position, offer ->
                        viewModel.onUiEvent(
                            MoreBenefitsUiEvent.TrackOfferImpression(
                                position,
                                offer,
                            ),
                        )
                    },
                    handleCardAction = { position, action, offer ->
                        viewModel.onUiEvent(
                            MoreBenefitsUiEvent.HandleCardAction(position = position, cardAction = action, item = offer),
                        )
                    },
                    showCardOptions = { position, offer ->
                        viewModel.onUiEvent(
                            MoreBenefitsUiEvent.TrackCardOptionsMenuInteraction(position = position, item = offer),
                        )
                        viewModel.onUiEvent(MoreBenefitsUiEvent.ShowCardOptions(position = position, item = offer))
                    },
                )
            }
        }

        // The dialog sits outside the loading branch, so it depends only on showUpdateCardOptions.
        // It uses the position and item stored in that state. Picking an option sends
        // SendFeedback, and closing it sends DismissCardOptions.
        uiState.showUpdateCardOptions?.let {
            CardOptions(
                position = it.position,
                item = it.item,
                clickCardOption = { position, content, offer ->
                    viewModel.onUiEvent(
                        MoreBenefitsUiEvent.SendFeedback(
                            position,
                            content,
                            offer,
                        ),
                    )
                },
                dismissDialog = {
                    viewModel.onUiEvent(MoreBenefitsUiEvent.DismissCardOptions)
                },
            )
        }
    }
}
