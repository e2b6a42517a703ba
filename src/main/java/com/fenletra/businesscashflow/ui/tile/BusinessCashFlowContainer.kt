/*
 * Drives a dashboard tile that shows the incomings and outgoings totals for the current business
 * profile. fetchData reads the profile state and requests the summary in a coroutine. The outcome
 * goes through handleSuccess, handleNoEligibleAccounts or handleError, and each of these sets
 * summaryItem and status and then forces a refresh. The display overrides render the view that
 * status selects, and the loaded view reads summaryItem. Tile clicks record analytics and open the
 * summary or settings screen, and eligibility depends on the loaded accounts.
 */
package com.fenletra.businesscashflow.ui.tile

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult
import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileState
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import io.reactivex.Single
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BusinessCashFlowContainer(
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val authTools: UiAuthTools,
    private val analytics: DashboardTilesAnalytics,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val accountsModel: AccountsModel,
    private val eligibilityChecker: BusinessCashFlowEligibilityChecker,
    private val appProfilesModel: AppProfilesModel
) : DashboardFavouriteContainer<BusinessCashFlowTileView>(
    authTools,
    analytics,
    DashboardContainerType.BUSINESS_CASH_FLOW
) {
    /**
     * Holds the last profile state read by fetchData, and the set-up click uses it to choose which
     * screen to open.
     */
    private var currentProfileState: ProfileState? = null
    /**
     * Null while status is ERROR or SET_UP; displayLoadedView needs it to be set before status
     * becomes LOADED.
     */
    internal var summaryItem: MonthlySummaryItem? = null
    /**
     * Kept so that a repeat fetchData call does not start a second fetch while one is still
     * running, and so that onLogOff can cancel it.
     */
    private var fetchDataJob: Job? = null
    private var profileDeletedJob: Job? = null

    override fun createViewHolder(parent: ViewGroup): BusinessCashFlowTileView {
        val binding = ViewDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BusinessCashFlowTileView(binding)
    }

    override fun displayErrorView(dashboardTileView: BusinessCashFlowTileView) {
        dashboardTileView.showErrorState()
    }

    /**
     * When status is LOADED but no item is held, the tile falls back to the error state instead of
     * rendering empty totals.
     */
    override fun displayLoadedView(dashboardTileView: BusinessCashFlowTileView) {
        summaryItem?.let {
            dashboardTileView.showBusinessCashFlowData(
                it.incomings.total,
                it.outgoings.total,
            ) {
                startSummaryActivity()
            }
        } ?: handleError(IllegalStateException("Business cash flow widget data is missing"))
    }

    override fun displayLoadingView(dashboardTileView: BusinessCashFlowTileView) {
        dashboardTileView.showLoadingState()
    }

    override fun displaySetupView(dashboardTileView: BusinessCashFlowTileView) {
        dashboardTileView.showSetUpState {
            startSettingsActivity()
        }
    }

    /**
     * Returns an id only for a BusinessProfile; a null state or any other profile type gives null.
     */
    private fun getCurrentProfileId(currentProfileState: ProfileState?): String? {
        return (currentProfileState as? BusinessProfile)?.id
    }

    /**
     * Each of the three handlers writes summaryItem before status and then refreshes, so the
     * refreshed view reads a matching item and status.
     */
    private fun handleError(throwable: Throwable? = null) {
        throwable?.let { Timber.e(it, "Could not show business cash flow widget data") }
        summaryItem = null
        status = DashboardTileStatus.ERROR
        forceRefreshContainer()
    }

    private fun handleNoEligibleAccounts() {
        summaryItem = null
        status = DashboardTileStatus.SET_UP
        forceRefreshContainer()
    }

    private fun handleSuccess(item: MonthlySummaryItem) {
        summaryItem = item
        status = DashboardTileStatus.LOADED
        forceRefreshContainer()
    }

    private fun observeAppProfileDeleted() {
        // Keeps at most one active collector, because fetchData calls this method on every run.
        if (profileDeletedJob?.isActive == true) return
        profileDeletedJob = scope.launch {
            appProfilesModel.appProfileDeletedFlow.collect {
                // Every emission on the deleted-profile flow invalidates the model's dashboard
                // widget cache, and the emitted value itself is ignored.
                businessCashFlowModel.invalidateDashboardWidgetCache()
            }
        }
    }

    private fun startSettingsActivity() {
        trackInteraction(containerPosition, DashboardTilesAnalytics.BaseTileState.EMPTY)
        activity?.let { baseActivity ->
            val businessProfile = (currentProfileState as? BusinessProfile)
                .takeIf { it?.accounts?.isEmpty() == true }
            val intent = if (businessProfile == null) {
                baseActivity.uiAppComponent.businessCashFlowNav.createSettingsIntent(navigatedFromDashboardWidget = true)
            } else {
                baseActivity.uiAppComponent.businessCashFlowNav.createSummaryIntent()
            }
            baseActivity.startActivityWithAuthenticationCheck(intent)
        }
    }

    private fun startSummaryActivity() {
        // Reports the click as ERROR while the tile is in the error state and as ACTIVE otherwise.
        val tileState = if (status == DashboardTileStatus.ERROR) {
            DashboardTilesAnalytics.BaseTileState.ERROR
        } else {
            DashboardTilesAnalytics.BaseTileState.ACTIVE
        }
        trackInteraction(containerPosition, tileState)
        activity?.let { baseActivity ->
            baseActivity.startActivityWithAuthenticationCheck(
                baseActivity.uiAppComponent.businessCashFlowNav.createSummaryIntent()
            )
        }
    }

    private fun trackInteraction(tilePosition: Int, tileState: TileState) {
        analytics.trackDashboardTileInteractions(
            tilePageName = PAGE_NAME,
            interaction = INTERACTION_TILE_CLICK,
            tilePosition = tilePosition,
            tileClick = INTERACTION_TILE_CLICK,
            tileState = tileState
        )
    }

    override fun shouldFetchData(): Boolean = true
    override fun fetchData() {
        // Runs on every call, but starts a collector on the profile-deleted flow only when none is active.
        observeAppProfileDeleted()
        // The fetch is skipped while status is ERROR, so an errored tile is not refetched until
        // status changes, for example to LOADING in onLogOff. It is also skipped while an earlier
        // fetch is still active.
        if (status != DashboardTileStatus.ERROR && fetchDataJob?.isActive != true) {
            businessCashFlowModel.setOnboardingCompleted()
            // Exceptions thrown inside the fetch, including ones from the summary request, are
            // routed to handleError.
            fetchDataJob = scope.launch(CoroutineExceptionHandler { _, exception ->
                handleError(exception)
            }) {
                currentProfileState = appProfilesModel.getCurrentProfileState()

                // A personal profile ends the fetch without changing status or summaryItem.
                if (currentProfileState is ProfileState.PersonalProfile) return@launch

                // The current time in the Australia/Sydney zone is the reference date passed to
                // the summary request.
                val today = ZonedDateTime.now(ZoneId.of("Australia/Sydney"))
                val currentProfileId = getCurrentProfileId(currentProfileState)

                when (val result = businessCashFlowModel.getMonthlyCashFlowSummary(today, currentProfileId)) {
                    is BusinessCashFlowSummaryResult.ContainerSummaryResult.NoEligibleBusinessAccounts -> handleNoEligibleAccounts()
                    else -> {
                        (result as BusinessCashFlowSummaryResult.ContainerSummaryResult.Success).item?.let { handleSuccess(it) } ?: handleError(IllegalStateException("Missing business cash flow widget data"))
                    }
                }
            }
        }
    }

    override fun onLogOff() {
        super.onLogOff()
        // Cancelling the job and resetting status to LOADING stops either the ERROR guard or a
        // still-active job from blocking the next fetchData.
        fetchDataJob?.cancel()
        status = DashboardTileStatus.LOADING
    }

    override fun getDashboardAnalyticsPageName(): String = PAGE_NAME
    override fun getTileNameForCustomisationDialog(): Int? = R.string.business_cash_flow_customisation_title
    override fun isEligible(dashboardContainerType: DashboardContainerType): Single<ContainerEligibility> {
        // A non-Success accounts result makes the tile ineligible instead of failing the Single.
        return accountsModel.loadAccounts().flatMap { result ->
            val isEligible = if (result is AccountsRequestResult.Success) {
                eligibilityChecker.isFavouritesTileEligible(result.accounts)
            } else false
            Single.just(ContainerEligibility(dashboardContainerType, isEligible))
        }
    }

    override fun isFeatureEnabled(): Boolean = businessCashFlowSwitch.isBusinessCashFlowEnabled()
}
