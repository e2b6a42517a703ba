/*
 * Drives the cash flow dashboard tile by fetching the current cycle summary and turning the
 * outcome into a tile status plus the data the display methods read. fetchData launches a
 * coroutine on the container scope that calls the use case. onSuccess and onError then write
 * summaryUiItem, cycleFrequency and status, and ask for a redraw with forceRefreshContainer. The
 * display methods bind the tile from that shared state: loaded, error, loading or set-up. Tile
 * clicks record an analytics interaction before opening the monthly summary or the account
 * preferences screen.
 */
package com.fenletra.moneymanagement.cashflow.ui.dashboard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardR
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics.BaseTileState
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.moneymanagement.cashflow.business.dashboard.CashFlowDashboardUseCase
import com.fenletra.moneymanagement.cashflow.business.monthlysummary.model.CashFlowSummaryContent
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CashFlowSummaryMapper
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CashFlowSummaryUiContent
import com.fenletra.netbank.utils.UiAuthTools
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TILE_CLICK_SUMMARY = "summary"

private const val INTERACTION_TILE_CLICK = "tile-click"

private const val TILE_CLICK_SETUP = "setup"

private const val MONTH_PATTERN = "MMMM"

const val PAGE_NAME = "cash-flow-view"

class CashFlowContainer(
    private val useCase: CashFlowDashboardUseCase,
    authTools: UiAuthTools,
    private val analytics: DashboardTilesAnalytics,
    private val mapper: CashFlowSummaryMapper
) : DashboardFavouriteContainer<CashFlowTileView>(
    authTools,
    analytics,
    DashboardContainerType.CASHFLOW_VIEW
) {

    override fun shouldFetchData(): Boolean = true
    /**
     * Evaluated once when the container is built, so both the request date and the fallback month
     * title stay fixed for the container's lifetime.
     */
    private val currentDate = LocalDate.now()
    private var summaryUiItem: CashFlowSummaryUiContent? = null
    private var fetchDataJob: Job? = null
    /**
     * Holds the enum name of the last response's cycle frequency. While it is null, the title
     * falls back to the month name and the content description falls back to "Monthly".
     */
    private var cycleFrequency: String? = null

    override fun createViewHolder(parent: ViewGroup): CashFlowTileView =
        CashFlowTileView(
            ViewDashboardTileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun displayErrorView(dashboardTileView: CashFlowTileView) = dashboardTileView.bind(
        DashboardTileStatus.ERROR,
        title = getTileTitle(dashboardTileView),
        errorMessageRes = R.string.cash_flow_error_message
    )

    override fun displayLoadedView(dashboardTileView: CashFlowTileView) {
        // A local copy lets the null check smart-cast, which the mutable property cannot do.
        val summaryUiItem = summaryUiItem
        if (summaryUiItem != null) {
            dashboardTileView.bind(
                dashboardTileStatus = DashboardTileStatus.LOADED,
                title = getTileTitle(dashboardTileView),
                titleContentDescription = getTileContentDescription(dashboardTileView),
                contentLayout = R.layout.view_tile_cash_flow,
                tileClickListener = View.OnClickListener {
                    // The interaction is recorded before navigation, with the tile's current
                    // position and the ACTIVE state.
                    trackInteraction(
                        TILE_CLICK_SUMMARY,
                        containerPosition,
                        BaseTileState.ACTIVE
                    )
                    openMonthlySummary()
                }
            )
            dashboardTileView.showCashFlowView(summaryUiItem)
        } else {
            // A LOADED status with no mapped data is treated as an error, and the tile is redrawn
            // in that state.
            status = DashboardTileStatus.ERROR
            forceRefreshContainer()
        }
    }

    override fun displayLoadingView(dashboardTileView: CashFlowTileView) =
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.LOADING,
            title = dashboardTileView.itemView.context.getString(R.string.cash_flow_placeholder_title)
        )

    override fun displaySetupView(dashboardTileView: CashFlowTileView) = dashboardTileView.bind(
        dashboardTileStatus = DashboardTileStatus.SET_UP,
        titleRes = R.string.cash_flow_empty_state_title,
        setupMessageRes = R.string.cash_flow_empty_state_message,
        tileClickListener = View.OnClickListener {
            // Set-up clicks are tracked as EMPTY tiles, unlike the ACTIVE summary clicks.
            trackInteraction(TILE_CLICK_SETUP, containerPosition, BaseTileState.EMPTY)
            openAccountPreferencesView()
        }
    )

    /**
     * For example, a currentDate in March gives "March", always in English whatever the device
     * locale.
     */
    private fun getCurrentDisplayDate(): String =
        DateTimeFormatter.ofPattern(MONTH_PATTERN, Locale.ENGLISH).format(currentDate)

    private fun getTileContentDescription(dashboardTileView: CashFlowTileView) =
        dashboardTileView.getCashFlowTitleContentDescription(cycleFrequency ?: "Monthly")

    private fun getTileTitle(dashboardTileView: CashFlowTileView) =
        dashboardTileView.itemView.context.getString(
            R.string.cash_flow_title,
            cycleFrequency ?: getCurrentDisplayDate()
        )

    override fun getDashboardAnalyticsPageName() = PAGE_NAME

    override fun getTileNameForCustomisationDialog(): Int? =
        DashboardR.string.cash_flow_customisation_title

    /**
     * Cancelling any in-flight fetch keeps a late response from writing state after log-off.
     * Resetting to LOADING also clears an ERROR status, which would otherwise block the next
     * fetchData.
     */
    override fun onLogOff() {
        super.onLogOff()
        fetchDataJob?.cancel()
        status = DashboardTileStatus.LOADING
    }

    /**
     * Only the first summary item is used; an empty list sends the tile to SET_UP rather than
     * ERROR. The frequency name is stored in either case.
     */
    private val onSuccess: (CashFlowSummaryContent) -> Unit = { response ->
        val content = response.items.firstOrNull()
        cycleFrequency = response.cycleFrequency?.name
        if (content != null) {
            summaryUiItem = mapper.mapToUiModel(
                content,
                isCustom = response.isCustomFrequency
            )
            status = DashboardTileStatus.LOADED
            forceRefreshContainer()
        } else {
            summaryUiItem = null
            status = DashboardTileStatus.SET_UP
            forceRefreshContainer()
        }
    }

    /**
     * Clears the cached data so a later LOADED display cannot show stale content.
     */
    private val onError: (Throwable) -> Unit = {
        summaryUiItem = null
        status = DashboardTileStatus.ERROR
        forceRefreshContainer()
    }

    override fun fetchData() {
        // No fetch starts while the tile is in ERROR or while an earlier job is still running, so
        // repeated calls never run two requests at once.
        if (status != DashboardTileStatus.ERROR && fetchDataJob?.isActive != true)
            fetchDataJob = scope.launch {
                try {
                    onSuccess(useCase.retrieveCashFlowCycleSummary(currentDate))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
    }

    private fun openMonthlySummary() {
        // If the container has no activity, the click does nothing.
        activity?.let {
            it.startActivity(it.uiAppComponent.cashFlowNav.createMonthlySummaryIntent())
        }
    }

    private fun openAccountPreferencesView() {
        activity?.let {
            it.startActivity(it.uiAppComponent.cashFlowNav.createAccountPreferencesIntent())
        }
    }

    private fun trackInteraction(
        tileClick: String,
        tilePosition: Int,
        tileState: TileState
    ) {
        // Every tile click is sent with the same page name and the tile-click interaction type;
        // only the click target, position and state vary.
        analytics.trackDashboardTileInteractions(
            tilePageName = PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = tileClick,
            tileState = tileState
        )
    }
}
