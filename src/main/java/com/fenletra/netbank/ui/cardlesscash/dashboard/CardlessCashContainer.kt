/*
 * Drives the cardless cash dashboard tile, choosing between two layouts depending on whether a
 * cash code is active. Each loaded render calls isActiveState, which reads the token and expiry
 * from the cardless cash utilities. When a code is active, the tile shows the nearest ATM and
 * opens the cardless cash screen. When no code is active, it shows an amount grid whose buttons
 * open a deep link. Title, content description, analytics tile state and data fetching all follow
 * the same check, and every navigation runs only while the container has an activity.
 */
package com.fenletra.netbank.ui.cardlesscash.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.feature.dashboard.FindAtmDashboardFavouriteContainer
import com.fenletra.netbank.feature.findus.view.FindUsActivity
import com.fenletra.netbank.ui.cardlesscash.R
import com.fenletra.netbank.ui.cardlesscash.databinding.ViewTileCardlessCashBinding
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.UiCardlessCashUtils

/**
 * Base link opened for every inactive-state tap; an amount query is appended only for the fixed
 * amounts.
 */
private const val CARDLESS_CASH_DEEP_LINK = "cba.fenletra.phone://cardlesscash"
private const val CARDLESS_CASH_DEEP_LINK_AMOUNT_PARAMETER = "?amount=%s"

/**
 * Amount values passed to the deep link and to analytics; the other value adds no query parameter
 * and just opens the base link.
 */
private const val CARDLESS_CASH_AMOUNT_20 = "20"
private const val CARDLESS_CASH_AMOUNT_50 = "50"
private const val CARDLESS_CASH_AMOUNT_100 = "100"
private const val CARDLESS_CASH_AMOUNT_OTHER = "other"

private const val CARDLESS_CASH_PAGE_NAME = "cardless-cash"

/**
 * The dashboard container for cardless cash.
 */
class CardlessCashContainer(
    private val context: Context,
    private val authTools: UiAuthTools,
    private val cardlessCashUtils: UiCardlessCashUtils,
    private val cardlessCashAnalytics: CardlessCashandFindUsAnalytics,
    deviceUtils: DeviceUtils,
    dashboardTilesAnalytics: DashboardTilesAnalytics
) : FindAtmDashboardFavouriteContainer<DashboardTileView>(
    context,
    deviceUtils,
    authTools,
    dashboardTilesAnalytics,
    DashboardContainerType.CARDLESS_CASH
) {

    /**
     * Starts as loaded, which is why the setup, error and loading displays below have nothing to
     * do.
     */
    init {
        status = DashboardTileStatus.LOADED
    }

    override fun createViewHolder(parent: ViewGroup): DashboardTileView {
        val binding = ViewDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardTileView(binding)
    }

    override fun displaySetupView(dashboardTileView: DashboardTileView) {
        // Not required
    }

    override fun displayErrorView(dashboardTileView: DashboardTileView) {
        // Not required
    }

    override fun displayLoadingView(dashboardTileView: DashboardTileView) {
        // Not required
    }

    override fun displayLoadedView(dashboardTileView: DashboardTileView) {
        displayLoaded(dashboardTileView)
    }

    private fun displayLoaded(dashboardTileView: DashboardTileView) {
        // A tap on the whole tile goes to the cardless cash screen when a code is active;
        // otherwise it opens the bare deep link with no amount and logs a plain tile tap.
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.LOADED,
            titleRes = getTitle(),
            titleContentDescriptionRes = getTitleContentDescriptionRes(),
            contentLayout = R.layout.view_tile_cardless_cash,
            tileClickListener = {
                if (isActiveState()) {
                    onCardlessCashClicked()
                } else {
                    startCardlessCashActivityForAmount()
                }
            }
        )

        // Binds the cardless cash container found in the tile's custom content, giving access to
        // the grid, the active container and the ATM views.
        val cardlessCashView = ViewTileCardlessCashBinding.bind(
            dashboardTileView.getTileCustomContent().getViewById(
                R.id.cardless_cash_container
            )
        )

        if (isActiveState()) {
            handleActiveState(cardlessCashView)
        } else {
            // With no active code, the amount grid is shown and the active container hidden, the
            // reverse of handleActiveState.
            cardlessCashView.cardlessCashGrid.visibility = View.VISIBLE
            cardlessCashView.cardlessCashActiveStateContainer.visibility = View.GONE

            setupAmountClickedHandlers(cardlessCashView)
        }
    }

    private fun getTitle(): Int {
        return if (isActiveState()) {
            R.string.cardless_cash_tile_active_title
        } else {
            R.string.cardless_cash_tile_title
        }
    }

    private fun getTitleContentDescriptionRes(): Int {
        // The active state reuses the title string as its content description instead of a
        // separate one.
        return if (isActiveState()) {
            R.string.cardless_cash_tile_active_title
        } else {
            R.string.cardless_cash_tile_title_content_description
        }
    }

    /**
     * Active state shows the ATM row with its location-based description, and tapping it logs the
     * tile position and opens the find-us screen.
     */
    private fun handleActiveState(cardlessCashView: ViewTileCardlessCashBinding) {
        cardlessCashView.cardlessCashActiveStateContainer.visibility = View.VISIBLE
        cardlessCashView.cardlessCashGrid.visibility = View.GONE
        setAtmAddressDescription(cardlessCashView.cardlessCashNearestAtm)
        cardlessCashView.cardlessCashNearestAtm.setOnClickListener {
            cardlessCashAnalytics.trackCardlessCashTileActiveStateFindAtmTapped(containerPosition)
            activity?.let {
                it.startActivity(FindUsActivity.createIntent(it, true)!!)
            }
        }
    }

    /**
     * Needs both a stored token and time left; for example, a token with 0 seconds to expiry
     * counts as inactive, so the tile shows the amount grid.
     */
    private fun isActiveState(): Boolean {
        return cardlessCashUtils.getToken() != null && cardlessCashUtils.getSecondsToExpiry() > 0
    }

    /**
     * Logs the tap, then opens the cardless cash and find-us screen directly for a signed-in user,
     * or through the authentication check otherwise.
     */
    private fun onCardlessCashClicked() {
        val isAuthenticated = authTools.userIsAuthenticated()
        cardlessCashAnalytics.trackCardlessCashTileActiveStateTapped(containerPosition)

        activity?.apply {
            val intent = this.uiAppComponent.dashboardNav.createCardlessCashandFindUsIntent()
            if (isAuthenticated) {
                this.startActivity(intent)
            } else {
                this.startActivityWithAuthenticationCheck(intent)
            }
        }
    }

    private fun setupAmountClickedHandlers(cardlessCashView: ViewTileCardlessCashBinding) {
        cardlessCashView.cardlessCashAmountTwenty.setOnClickListener {
            startCardlessCashActivityForAmount(CARDLESS_CASH_AMOUNT_20)
        }
        cardlessCashView.cardlessCashAmountFifty.setOnClickListener {
            startCardlessCashActivityForAmount(CARDLESS_CASH_AMOUNT_50)
        }
        cardlessCashView.cardlessCashAmountOneHundred.setOnClickListener {
            startCardlessCashActivityForAmount(CARDLESS_CASH_AMOUNT_100)
        }
        cardlessCashView.cardlessCashAmountOther.setOnClickListener {
            startCardlessCashActivityForAmount(CARDLESS_CASH_AMOUNT_OTHER)
        }
    }

    /**
     * Builds the deep link and logs analytics from the amount: null or blank logs a tile tap and
     * opens the base link; "50" logs an amount tap and opens the base link plus ?amount=50;
     * "other" logs an amount tap but opens the base link unchanged.
     */
    private fun startCardlessCashActivityForAmount(selectedAmount: String? = null) {
        activity?.apply {
            var deepLink = CARDLESS_CASH_DEEP_LINK

            if (selectedAmount.isNullOrBlank()) {
                cardlessCashAnalytics.trackCardlessCashTileTapped(containerPosition)
            } else {
                if (selectedAmount != CARDLESS_CASH_AMOUNT_OTHER) {
                    val parameter = String.format(CARDLESS_CASH_DEEP_LINK_AMOUNT_PARAMETER, selectedAmount)
                    deepLink += parameter
                }
                cardlessCashAnalytics.trackCardlessCashAmountTapped(containerPosition, selectedAmount)
            }

            this.uiAppComponent.uiDeepLink.openDeepLink(this, deepLink)
        }
    }

    override fun getDisabledLocationText(): String {
        return context.getString(R.string.cardless_cash_tile_active_atm_location_off)
    }

    override fun getDashboardAnalyticsPageName() = CARDLESS_CASH_PAGE_NAME

    /**
     * Fetches only while a code is active; when no code is active, the && stops before the
     * superclass check is consulted.
     */
    override fun shouldFetchData(): Boolean {
        return isActiveState() && super.shouldFetchData()
    }

    override val switchKey: BooleanSwitchKey
        get() = BooleanSwitchKey("FenleTra/App/DashboardRedesign/CardlessCash")

    override fun getNearestAtmTextRes(): Int {
        return R.string.cardless_cash_tile_active_atm_location_on
    }

    /**
     * Analytics state for the shown tile, decided by the same active check that picks the layout.
     */
    override fun getTileStateForTileShown(): TileState {
        return if (isActiveState()) CardlessCashTileState.CASH_CODE_ACTIVE else CardlessCashTileState.GET_CARDLESS_CASH
    }

    override fun getTileNameForCustomisationDialog(): Int? = com.fenletra.dashboard.ui.R.string.tile_cardless_cash_title

    /**
     * Tile states reported to dashboard analytics, each returning its fixed string from getState.
     */
    enum class CardlessCashTileState(private val tileState: String) : TileState {
        GET_CARDLESS_CASH("get-cardless-cash"),
        CASH_CODE_ACTIVE("cash-code-active");

        override fun getState(): String {
            return tileState
        }
    }
}
