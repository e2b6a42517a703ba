package com.fenletra.netbank.ui.loyaltycards.container

import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.loyaltycards.model.LoyaltyCard
import com.fenletra.netbank.ui.loyaltycards.R
import com.fenletra.netbank.ui.loyaltycards.databinding.ViewTileLoyaltyCardsBinding

/**
 * Netbank View class to display loyalty cards on a tile in the Dashboard.
 *
 * This displays a different view for each of the following scenarios:-
 * - Loading - Loading fetching the loyalty cards data.
 * - Error - Failed to fetch the loyalty cards data.
 * - Set up - When user has 0 cards.
 * - Loaded - User has at least 1 card(s) and shows up to 4 of the loyalty cards.
 */
class LoyaltyCardsTileView(viewBinding: ViewDashboardTileBinding) :
    DashboardTileView(viewBinding) {

    /**
     * Display the Loyalty cards loaded view. If the list is empty then display the set up view
     * else display the cards
     */
    fun displayLoadedView(
        onTileClicked: () -> Unit,
        onAddLoyaltyCardClicked: () -> Unit,
        onLoyaltyCardClicked: (LoyaltyCard) -> Unit,
        loyaltyCards: List<LoyaltyCard>?
    ) {
        // The tile layout has to be bound first, because displayLoaded looks up loyaltyCardsLayout
        // inside the inflated view_tile_loyalty_cards.
        bind(
            dashboardTileStatus = DashboardTileStatus.LOADED,
            titleRes = R.string.loyalty_cards_title,
            contentLayout = R.layout.view_tile_loyalty_cards,
            tileClickListener = { onTileClicked() }
        )

        displayLoaded(onTileClicked, onAddLoyaltyCardClicked, onLoyaltyCardClicked, loyaltyCards)
    }

    /**
     * Display the set up view. show empty state with the add icon.
     */
    fun displaySetupView(onTileClicked: () -> Unit, onAddLoyaltyCardClicked: () -> Unit) {
        // The tile is bound with the LOADED status here too, so the set up view shows as a loaded
        // tile with the empty state.
        displayAddLoyaltyCardState(onTileClicked, onAddLoyaltyCardClicked)
    }

    /**
     * Display the add card state with an empty main call to action
     */
    private fun displayAddLoyaltyCardState(
        onTileClicked: () -> Unit,
        onAddLoyaltyCardClicked: () -> Unit
    ) {
        bind(
            dashboardTileStatus = DashboardTileStatus.LOADED,
            titleRes = R.string.loyalty_cards_title,
            contentLayout = R.layout.view_tile_loyalty_cards,
            tileClickListener = { onTileClicked() }
        )
        // This lookup depends on the bind call above having inflated view_tile_loyalty_cards into
        // itemView.
        val loyaltyCardsLayoutBinding = ViewTileLoyaltyCardsBinding.bind(
            itemView.findViewById(R.id.loyaltyCardsLayout)
        )
        // Exactly one of the empty, grid and single views is left visible. A recycled tile that
        // last showed cards therefore switches cleanly to the empty state.
        loyaltyCardsLayoutBinding.loyaltyCardEmptyView.visibility = View.VISIBLE
        loyaltyCardsLayoutBinding.loyaltyCardsGridView.visibility = View.GONE
        loyaltyCardsLayoutBinding.singleCardView.visibility =
            View.GONE
        // The add icon and the whole empty view both lead to onAddLoyaltyCardClicked, giving a
        // larger touch target.
        c.C(loyaltyCardsLayoutBinding.addIcon) { onAddLoyaltyCardClicked() }

        c.C(loyaltyCardsLayoutBinding.loyaltyCardEmptyView) { onAddLoyaltyCardClicked() }
    }

    /**
     * Populate the view for the loaded state
     */
    private fun displayLoaded(
        onTileClicked: () -> Unit,
        onAddLoyaltyCardClicked: () -> Unit,
        onLoyaltyCardClicked: (LoyaltyCard) -> Unit,
        loyaltyCards: List<LoyaltyCard>?
    ) {
        // A null list leaves the tile as bound, with no state populated. An empty list falls back
        // to the set up view.
        loyaltyCards?.let { tileLoyaltyCards ->
            if (loyaltyCards.isEmpty()) {
                displayAddLoyaltyCardState(onTileClicked, onAddLoyaltyCardClicked)
            } else {
                //Show the maximum of 4 loyalty cards
                val numberOfLoyaltyCards = if (tileLoyaltyCards.size > 3) {
                    // The count is capped at the four grid slots. For example, 7 cards gives 4 and
                    // 2 cards gives 2.
                    4
                } else {
                    tileLoyaltyCards.size
                }
                populateLoyaltyCardsData(onLoyaltyCardClicked, tileLoyaltyCards, numberOfLoyaltyCards)
            }
        }
    }

    /**
     * Populate the loyalty cards. A single card is shown in its own view with a larger logo
     * size, more cards are shown in the grid with a smaller logo size.
     */
    private fun populateLoyaltyCardsData(
        onLoyaltyCardClicked: (LoyaltyCard) -> Unit,
        tileLoyaltyCards: List<LoyaltyCard>,
        numberOfLoyaltyCards: Int
    ) {
        val loyaltyCardsLayoutBinding = ViewTileLoyaltyCardsBinding.bind(
            itemView.findViewById(R.id.loyaltyCardsLayout)
        )
        val loyaltyCardList = mutableListOf<LoyaltyCardsView>()
        val height: Int
        val width: Int

        loyaltyCardsLayoutBinding.loyaltyCardEmptyView.visibility = View.GONE
        // Two to four cards use the grid with four slots. Exactly one card uses the single card
        // view.
        if (numberOfLoyaltyCards > 1) {
            loyaltyCardsLayoutBinding.loyaltyCardsGridView.visibility = View.VISIBLE
            loyaltyCardsLayoutBinding.singleCardView.visibility = View.GONE
            loyaltyCardList.apply {
                add(loyaltyCardsLayoutBinding.loyaltyCard1)
                add(loyaltyCardsLayoutBinding.loyaltyCard2)
                add(loyaltyCardsLayoutBinding.loyaltyCard3)
                add(loyaltyCardsLayoutBinding.loyaltyCard4)
            }
            width = 100
            height = 300
        } else {
            loyaltyCardsLayoutBinding.loyaltyCardsGridView.visibility = View.GONE
            loyaltyCardsLayoutBinding.singleCardView.visibility = View.VISIBLE
            loyaltyCardList.add(loyaltyCardsLayoutBinding.loyaltyCardSingle)
            width = 200
            height = 620
        }

        // Grid slots beyond the count are hidden. For example, 3 cards leaves loyaltyCard4 GONE,
        // so a recycled view never shows a stale card.
        loyaltyCardList.forEachIndexed { index, loyaltyCardView ->
            if (index < numberOfLoyaltyCards) {
                loyaltyCardView.visibility = View.VISIBLE
                // Each slot's listener captures its own index, so a tap reports the card shown in
                // that slot.
                c.C(loyaltyCardView) { onLoyaltyCardClicked(tileLoyaltyCards[index]) }
                // Slots at index 0 and 1 load logoLarge, while slots at index 2 and 3 load
                // logoThumbnail.
                loyaltyCardView.bind(
                    logoUri = if (index > 1)
                        tileLoyaltyCards[index].logoThumbnail else
                        tileLoyaltyCards[index].logoLarge,
                    logoWidth = height,
                    logoHeight = width,
                    title = tileLoyaltyCards[index].cardName,
                    cardColour = tileLoyaltyCards[index].backgroundColour,
                    fontColour = tileLoyaltyCards[index].textColour
                )
            } else {
                loyaltyCardView.visibility = View.GONE
            }
        }
    }

    /**
     * Display the loyalty cards error view
     */
    fun displayErrorView() {
        bind(
            dashboardTileStatus = DashboardTileStatus.ERROR,
            titleRes = R.string.loyalty_cards_title,
            errorMessageRes = R.string.loyalty_card_message_error_default
        )
    }

    /**
     * Display the loading state.
     */
    fun displayLoadingView() {
        bind(dashboardTileStatus = DashboardTileStatus.LOADING, titleRes = R.string.loyalty_cards_title)
    }
}
