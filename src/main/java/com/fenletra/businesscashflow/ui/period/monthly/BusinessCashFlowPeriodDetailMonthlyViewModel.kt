/*
 * Loads per-period money-in or money-out details for the current business profile and publishes
 * them as view states for a monthly pager screen. The constructor reads the summary key, type and
 * date range from saved state, fetches once, then keeps collecting host events that trigger a
 * refetch, a refresh, back navigation or the no-eligible-accounts state. Page-selection events
 * update the selected period key, so a later fetch re-selects the same period. The lateinit fields
 * used by fetchData are assigned only when all four saved-state values are present.
 */
package com.fenletra.businesscashflow.ui.period.monthly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.BusinessPeriodDetailsResult
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailContract.HostEvent
import com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyContract.ViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

/**
 * The host event flow is collected for the whole lifetime of the view model. The saved state
 * handle is read only during initialisation.
 */
class BusinessCashFlowPeriodDetailMonthlyViewModel @Inject constructor(
    private val model: BusinessPeriodDetailsModel,
    private val appProfilesModel: AppProfilesModel,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val analytics: BusinessCashFlowPeriodDetailAnalytics,
    hostEventFlow: SharedFlow<@JvmSuppressWildcards HostEvent>,
    savedStateHandle: SavedStateHandle,
) : BaseStateViewModel<BusinessCashFlowPeriodDetailMonthlyContract.ViewState, BusinessCashFlowPeriodDetailMonthlyContract.UiEvent>(
    initialState = BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Loading
) {
    /**
     * Set to true by refreshData and never cleared. It is passed into every Success state, and it
     * decides whether back navigation emits RefreshSummaryData.
     */
    private var userUpdatedExclusionToggle = false
    /**
     * Together with trackPeriodChange, this gates the period-click analytics event. The first
     * OnPageSelected only clears this flag.
     */
    private var firstLoad = true
    /**
     * Re-armed by each onStart and consumed by the first tracked page change, so at most one click
     * event is sent per start.
     */
    private var trackPeriodChange = true
    private lateinit var selectedSummaryKey: String
    /**
     * Replaced on every successful fetch by the index of the selected key. This can be -1 when no
     * period matches.
     */
    private var lastSelectedPosition: Int = 12
    private lateinit var fromDate: ZonedDateTime
    private lateinit var moneyType: String
    private lateinit var toDate: ZonedDateTime
    /**
     * Holds the last successful result and stays empty until one arrives. OnPageSelected reads it
     * through getOrNull, so an out-of-range position leaves the selected key unchanged.
     */
    private var data: List<BusinessMoneyPeriodData> = emptyList()

    init {
        val summaryKey = savedStateHandle.get<String>("summaryKey")
        val type = savedStateHandle.get<String>("type")
        val from = savedStateHandle.get<ZonedDateTime>("fromDate")
        val to = savedStateHandle.get<ZonedDateTime>("toDate")

        // Empty strings count as missing, which sends the screen to Error without fetching or
        // listening to host events.
        if (!summaryKey.isNullOrEmpty() && !type.isNullOrEmpty() && from != null && to != null) {
            selectedSummaryKey = summaryKey
            moneyType = type
            fromDate = from
            toDate = to

            fetchData()

            // The handler only logs. An exception ends the collection, so later host events are
            // then ignored.
            viewModelScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    Timber.w(exception)
                }
            ) {
                hostEventFlow.collect { event ->
                    when (event) {
                        is HostEvent.OnRefreshData -> refreshData()
                        is HostEvent.OnFetchData -> fetchData()
                        is HostEvent.OnNavigateBack -> onNavigateBack()
                        is HostEvent.OnNoEligibleAccountsSelected -> {
                            // Switches state directly without fetching any data.
                            updateViewState {
                                ViewState.NoEligibleBusinessAccountsSelected
                            }
                        }
                    }
                }
            }
        } else {
            updateViewState { BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Error }
            Timber.w("selectedSummaryKey, moneyType, fromDate, toDate are required in business cash flow money in/out screen")
        }
    }

    override fun onUiEvent(uiEvent: BusinessCashFlowPeriodDetailMonthlyContract.UiEvent) {
        when (uiEvent) {
            is BusinessCashFlowPeriodDetailMonthlyContract.UiEvent.OnPageSelected -> {
                // Tracking runs before the position is stored, so the first page event after
                // construction is never reported.
                trackPeriodChange()
                lastSelectedPosition = uiEvent.position
                val newSelectedPeriod = data.getOrNull(lastSelectedPosition)
                // The key changes only when the new position maps to a period. The next fetch then
                // selects this period by matching its string form.
                newSelectedPeriod?.period?.toString()?.let {
                    selectedSummaryKey = it
                }
            }

            BusinessCashFlowPeriodDetailMonthlyContract.UiEvent.OnStart -> {
                onStart()
            }

            BusinessCashFlowPeriodDetailMonthlyContract.UiEvent.OnBusinessProfileAccountsUpdated -> {
                onBusinessProfileAccountsUpdated()
            }

            BusinessCashFlowPeriodDetailMonthlyContract.UiEvent.NavigatedToSetUpBusinessProfileAccounts -> {
                // Reset view state once the navigation has been handled
                updateViewState { BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Loading }

            }
        }
    }

    private fun fetchData() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                updateViewState { BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Error }
                Timber.w(exception)
            }
        ) {
            model.invalidateCache()
            val result =
                if (moneyType != "MONEY_IN_TYPE") {
                    model.getMoneyOutDetails(
                        selectedSummaryKey,
                        fromDate,
                        toDate,
                        getCurrentProfileId(),
                        shouldIncludeCategory(),
                    )
                } else {

                    model.getMoneyInDetails(
                        selectedSummaryKey,
                        fromDate,
                        toDate,
                        getCurrentProfileId(),
                        shouldIncludeCategory(),
                    )
                }

            when (result) {
                is BusinessPeriodDetailsResult.Success -> {
                    data = result.items
                    // For example, if the key matches the third returned period, the index is 2.
                    // If no period matches, -1 is passed into the Success state.
                    lastSelectedPosition = getSelectedPeriodIndex(data, selectedSummaryKey)
                    updateViewState {
                        ViewState.Success(data, lastSelectedPosition, userUpdatedExclusionToggle)
                    }
                }

                is BusinessPeriodDetailsResult.NoEligibleBusinessAccountsError -> {
                    // Runs inside the same coroutine because it suspends to read the profile
                    // state.
                    onNoEligibleBusinessAccountsError()
                }
            }
        }
    }


    /**
     * Returns null when the current profile is not a BusinessProfile, and the request is still
     * made with that null id.
     */
    private suspend fun getCurrentProfileId(): String? {
        val currentProfile = appProfilesModel.getCurrentProfileState()
        return (currentProfile as? BusinessProfile)?.id
    }

    private fun getSelectedPeriodIndex(
        periods: List<BusinessMoneyPeriodData>,
        selectedPeriod: String,
    ): Int = periods.indexOfFirst { it.period.toString() == selectedPeriod }

    private fun onBusinessProfileAccountsUpdated() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Failed to get current profile state")
                updateViewState { ViewState.Error }
            }
        ) {
            val updatedProfileState = appProfilesModel.getCurrentProfileState()

            // Only a business profile that has at least one account leads to a retry. Every other
            // profile state makes the screen leave.
            if (updatedProfileState is BusinessProfile && updatedProfileState.accounts.isNotEmpty()) {
                // Profile accounts are not empty - set up completed, try fetch data again
                fetchData()
            } else {
                // Not a business profile or it has no accounts, go back
                updateViewState { ViewState.NavigateBack }
            }
        }
    }

    private fun onNavigateBack() {
        // The summary screen is asked to reload only if a refresh happened during this visit.
        if (userUpdatedExclusionToggle) {
            updateViewState {
                ViewState.RefreshSummaryData
            }
        }

        model.invalidateCache()
    }

    private suspend fun onNoEligibleBusinessAccountsError() {
        val currentProfile = appProfilesModel.getCurrentProfileState()
        // Only a business profile with no accounts at all is sent to account setup. A business
        // profile whose accounts are all ineligible, or a non-business profile, gets the error
        // state instead.
        val viewState = if (currentProfile is BusinessProfile && currentProfile.accounts.isEmpty()) {
            ViewState.SetUpBusinessProfileAccounts
        } else {
            ViewState.NoEligibleBusinessAccountsError
        }

        updateViewState { viewState }
    }

    private fun onStart() {
        trackPeriodChange = true
        // The guard is needed because moneyType stays unassigned when the saved state was
        // incomplete.
        if (::moneyType.isInitialized) {
            analytics.trackBusinessCashFlowPeriodDetailPage(moneyType)
        }
    }

    private fun refreshData() {
        // Marks the summary as stale for back navigation and shows Loading until the new fetch
        // finishes.
        userUpdatedExclusionToggle = true
        updateViewState { BusinessCashFlowPeriodDetailMonthlyContract.ViewState.Loading }
        fetchData()
    }

    /**
     * Returns true when categorisation is enabled and null otherwise, never false.
     */
    private fun shouldIncludeCategory(): Boolean? =
        true.takeIf { businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled() }

    private fun trackPeriodChange() {
        // Traced example: the first page event only clears firstLoad. The second one sends a click
        // and disarms the flag. Further events send nothing until onStart re-arms it.
        if (!firstLoad && trackPeriodChange) {
            trackPeriodChange = false
            analytics.trackBusinessCashFlowPeriodClicked(moneyType)
        }
        firstLoad = false
    }

}
