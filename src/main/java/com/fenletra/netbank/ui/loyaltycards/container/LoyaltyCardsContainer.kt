/*
 * Drives the loyalty cards dashboard tile. The container hands data loading and card or add-button
 * taps to the presenter. The presenter calls back into showLoyaltyCards, showLoyaltyCardsSetup,
 * setErrorState or the navigation methods. Each status callback sets the tile status and forces a
 * container refresh. Every display method draws through the tile view kept by createViewHolder, so
 * that call must come first.
 */
package com.fenletra.netbank.ui.loyaltycards.container

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardR
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.loyaltycards.model.LoyaltyCard
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.ui.loyaltycards.R
import com.fenletra.netbank.utils.UiAuthTools

private const val LOYALTY_CARDS_PAGE_NAME = "loyalty-cards"

internal const val LARGE_LOGO_HEIGHT = 200

internal const val LARGE_LOGO_WIDTH = 620

internal const val NUMBER_OF_LOYALTY_CARDS_TO_DISPLAY = 4

/**
 * The %s is filled with the tapped card's uuid in showLoyaltyCardDetails, so a uuid of abc gives a
 * link ending in ?uuid=abc.
 */
private const val LOYALTY_CARD_DETAILS_DEEPLINK = "cba.fenletra.phone://loyaltycarddetails?uuid=%s"

internal const val SMALL_LOGO_HEIGHT = 100

internal const val SMALL_LOGO_WIDTH = 300

internal const val UUID_PARAMETER = "uuid"

/**
 * Loyalty cards dashboard tile container
 */
class LoyaltyCardsContainer(
    private val presenter: LoyaltyCardsContainerPresenter,
    private val authTools: UiAuthTools,
    dashboardTilesAnalytics: DashboardTilesAnalytics,
    private val analytics: LoyaltyCardsAnalytics,
    private val cardsNav: CardsNav
) : DashboardFavouriteContainer<DashboardTileView>(
    authTools = authTools,
    dashboardTilesAnalytics = dashboardTilesAnalytics,
    dashboardContainerType = DashboardContainerType.LOYALTY_CARDS
) {

    /**
     * Null until the presenter delivers cards, and passed to the loaded view as is. The initial
     * LOADED status set in init can therefore draw with null.
     */
    private var loyaltyCards: List<LoyaltyCard>? = null
    private var errorMessage = R.string.loyalty_card_message_error_default
    /**
     * Assigned only in createViewHolder. The display methods use this field rather than their
     * dashboardTileView argument, so a display call before createViewHolder throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyCardsTileView: LoyaltyCardsTileView

    private fun onAddLoyaltyCardClicked() {
        presenter.onAddLoyaltyCardClicked()
    }

    private fun onLoyaltyCardClicked(loyaltyCard: LoyaltyCard) {
        presenter.onLoyaltyCardClicked(loyaltyCard)
    }

    private fun onTileClicked() {
        analytics.trackNavToLoyaltyCardsPageClicked(containerPosition)

        // Logs the tile's position, then deep-links to the full loyalty cards page. When activity
        // is null, nothing opens, but the analytics event is still sent.
        activity?.openLink("cba.fenletra.phone://cards/loyalty")
    }

    override fun createViewHolder(parent: ViewGroup): DashboardTileView {
        val binding = ViewDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        loyaltyCardsTileView = LoyaltyCardsTileView(binding)
        return loyaltyCardsTileView
    }

    override fun displayErrorView(dashboardTileView: DashboardTileView) {
        loyaltyCardsTileView.displayErrorView()
    }

    override fun displayLoadedView(dashboardTileView: DashboardTileView) {
        // The function references route taps on the tile, the add button and each card back
        // through this container.
        loyaltyCardsTileView.displayLoadedView(
            this::onTileClicked,
            this::onAddLoyaltyCardClicked,
            this::onLoyaltyCardClicked,
            loyaltyCards,
        )
    }

    override fun displayLoadingView(dashboardTileView: DashboardTileView) {
        loyaltyCardsTileView.displayLoadingView()
    }

    override fun displaySetupView(dashboardTileView: DashboardTileView) {
        // Only the tile and add-card handlers are passed, since there are no cards to tap.
        loyaltyCardsTileView.displaySetupView(
            this::onTileClicked,
            this::onAddLoyaltyCardClicked,
        )
    }

    override fun fetchData() {
        presenter.fetchData()
    }

    override fun getDashboardAnalyticsPageName() = LOYALTY_CARDS_PAGE_NAME

    override fun getTileNameForCustomisationDialog(): Int? =
        DashboardR.string.tile_loyalty_card_title

    /**
     * Runs after the property initialisers above, so fields are set even if the presenter calls
     * back during init. The presenter gets the shared compositeDisposable and this container.
     */
    init {
        status = DashboardTileStatus.LOADED
        presenter.init(compositeDisposable, this)
    }

    fun setErrorState() {
        status = DashboardTileStatus.ERROR
        errorMessage = R.string.loyalty_card_message_error_default
        forceRefreshContainer()
    }

    override fun shouldFetchData() = true

    fun showAddLoyaltyCard() {
        analytics.trackAddLoyaltyCard(containerPosition)
        activity?.let { activity ->
            activity.startActivityWithAuthenticationCheck(cardsNav.createAddLoyaltyCardIntent())
        }
    }

    fun showLoyaltyCardDetails(loyaltyCard: LoyaltyCard) {
        analytics.trackLoyaltyCardClicked(containerPosition)
        // As in onTileClicked, analytics is sent even when there is no activity to open the link.
        activity?.let { activity ->
            val loyaltyCardDetailsDeepLink = String.format(LOYALTY_CARD_DETAILS_DEEPLINK, loyaltyCard.uuid)
            activity.openLink(loyaltyCardDetailsDeepLink)
        }
    }

    fun showLoyaltyCards(loyaltyCards: List<LoyaltyCard>) {
        // The list is stored before the refresh so that the loaded view draws the new cards.
        this.loyaltyCards = loyaltyCards
        status = DashboardTileStatus.LOADED
        forceRefreshContainer()
    }

    fun showLoyaltyCardsSetup() {
        status = DashboardTileStatus.SET_UP
        forceRefreshContainer()
    }
}
