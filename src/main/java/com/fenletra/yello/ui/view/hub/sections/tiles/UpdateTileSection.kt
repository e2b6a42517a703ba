/*
 * Renders one hub tile and an optional card-options dialog from UpdateTileViewModel state, and
 * sends each user action back to that view model as an UpdateTileUiEvent. The state decides what
 * appears. The header and tile show only when updateTile is non-null. The dialog shows only when
 * showUpdateCardOptions is non-null. A pending deep link is followed once and then cleared.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToDeeplink
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.uplift.widgets.CardOptions
import com.fenletra.yello.ui.view.uplift.widgets.FeedTileItem
import com.fenletra.yello.ui.viewmodel.UpdateTileUiEvent
import com.fenletra.yello.ui.viewmodel.UpdateTileViewModel

class UpdateTileSection : YelloHubSection {
    override var enabled = true
    override var tabKey = "overview"
    override var sectionKey = "program-comms"

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        index: Int,
        tabSelected: Boolean
    ) {
        val viewModel: UpdateTileViewModel = viewModel()
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        val context = LocalContext.current
        val activity = context.findActivity()

        val onOfferImpression = { position: Int?, offerItem: HubItem.OfferItem ->
            viewModel.onUiEvent(UpdateTileUiEvent.TrackOfferImpression(position, offerItem))
        }

        val onCardAction =
            { position: Int?, tileItemAction: HubItem.OfferItem.TileItemAction?, offerItem: HubItem.OfferItem ->
                viewModel.onUiEvent(UpdateTileUiEvent.HandleCardAction(position, tileItemAction, offerItem))
            }

        // The options tap sends two events in order: it records the menu interaction first, then
        // ShowCardOptions asks the view model to put the dialog in its state.
        val onCardOptions = { position: Int?, offerItem: HubItem.OfferItem ->
            viewModel.onUiEvent(UpdateTileUiEvent.TrackCardOptionsMenuInteraction(position, offerItem))
            viewModel.onUiEvent(UpdateTileUiEvent.ShowCardOptions(position, offerItem))
        }

        val onSendFeedback: (
            position: Int?,
            feedbackType: Int,
            offerItem: HubItem.OfferItem
        ) -> Unit = { position, feedbackType, offerItem ->
            viewModel.onUiEvent(UpdateTileUiEvent.SendFeedback(position, feedbackType, offerItem))
        }

        val onDismissCardOptions = {
            viewModel.onUiEvent(UpdateTileUiEvent.DismissCardOptions)
        }

        val sectionHeader = viewState.header
        val updateTileItem = viewState.updateTile
        val cardOptionsItem = viewState.showUpdateCardOptions

        // The effect is keyed on the deep-link value, so it restarts whenever a new event arrives.
        // ResetHandleDeepLink sets the value back to null, and the null key restarts the effect
        // without navigating, so one link is followed only once.
        LaunchedEffect(viewState.handleDeepLink) {
            viewState.handleDeepLink?.let { deepLinkEvent ->
                navigateToDeeplink(activity, deepLinkEvent.url)
                viewModel.onUiEvent(UpdateTileUiEvent.ResetHandleDeepLink)
            }
        }

        // The header is drawn only together with a tile, so a header without an update tile
        // renders nothing.
        if (updateTileItem != null) {
            sectionHeader?.let { SectionHeader(it) }
            // The host's index is used both as the semantics position and as the position in every
            // tracking and action event for this tile.
            FeedTileItem(
                modifier = Modifier.lazyListItemPosition(index),
                index = index,
                title = updateTileItem.title,
                contentSummary = updateTileItem.contentSummary,
                imageUrl = updateTileItem.backgroundImage,
                showMenuActions = updateTileItem.menuActions.isNotEmpty(),
                onClick = {
                    onCardAction.invoke(index, updateTileItem.primaryCardAction, updateTileItem)
                },
                trackImpression = {
                    onOfferImpression(index, updateTileItem)
                },
                showCardOptions = {
                    onCardOptions.invoke(index, updateTileItem)
                },
            )
        }

        // The dialog takes its position and item from the stored options state, not from the
        // current index, so it describes the card that opened it.
        if (cardOptionsItem != null) {
            CardOptions(
                position = cardOptionsItem.position,
                item = cardOptionsItem.item,
                clickCardOption = onSendFeedback,
                dismissDialog = onDismissCardOptions
            )
        }
    }
}
