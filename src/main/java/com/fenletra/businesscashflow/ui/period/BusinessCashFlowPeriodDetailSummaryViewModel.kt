/*
 * View model for a money-in or money-out period detail summary screen. At start it reads its
 * navigation arguments from the SavedStateHandle and checks the current profile. It then fetches
 * the period summary through a use case picked by summary type, and turns the result into bar
 * chart items plus one selected item. UI events move the selection, react to results returned from
 * the settings and receipt screens by reloading, and set navigation states. initialiseData must
 * succeed before loadData runs, because the lateinit key and type fields are only assigned there.
 */
package com.fenletra.businesscashflow.ui.period

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.businesscashflow.ui.model.PeriodDetailSummaryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailSummaryResult
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailSummaryUseCase
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailSummaryUseCaseProvider
import com.fenletra.businesscashflow.ui.summary.BusinessCashFlowSummaryContract
import com.fenletra.businesscashflow.ui.utils.view.VerticalListBarChartItemData
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.ZonedDateTime

class BusinessCashFlowPeriodDetailSummaryViewModel @Inject constructor(
    private val bcfPeriodDetailSummaryUseCaseProvider: BusinessCashFlowPeriodDetailSummaryUseCaseProvider,
    private val bcfPeriodDetailsModel: BusinessPeriodDetailsModel,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val bcfPeriodDetailAnalytics: BusinessCashFlowPeriodDetailAnalytics,
    private val appProfilesModel: AppProfilesModel,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<BusinessCashFlowPeriodDetailSummaryContract.ViewState, BusinessCashFlowPeriodDetailSummaryContract.UiEvent>(
    BusinessCashFlowPeriodDetailSummaryContract.ViewState(true)
) {

    /**
     * Assigned only by initialiseData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var periodDetailKey: String
    /**
     * Starts as the incoming key and then follows the user's bar selection; it is handed back to
     * the caller on back navigation.
     */
    private lateinit var selectedSummaryMonthKey: String

    private lateinit var periodDetailType: PeriodDetailType
    /**
     * Cleared after the first no-eligible-accounts result, so only that first result redirects to
     * settings.
     */
    private var navigatedFromDeepLink = false

    private var summaryFromDate: ZonedDateTime? = null
    private var summaryToDate: ZonedDateTime? = null
    /**
     * Becomes true once any receipt reports a change and never resets; it is reported back on back
     * navigation.
     */
    private var transactionUpdated = false
    /**
     * Makes the period-click analytics event fire at most once for the life of this view model.
     */
    private var trackPeriodChange = true
    /**
     * Evaluated once at construction, so later switch changes are not picked up; it is true when
     * either weekly or quarterly periods are enabled.
     */
    private val isTimePeriodFeatureEnabled: Boolean =
        businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled() ||
                businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()


    /**
     * Nothing in this class reassigns it, so the use case is always looked up for MONTHLY.
     */
    private var selectedSummaryType: BusinessCashFlowSummaryContract.SummaryType =
        BusinessCashFlowSummaryContract.SummaryType.MONTHLY

    /**
     * Kotlin initialises properties in declaration order, so this must stay below
     * isTimePeriodFeatureEnabled; above it, the flag would still read false and the list would be
     * empty.
     */
    private val availableSummaryTypes: PersistentList<BusinessCashFlowSummaryContract.SummaryType> =
        buildAvailableSummaryTypes()

    /**
     * Catches anything thrown in coroutines launched with it, including an empty summary list in
     * handleSuccess, logs it, and shows the generic error content.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        onError()
    }

    init {
        // Argument parsing runs inside the coroutine, so an exception from it also goes to
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            if (!initialiseData(savedStateHandle)) {
                onError()
                return@launch
            }
            // Only reached with valid arguments; an unset business profile sends the user to
            // set-up instead of loading.
            if (isBusinessProfileSetUp()) {
                loadData()
            } else {
                onBusinessProfileNoSetUp()
            }
        }
    }


    /**
     * Dispatches each contract event to its handler; the when covers all four event types.
     */
    override fun onUiEvent(uiEvent: BusinessCashFlowPeriodDetailSummaryContract.UiEvent) = when (uiEvent) {
        is BusinessCashFlowPeriodDetailSummaryContract.UiEvent.PeriodDetailSummaryItemSelected -> {
            onDetailPeriodSelected(uiEvent.selectedKey)
        }
        is BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigationResultReturned -> {
            onNavigationResult(uiEvent.navigationResult)
        }
        is BusinessCashFlowPeriodDetailSummaryContract.UiEvent.Navigated -> {
            onResetNavigationState()
        }
        is BusinessCashFlowPeriodDetailSummaryContract.UiEvent.NavigateBackSelected -> {
            onNavigateBackSelected()
        }
    }

    /**
     * Example: weekly on and quarterly off gives [WEEKLY, MONTHLY]. Both off gives an empty list,
     * even though MONTHLY is still the selected type.
     */
    private fun buildAvailableSummaryTypes(): PersistentList<BusinessCashFlowSummaryContract.SummaryType> {
        return if (isTimePeriodFeatureEnabled) {
            buildList {
                if (businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled()) {
                    add(BusinessCashFlowSummaryContract.SummaryType.WEEKLY)
                }
                add(BusinessCashFlowSummaryContract.SummaryType.MONTHLY)
                if (businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()) {
                    add(BusinessCashFlowSummaryContract.SummaryType.QUARTERLY)
                }
            }.toPersistentList()
        } else {
            persistentListOf()
        }
    }

    /**
     * A selected bar reads as "amount description, label description"; an unselected bar reads as
     * its label description only.
     */
    private fun buildBarChartItemContentDescription(
        periodDetailSummaryDataItem: PeriodDetailSummaryDataItem,
        isSelected: Boolean
    ): String {
        return buildString {
            if (isSelected) {
                append(periodDetailSummaryDataItem.chartAmountContentDescription)
                append(", ")
            }
            append(periodDetailSummaryDataItem.chartLabelContentDescription)
        }
    }

    private fun getBcfPeriodDetailUseCase(): BusinessCashFlowPeriodDetailSummaryUseCase =
        bcfPeriodDetailSummaryUseCaseProvider.getUseCase(selectedSummaryType)

    /**
     * Accepts both the enum's own type string and the deep link spellings; any other value, null
     * included, gives null and makes initialiseData fail.
     */
    private fun getPeriodDetailType(type: String?): PeriodDetailType? = when (type) {
        PeriodDetailType.MONEY_IN.type, DEEPLINK_MONEY_TYPE_IN -> PeriodDetailType.MONEY_IN
        PeriodDetailType.MONEY_OUT.type, DEEPLINK_MONEY_TYPE_OUT -> PeriodDetailType.MONEY_OUT
        else -> null
    }

    private fun handleSuccess(
        result: BusinessCashFlowPeriodDetailSummaryResult.Success
    ) {
        // On a reload, the already-selected item's period key wins so the selection survives; on
        // the first load it falls back to the key from the arguments.
        val selectedKey = (viewState.value.content as? BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success)
            ?.selectedPeriodDetailSummaryItem
            ?.periodDetailKey
            ?: periodDetailKey

        // If no item matches, the first item is selected; an empty list makes first() throw, which
        // exceptionHandler turns into GenericError.
        val selectedItem =
            result.summaryItems.firstOrNull { item ->
                item.periodDetailKey == selectedKey
            } ?: result.summaryItems.first()

        // Items are matched across loads by periodDetailKey, but chart selection uses each item's
        // key, so both values are needed.
        val barChartItems = mapToBarChartItems(
            result.summaryItems,
            selectedItem.key
        )

        updateViewState {
            it.copy(
                isLoading = false,
                content = BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success(
                    availableSummaryTypes = availableSummaryTypes,
                    selectedSummaryType = selectedSummaryType,
                    periodDetailType = periodDetailType,
                    periodDetailSummaryItems = result.summaryItems.toImmutableList(),
                    barChartItems = barChartItems,
                    selectedPeriodDetailSummaryItem = selectedItem
                )
            )
        }
    }

    /**
     * Returns false when summaryKey is null or empty, or when the type is unrecognised. The dates
     * and the deep link flag are optional, and the deep link flag defaults to false.
     */
    private fun initialiseData(savedStateHandle: SavedStateHandle): Boolean {
        val periodKeyExtra: String? = savedStateHandle.get("summaryKey")
        val periodDetailType = getPeriodDetailType(
            savedStateHandle.get("type")
        )
        val fromDate = savedStateHandle.get<ZonedDateTime>("fromDate")
        val toDate = savedStateHandle.get<ZonedDateTime>("toDate")
        val fromDeepLinkExtra = savedStateHandle.get<Boolean>("fromDeepLink")

        if (periodKeyExtra.isNullOrEmpty() == true || periodDetailType == null) {
            return false
        }

        // Fields are only assigned after validation, so a failed parse leaves them uninitialised
        // and loadData is never reached.
        this.periodDetailKey = periodKeyExtra
        this.periodDetailType = periodDetailType
        this.summaryFromDate = fromDate
        this.summaryToDate = toDate
        this.navigatedFromDeepLink = fromDeepLinkExtra ?: false

        selectedSummaryMonthKey = periodKeyExtra
        updateViewState { it.copy(periodDetailType = periodDetailType) }
        // The page view is tracked once per successful initialisation, before any data loads.
        bcfPeriodDetailAnalytics.trackBusinessCashFlowPeriodDetailPage(periodDetailType.type)
        return true
    }

    // Having no profile at all counts as set up; a business profile needs at least one account.
    private suspend fun isBusinessProfileSetUp(): Boolean =
        when (val currentProfileState = appProfilesModel.getCurrentProfileState()) {
            is BusinessProfile -> currentProfileState.accounts.isNotEmpty()
            is ProfileState.NoProfile -> true
            else -> false
        }

    /**
     * Each call launches a separate coroutine, and its result is mapped to success, generic error
     * or the no-eligible-accounts handling.
     */
    private fun loadData() {
        viewModelScope.launch(exceptionHandler) {
            val bcfPeriodDetailUseCase = getBcfPeriodDetailUseCase()
            when (val result = bcfPeriodDetailUseCase.getPeriodDetailSummary(
                periodDetailKey,
                periodDetailType,
                summaryFromDate,
                summaryToDate
            )) {
                BusinessCashFlowPeriodDetailSummaryResult.Error -> onError()
                // Handled apart from Error because of the one-time settings redirect for deep link
                // entries.
                BusinessCashFlowPeriodDetailSummaryResult.NoEligibleBusinessAccountsError -> onNoEligibleBusinessAccountsError()
                is BusinessCashFlowPeriodDetailSummaryResult.Success -> handleSuccess(result)
            }
        }
    }

    /**
     * Marks as selected each bar whose key equals selectedKey; when keys are unique, exactly one
     * bar is selected.
     */
    private fun mapToBarChartItems(
        periodDetailSummaryItems: List<PeriodDetailSummaryDataItem>,
        selectedKey: String
    ): ImmutableList<VerticalListBarChartItemData> =
        periodDetailSummaryItems.map { summaryItem: PeriodDetailSummaryDataItem ->
            val isSelected = summaryItem.key == selectedKey
            VerticalListBarChartItemData(
                key = summaryItem.key,
                isSelected = isSelected,
                amount = VerticalListBarChartItemData.Amount(
                    value = summaryItem.amount,
                    label = summaryItem.chartAmountFormatted
                ),
                label = summaryItem.chartLabel,
                contentDescription = buildBarChartItemContentDescription(
                    summaryItem,
                    isSelected
                )
            )
        }.toImmutableList()

    /**
     * Sets only the navigation state and leaves the content untouched.
     */
    private fun onBusinessProfileNoSetUp() {
        updateViewState {
            it.copy(
                isLoading = false,
                navigationState = BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateToSetUpBusinessProfile
            )
        }
    }

    /**
     * Ignored unless Success content is showing, and tapping the already-selected bar does
     * nothing; selectedKey must be one of the item keys or first() throws.
     */
    private fun onDetailPeriodSelected(selectedKey: String) {
        (viewState.value.content as? BusinessCashFlowPeriodDetailSummaryContract.ContentState.Success)?.let { successState ->
            if (successState.selectedPeriodDetailSummaryItem.key != selectedKey) {
                val selectedItem =
                    successState.periodDetailSummaryItems.first { it.key == selectedKey }
                // Stores the item's period key, not its chart key, because the back navigation
                // result carries period keys.
                selectedSummaryMonthKey = selectedItem.periodDetailKey

                updateViewState {
                    it.copy(
                        content = successState.copy(
                            barChartItems = mapToBarChartItems(
                                successState.periodDetailSummaryItems,
                                selectedKey
                            ),
                            selectedPeriodDetailSummaryItem = selectedItem
                        )
                    )
                }
                // Called after the state update, so only a real selection change counts toward
                // analytics.
                trackPeriodChange()
            }
        }
    }

    /**
     * Keeps any pending navigation state and only replaces the content and loading flag.
     */
    private fun onError() {
        updateViewState {
            it.copy(
                isLoading = false,
                content = BusinessCashFlowPeriodDetailSummaryContract.ContentState.GenericError
            )
        }
    }

    /**
     * Passes the sticky transaction flag and the latest selected period key back to the previous
     * screen.
     */
    private fun onNavigateBackSelected() {
        updateViewState {
            it.copy(
                navigationState = BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateBack(
                    transactionUpdated,
                    selectedSummaryMonthKey
                )
            )
        }
    }

    private fun onNavigationResult(navigationResult: BusinessCashFlowPeriodDetailSummaryContract.NavigationResult) {
        when (navigationResult) {
            is BusinessCashFlowPeriodDetailSummaryContract.NavigationResult.BusinessCashFlowSettings -> onSettingsResult(
                navigationResult
            )
            is BusinessCashFlowPeriodDetailSummaryContract.NavigationResult.TransactionReceipt -> onTransactionReceiptResult(
                navigationResult
            )
        }
    }

    private fun onNoEligibleBusinessAccountsError() {
        // Example: the first deep link result with no eligible accounts navigates to settings. A
        // later reload with the same result shows error content instead, because the flag is
        // cleared here.
        if (navigatedFromDeepLink) {
            navigatedFromDeepLink = false
            updateViewState {
                it.copy(
                    isLoading = false,
                    navigationState = BusinessCashFlowPeriodDetailSummaryContract.NavigationState.NavigateToSettings
                )
            }
        } else {
            updateViewState {
                it.copy(
                    isLoading = false,
                    content = BusinessCashFlowPeriodDetailSummaryContract.ContentState.NoEligibleBusinessAccountsError
                )
            }
        }
    }

    /**
     * Clearing navigationState stops a consumed navigation from being emitted again; loading is
     * set back on while the next result is awaited.
     */
    private fun onResetNavigationState() {
        updateViewState { it.copy(isLoading = true, navigationState = null) }
    }

    /**
     * When the settings screen reports no change, the no-eligible-accounts error content is shown
     * instead of reloading.
     */
    private fun onSettingsResult(navigationResult: BusinessCashFlowPeriodDetailSummaryContract.NavigationResult.BusinessCashFlowSettings) {
        if (navigationResult.settingsUpdated) {
            reLoadData()
        } else {
            updateViewState {
                it.copy(
                    isLoading = false,
                    content = BusinessCashFlowPeriodDetailSummaryContract.ContentState.NoEligibleBusinessAccountsError
                )
            }
        }
    }

    /**
     * An unchanged receipt needs no reload, and the earlier value of transactionUpdated stays as
     * it was.
     */
    private fun onTransactionReceiptResult(navigationResult: BusinessCashFlowPeriodDetailSummaryContract.NavigationResult.TransactionReceipt) {
        if (navigationResult.transactionUpdated) {
            transactionUpdated = true
            reLoadData()
        }
    }

    /**
     * Shows loading and clears the period details model's cache before fetching again.
     */
    private fun reLoadData() {
        updateViewState { it.copy(isLoading = true) }
        bcfPeriodDetailsModel.invalidateCache()
        loadData()
    }

    /**
     * The flag is cleared before the event is sent, so repeated selections send at most one event.
     */
    private fun trackPeriodChange() {
        if (trackPeriodChange) {
            trackPeriodChange = false
            bcfPeriodDetailAnalytics.trackBusinessCashFlowPeriodClicked(periodDetailType.type)
        }
    }

    /**
     * Deep link spellings of the money type, accepted alongside the enum's own type strings in
     * getPeriodDetailType.
     */
    companion object {
        const val DEEPLINK_MONEY_TYPE_IN = "moneyin"
        const val DEEPLINK_MONEY_TYPE_OUT = "moneyout"
    }
}
