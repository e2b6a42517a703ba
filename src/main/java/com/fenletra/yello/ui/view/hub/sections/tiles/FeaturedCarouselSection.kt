/*
 * Shows the featured offers carousel as a section of the hub's overview tab, using state from a
 * Hilt-provided FeaturedCarouselViewModel that is collected with lifecycle awareness. Impressions
 * and card taps go back to the view model as CarouselUiEvent values. When the state carries a deep
 * link, an effect navigates through the host activity and then asks the view model to reset it.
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
import com.fenletra.yello.ui.view.uplift.loading.FeaturedCarouselLoading
import com.fenletra.yello.ui.view.uplift.widgets.FeaturedCarousel
import com.fenletra.yello.ui.viewmodel.CarouselUiEvent
import com.fenletra.yello.ui.viewmodel.FeaturedCarouselViewModel

class FeaturedCarouselSection : YelloHubSection {
    override var tabKey: String = "overview"
    override var sectionKey: String = "featured-carousel"
    override var enabled: Boolean = true

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        index: Int,
        isActiveTab: Boolean,
    ) {
        val viewModel: FeaturedCarouselViewModel = hiltViewModel()
        val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
        val context = LocalContext.current
        val activity = context.findActivity()

        // Handle deep link
        LaunchedEffect(uiState.handleDeepLink) {
            // The effect restarts each time handleDeepLink changes and does nothing while it is
            // null. The reset event follows navigation so that the view model can clear the link
            // and it is not followed twice.
            uiState.handleDeepLink?.let { deepLinkEvent ->
                navigateToDeeplink(activity, deepLinkEvent.url)
                viewModel.onUiEvent(CarouselUiEvent.ResetHandleDeepLink)
            }
        }

        // Loading takes priority: the placeholder shows even if offers already exist. After
        // loading, a null or empty offerItems list draws nothing, so the section takes no space.
        if (uiState.loading) {
            FeaturedCarouselLoading()
        } else if (!uiState.offerItems.isNullOrEmpty()) {
            // lazyListItemPosition(index) tags the carousel with its slot in the hub's lazy list.
            // Each callback sends the item's position and offer to the view model.
            FeaturedCarousel(
                modifier = Modifier.lazyListItemPosition(index),
                heading = uiState.header,
                offers = uiState.offerItems,
                trackImpression = { position, offer ->
                    viewModel.onUiEvent(
                        CarouselUiEvent.TrackOfferImpression(
                            position,
                            offer,
                        ),
                    )
                },
                handleCardAction = { position, action, offer ->
                    viewModel.onUiEvent(
                        CarouselUiEvent.HandleCardAction(
                            position = position,
                            cardAction = action,
                            item = offer,
                        ),
                    )
                },
            )
        }
    }
}
