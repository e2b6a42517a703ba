/*
 * Drives a dashboard tile that fetches shopping-deal details, picks one of three loaded layouts,
 * and reports each bind and click to analytics. fetchData runs the suspend model call as an Rx
 * Single and marks status LOADING on subscribe. On the main thread it then either stores the
 * response and sets LOADED, or sets ERROR, and calls forceRefreshContainer. Each later bind reads
 * the shared status and shoppingDealsStatus fields through updateView, so those fields must be set
 * before the refresh. shouldFetchData and onLogOff use the same status field to gate repeat
 * fetches.
 */
package com.fenletra.offershub.shoppinghub.ui.dashboardtile.view

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.data.model.DashboardContainerType.SHOPPING_DEALS
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics.BaseTileState
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.honeycomb.R as FenleTraHoneycombResources
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.navigation.RewardsAndOffersNav
import com.fenletra.netbank.ui.imageloader.loadUrl
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.TileDealsSection
import com.fenletra.offershub.shoppinghub.business.models.TileDetails
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav
import com.fenletra.offershub.shoppinghub.ui.databinding.ViewTileCashbackBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ViewTileDealBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ViewTileDealsBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

private const val OFFERS_TILE_TAG = "OffersDashboardTile"
private const val SHOPPING_DEALS_ELIGIBILITY_TAG = "shopDealsEligibilityTag"

/**
 * Shopping Deals dashboard tile container
 */
class ShoppingDealsContainer(
    private val shoppingHubModel: ShoppingHubModel,
    private val dashboardTilesAnalytics: DashboardTilesAnalytics,
    private val shoppingHubNav: ShoppingHubNav,
    private val rewardsAndOffersNav: RewardsAndOffersNav
) : DashboardContainer(SHOPPING_DEALS) {

    /**
     * Tracking values and tab positions. The tab positions only decide the destination in
     * showShoppingHub: 1 opens offer history, and any other value opens the deep-linked offers
     * tab.
     */
    companion object ShoppingDealsTileAnalytics {
        private const val INTERACTION_BROWSE_DEALS = "browse-deals"
        private const val INTERACTION_DEALS_ACTIVITY = "deal-activity"
        private const val INTERACTION_TITLE_SHOPPING_HUB = "shopping-hub"
        private const val INTERACTION_NAME = "tile-click"
        private const val TRACKING_TYPE_FIELD = "rewardtile"
        private const val TRACKING_TYPE_CASHBACK = "cashback"
        private const val TRACKING_TYPE_DEALS = "deals"
        private const val SHOPPING_HUB_PAGE_NAME = "shopping-hub"
        private const val NEW_DEAL_STATUS = "New"
        private const val ACTIVATED_DEAL_STATUS = "Activated"
        private const val MY_DEALS_TAB_POSITION = 1
        private const val AVAILABLE_DEALS_TAB_POSITION = 0
    }

    /**
     * Selects which loaded layout bindLoadedState uses. Only handleSuccessfulResponse sets it.
     */
    private enum class ShoppingDealStatus {
        CASH_BACK, DEALS, TILE_MESSAGE
    }

    /**
     * Null until the first fetch subscribes, and again after logoff. shouldFetchData treats null
     * as needing a fetch, while updateView binds null as the error state.
     */
    private var status: DashboardTileStatus? = null
    private var shoppingDealsStatus: ShoppingDealStatus = ShoppingDealStatus.TILE_MESSAGE
    /**
     * Stays null when the response message is missing or empty, and the set-up tile is then bound
     * with that null.
     */
    private var tileMessage: String? = null
    /**
     * Position reported with every analytics call, derived in onBindViewHolder.
     */
    private var containerPosition: Int = 0
    private var cashBackAmount: Double = 0.0
    /**
     * Kept from the last DEALS response and read only by populateDealsView.
     */
    private var dealsSections: List<TileDealsSection>? = null

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: DashboardContainerModel,
        visibleOnScreen: Boolean
    ) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        // Subtracts one from the adapter position before analytics uses it; for example,
        // layoutPosition 3 is reported as tile position 2.
        containerPosition = viewHolder.layoutPosition - 1

        // Only DashboardTileView holders are rebound; any other holder is left as the parent bound
        // it.
        if (viewHolder is DashboardTileView) {
            updateView(viewHolder)
        }
    }

    private fun bindLoadingState(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            DashboardTileStatus.LOADING,
            titleRes = ShoppingHubResources.string.yello_hub_title
        )
    }

    private fun bindCashbackState(dashboardTileView: DashboardTileView) {
        val contextMap = mapOf(Pair(TRACKING_TYPE_FIELD, TRACKING_TYPE_CASHBACK))
        // Every bind reports a shown event, so rebinding the same tile reports it again.
        trackTile(tileState = BaseTileState.ACTIVE, tileContextMap = contextMap)

        dashboardTileView.bind(
            DashboardTileStatus.LOADED,
            FenleTraHoneycombResources.drawable.pictogram_present48,
            ShoppingHubResources.string.yello_hub_title,
            contentLayout = ShoppingHubResources.layout.view_tile_cashback,
            tileClickListener = {
                trackTileInteraction(INTERACTION_DEALS_ACTIVITY, BaseTileState.ACTIVE)
                showShoppingHub(MY_DEALS_TAB_POSITION)
            }
        )
        // Runs after the bind that passes view_tile_cashback as contentLayout, because it binds
        // the first child of the custom content as that layout.
        populateCashbackView(dashboardTileView)
    }

    /**
     * Used when the response has at least one deal section. Clicking the tile body opens the
     * available-deals destination, while the individual deal rows get their own targets in
     * populateDealsView.
     */
    private fun bindDealsState(dashboardTileView: DashboardTileView) {
        val contextMap = mapOf(Pair(TRACKING_TYPE_FIELD, TRACKING_TYPE_DEALS))
        trackTile(tileState = BaseTileState.ACTIVE, tileContextMap = contextMap)

        dashboardTileView.bind(
            DashboardTileStatus.LOADED,
            titleRes = ShoppingHubResources.string.yello_hub_title,
            contentLayout = ShoppingHubResources.layout.view_tile_deals,
            tileClickListener = {
                trackTileInteraction(INTERACTION_TITLE_SHOPPING_HUB, BaseTileState.ACTIVE)
                showShoppingHub(AVAILABLE_DEALS_TAB_POSITION)
            }
        )
        populateDealsView(dashboardTileView)
    }

    /**
     * Used when the response has neither deals nor cashback. It reports the tile as EMPTY and
     * binds the SET_UP state with tileMessage, which may be null.
     */
    private fun bindTileMessageState(dashboardTileView: DashboardTileView) {
        trackTile(tileState = BaseTileState.EMPTY)

        dashboardTileView.bind(
            DashboardTileStatus.SET_UP,
            FenleTraHoneycombResources.drawable.pictogram_present48,
            ShoppingHubResources.string.yello_hub_title,
            setupMessageText = tileMessage,
            tileClickListener = {
                trackTileInteraction(INTERACTION_BROWSE_DEALS, BaseTileState.EMPTY)
                showShoppingHub(AVAILABLE_DEALS_TAB_POSITION)
            }
        )
    }

    /**
     * Reached for ERROR and for any status other than LOADING or LOADED, including null. The log
     * line states which case occurred.
     */
    private fun bindErrorState(dashboardTileView: DashboardTileView, status: DashboardTileStatus?) {
        if (status != null) {
            Timber.tag("OffersDashboardTile").e("Error loading Offers Dashboard Tile, Tile Status is: ${status.name}")
        } else {
            Timber.tag("OffersDashboardTile").e("Error loading Offers Dashboard Tile, Tile Status was null")
        }
        trackTile(tileState = BaseTileState.ERROR)

        dashboardTileView.bind(
            DashboardTileStatus.ERROR,
            titleRes = ShoppingHubResources.string.yello_hub_title,
            errorMessageRes = ShoppingHubResources.string.offers_tile_error_message
        )
    }

    private fun bindLoadedState(dashboardTileView: DashboardTileView) {
        when (shoppingDealsStatus) {
            ShoppingDealStatus.CASH_BACK -> bindCashbackState(dashboardTileView)
            ShoppingDealStatus.DEALS -> bindDealsState(dashboardTileView)
            ShoppingDealStatus.TILE_MESSAGE -> bindTileMessageState(dashboardTileView)
        }
    }

    private fun handleErrorResponse() {
        // Holding ERROR also stops shouldFetchData from fetching again until onLogOff clears it.
        status = DashboardTileStatus.ERROR
        forceRefreshContainer()
    }

    private fun handleSuccessfulResponse(response: TileDetails) {
        // Chooses the layout by priority: non-empty deals win over cashback, which wins over the
        // message. For example, an empty deals list with cashbackToDate present selects CASH_BACK,
        // and a present cashbackToDate with a null amount shows 0.0.
        when {
            response.dealsSections.isNotEmpty() -> {
                shoppingDealsStatus = ShoppingDealStatus.DEALS
                dealsSections = response.dealsSections
            }

            response.cashbackToDate != null -> {
                shoppingDealsStatus = ShoppingDealStatus.CASH_BACK
                cashBackAmount = response.cashbackToDate?.amount ?: 0.0
            }

            else -> {
                shoppingDealsStatus = ShoppingDealStatus.TILE_MESSAGE
                // An empty string becomes null, so the set-up tile gets no message rather than a
                // blank one.
                tileMessage = if (response.tileMessage?.isNotEmpty() == true) response.tileMessage else null
            }
        }
        // Status is set after the state fields and before forceRefreshContainer, so any rebind
        // sees a complete LOADED state.
        status = DashboardTileStatus.LOADED
        forceRefreshContainer()
    }

    private fun populateCashbackView(dashboardTileView: DashboardTileView) {
        // Assumes the custom content's first child is the view_tile_cashback root requested in
        // bindCashbackState.
        val tileCustomContentBinding = ViewTileCashbackBinding.bind(dashboardTileView.getTileCustomContent().getChildAt(0))
        with(tileCustomContentBinding.cashbackAmountTextView) {
            visibility = View.VISIBLE
            // Formats the amount with no decimals and inserts it into tile_money_saved_info.
            text = dashboardTileView.itemView.resources.getString(
                ShoppingHubResources.string.tile_money_saved_info,
                Format.formatCurrencyNoDecimals(cashBackAmount)
            )
        }
    }

    private fun populateDealsView(dashboardTileView: DashboardTileView) {
        val tileCustomContentBinding = ViewTileDealsBinding.bind(dashboardTileView.getTileCustomContent().getChildAt(0))
        val resources = tileCustomContentBinding.activatedDeal.root.resources

        // Takes the first section whose status matches Activated, ignoring case; later matches are
        // dropped. When none match, or dealsSections is null, the activated row is hidden. For
        // example, statuses new, ACTIVATED, Activated put the second section in this row and the
        // first in the new row.
        dealsSections?.firstOrNull { ACTIVATED_DEAL_STATUS.equals(it?.status, ignoreCase = true) }
            ?.also { deal ->
                setDeals(
                    tileCustomContentBinding.activatedDeal,
                    resources.getString(ShoppingHubResources.string.activated_offers),
                    deal
                )

                c.C(tileCustomContentBinding.activatedDeal.root) {
                    trackTileInteraction(
                        INTERACTION_DEALS_ACTIVITY,
                        BaseTileState.ACTIVE
                    )
                    showShoppingHub(MY_DEALS_TAB_POSITION)
                }
            } ?: run {
            tileCustomContentBinding.activatedDeal.root.visibility = View.GONE
        }

        // Same lookup for New. Sections with any other status appear in neither row.
        dealsSections?.firstOrNull { NEW_DEAL_STATUS.equals(it?.status, ignoreCase = true) }
            ?.also { deal ->
                setDeals(
                    tileCustomContentBinding.newDeal,
                    resources.getString(ShoppingHubResources.string.new_cashback_offers_tile),
                    deal
                )

                c.C(tileCustomContentBinding.newDeal.root) {
                    trackTileInteraction(INTERACTION_BROWSE_DEALS, BaseTileState.ACTIVE)
                    showShoppingHub(AVAILABLE_DEALS_TAB_POSITION)
                }
            } ?: run {
            tileCustomContentBinding.newDeal.root.visibility = View.GONE
        }
    }

    private fun setDeals(
        viewBinding: ViewTileDealBinding,
        title: String,
        deal: TileDealsSection
    ) {
        // Made visible first because populateDealsView may have hidden this row on an earlier
        // bind.
        viewBinding.root.visibility = View.VISIBLE
        viewBinding.titleTextView.text = title
        viewBinding.infoTextView.text = deal.message

        // The second logo and the stack image show only with two or more URLs. With one URL both
        // are hidden and the second image is cleared.
        val hasMoreThanOneLogo = deal.logoUrls.size > 1
        viewBinding.logoImageView2.visibility = if (hasMoreThanOneLogo) View.VISIBLE else View.GONE
        viewBinding.stackImageView.visibility = if (hasMoreThanOneLogo) View.VISIBLE else View.GONE

        // A null or blank second URL clears the image instead of loading, so no earlier logo stays
        // in the view.
        if (hasMoreThanOneLogo && !deal.logoUrls[1].isNullOrBlank()) {
            viewBinding.logoImageView2.loadUrl(
                deal.logoUrls[1],
                FenleTraHoneycombResources.color.background,
                FenleTraHoneycombResources.color.background
            )
        } else {
            viewBinding.logoImageView2.setImageDrawable(null)
        }

        // Same rule for the first logo; an empty list also clears it.
        if (deal.logoUrls.isNotEmpty() && !deal.logoUrls[0].isNullOrBlank()) {
            viewBinding.logoImageView1.loadUrl(
                deal.logoUrls[0],
                FenleTraHoneycombResources.color.background,
                FenleTraHoneycombResources.color.background
            )
        } else {
            viewBinding.logoImageView1.setImageDrawable(null)
        }
    }

    private fun showShoppingHub(tabPosition: Int) {
        // Tab 1 opens offer history through rewardsAndOffersNav. Any other value opens the
        // shopping hub through a deep link that selects the offers tab. With no activity
        // available, nothing is started.
        if (tabPosition == MY_DEALS_TAB_POSITION) {
            activity?.startActivityWithAuthenticationCheck(
                rewardsAndOffersNav.createOfferHistoryIntent()
            )
        } else {
            activity?.let { activity ->
                activity.startActivityWithAuthenticationCheck(
                    shoppingHubNav.createShoppingHubDeepLinkIntent(
                        context = activity,
                        deepLinkUri = Uri.parse("app.example://rewards.example?tab=offers")
                    )
                )
            }
        }
    }

    /**
     * The defaults report a DEFAULT state with no extra context. The position comes from the last
     * bind.
     */
    private fun trackTile(
        tileState: BaseTileState = BaseTileState.DEFAULT,
        tileContextMap: Map<String, Any> = emptyMap()
    ) {
        dashboardTilesAnalytics.trackDashboardTileShown(SHOPPING_HUB_PAGE_NAME, containerPosition, tileState, tileContextMap)
    }

    /**
     * Every click uses the same interaction name; tileClick tells which part of the tile was
     * clicked.
     */
    private fun trackTileInteraction(
        tileClick: String,
        tileState: TileState
    ) {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            tilePageName = SHOPPING_HUB_PAGE_NAME,
            interaction = INTERACTION_NAME,
            tilePosition = containerPosition,
            tileClick = tileClick,
            tileState = tileState
        )
    }

    private fun updateView(dashboardTileView: DashboardTileView) {
        when (status) {
            DashboardTileStatus.LOADING -> bindLoadingState(dashboardTileView)
            DashboardTileStatus.LOADED -> bindLoadedState(dashboardTileView)
            else -> bindErrorState(dashboardTileView, status)
        }
    }

    /**
     * The model call runs inside rxSingle, and results are handled on the main thread, where the
     * state fields are written and the refresh is requested.
     */
    override fun fetchData() {
        compositeDisposable.add(
            rxSingle { shoppingHubModel.getDashboardTileDetails() }
                .doOnSubscribe {
                    // Marking LOADING on subscribe makes shouldFetchData refuse overlapping
                    // fetches while this one runs.
                    status = DashboardTileStatus.LOADING
                }
                .doFinally {
                    // If the stream ends or is disposed while status is still LOADING, status
                    // returns to null so a later shouldFetchData allows a new fetch. A LOADED or
                    // ERROR status set by the handlers is kept.
                    if (status == DashboardTileStatus.LOADING) {
                        status = null
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response -> handleSuccessfulResponse(response) },
                    { handleErrorResponse() }
                )
        )
    }

    override fun getTileNameForCustomisationDialog(): Int? {
        return ShoppingHubResources.string.yello_hub_title
    }

    override fun isEligible(dashboardContainerType: DashboardContainerType): Single<ContainerEligibility> {
        // Wraps the model's eligibility flag in a ContainerEligibility for SHOPPING_DEALS. Any
        // failure is logged and treated as not eligible instead of propagating.
        return rxSingle { shoppingHubModel.getDashboardTileEligibility() }
            .map { ContainerEligibility(SHOPPING_DEALS, it) }
            .onErrorResumeNext {
                Timber.tag("shopDealsEligibilityTag")
                    .e("error getting shopping deals eligibility: %s", it.message)
                Single.just(ContainerEligibility(SHOPPING_DEALS, false))
            }
    }

    override fun shouldPassOnLongClickToParent(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates without attaching to the parent, because RecyclerView attaches holder views
        // itself.
        return DashboardTileView(ViewDashboardTileBinding.inflate(inflater, parent, false))
    }

    override fun onLogOff() {
        super.onLogOff()
        // Clearing status makes the next shouldFetchData return true, including after an ERROR.
        status = null
    }

    override fun shouldFetchData(): Boolean {
        // Fetches only when no fetch is running and no error is held. A null status fetches, and
        // LOADED fetches only once the model's cache is no longer valid. ERROR and LOADING never
        // fetch.
        return status != DashboardTileStatus.ERROR &&
            status != DashboardTileStatus.LOADING &&
            (status != DashboardTileStatus.LOADED || !shoppingHubModel.isDashboardTileCacheValid())
    }

    override suspend fun shouldShowContainer(): Boolean {
        // Visibility comes from the model, separately from the eligibility answer in isEligible.
        return shoppingHubModel.getDashboardTileVisibility()
    }
}
