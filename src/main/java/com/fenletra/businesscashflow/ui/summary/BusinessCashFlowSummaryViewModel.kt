/*
 * Runs the business cash flow summary screen. On creation it records a page view, settles whether
 * to show feedback, checks the current profile, and then shows either a set-up state or summary
 * data from a use case chosen by the selected summary type. UI events come in through onUiEvent
 * and go to handlers that either edit the Success state (selection, hidden banners, navigation
 * targets) or reload data. Navigation is a navigationState inside Success, which is cleared again
 * by NavigationCompleted. The handlers share the mutable fields selectedSummaryType,
 * trackPeriodChange and showFeedback, and loadData reads selectedSummaryType at the moment it is
 * called.
 */
package com.fenletra.businesscashflow.ui.summary

import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailNavigation
import com.fenletra.businesscashflow.ui.summary.usecase.BusinessCashFlowSummaryResult
import com.fenletra.businesscashflow.ui.summary.usecase.BusinessCashFlowSummaryUseCase
import com.fenletra.businesscashflow.ui.summary.usecase.BusinessCashFlowSummaryUseCaseProvider
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowCoachMessagePreference
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowFeedbackPreference
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in Loading, and the init block moves it on once the profile check finishes.
 */
class BusinessCashFlowSummaryViewModel @Inject constructor(
    private val bcfSummaryUseCaseProvider: BusinessCashFlowSummaryUseCaseProvider,
    private val analytics: BusinessCashFlowSummaryAnalytics,
    businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val feedbackPreference: BusinessCashFlowFeedbackPreference,
    private val businessCashFlowCoachMessagePreference: BusinessCashFlowCoachMessagePreference,
    private val appProfilesModel: AppProfilesModel,
    private val businessCashFlowCoachFlag: BusinessCashFlowCoachFlag
) : BaseStateViewModel<BusinessCashFlowSummaryContract.ViewState, BusinessCashFlowSummaryContract.UiEvent>(
    BusinessCashFlowSummaryContract.ViewState.Loading
) {
    /**
     * True if either the weekly or the quarterly switch is on. It is read once at construction, so
     * a switch that changes later has no effect on this instance.
     */
    private val isTimePeriodFeatureEnabled: Boolean =
        businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled()
                || businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()

    /**
     * Defaults to MONTHLY and is changed only by onSummaryTypeSelected, which then reloads data.
     */
    private var selectedSummaryType = BusinessCashFlowSummaryContract.SummaryType.MONTHLY

    /**
     * Built during construction, while selectedSummaryType is still MONTHLY, so the list is
     * WEEKLY, MONTHLY, QUARTERLY. It stays fixed afterwards even when selectedSummaryType changes.
     * It relies on selectedSummaryType being declared above it.
     */
    private val availableSummaryTypes = if (isTimePeriodFeatureEnabled) {
        persistentListOf(
            BusinessCashFlowSummaryContract.SummaryType.WEEKLY,
            selectedSummaryType,
            BusinessCashFlowSummaryContract.SummaryType.QUARTERLY
        )
    } else {
        // With the feature off, every Success state carries an empty list of summary types.
        persistentListOf()
    }

    /**
     * Used only when the feature is off, so that the change-period event is sent once per view
     * model.
     */
    private var trackPeriodChange = true
    /**
     * Set once in initialise and copied into each Success state that onSummaryDataSuccess builds.
     */
    private var showFeedback = false

    /**
     * Handler for the loadData coroutine, so a thrown failure ends in the logged Error state
     * rather than leaving Loading on screen.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            onError(exception)
        }

    /**
     * Asked again on each loadData, so a change of summary type picks the matching use case.
     */
    private fun getBcfSummaryUseCase(): BusinessCashFlowSummaryUseCase {
        return bcfSummaryUseCaseProvider.getUseCase(selectedSummaryType)
    }

    /**
     * Analytics get the type name only when the feature is on; legacy events are sent with null.
     */
    private fun getSelectedSummaryTypeName() =
        if (isTimePeriodFeatureEnabled) {
            selectedSummaryType.name
        } else {
            null
        }

    init {
        // This handler covers failures in initialise and in the profile lookup. loadData starts
        // its own coroutine in viewModelScope, and that coroutine has its own handler.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable, "Error retrieving current profile")
            updateViewState {
                BusinessCashFlowSummaryContract.ViewState.Error
            }
        }) {
            initialise()
            // If the profile is not ready, the set-up state is shown and no data is loaded.
            when (isBusinessProfileSetUp()) {
                false -> updateViewState { BusinessCashFlowSummaryContract.ViewState.BusinessProfileSetUp }
                true -> loadData()
            }
        }
    }

    private fun initialise() {
        // The page view is tracked before the profile check, so it is recorded even when the
        // set-up or error state follows.
        analytics.trackBusinessCashFlowSummaryPage(getSelectedSummaryTypeName())
        // With the feature on, feedback is never shown and the visit count is left alone.
        showFeedback = if (isTimePeriodFeatureEnabled) {
            false
        } else {
            // The visit is counted before the preference is asked, so the current visit counts
            // towards the decision.
            feedbackPreference.incrementNumberOfVisits()
            feedbackPreference.shouldShowSummaryFeedback()
        }
    }

    private suspend fun isBusinessProfileSetUp(): Boolean {
        // A business profile with at least one account, or no profile at all, goes on to load
        // data. A business profile with no accounts, or any other state, shows set-up.
        return when (val profileState = appProfilesModel.getCurrentProfileState()) {
            is BusinessProfile -> profileState.accounts.isNotEmpty()
            is ProfileState.NoProfile -> true
            else -> false
        }
    }

    /**
     * The optional key restores the previous selection after a reload; with no key, the newest
     * item is selected.
     */
    private fun loadData(lastSelectedSummaryItemKey: String? = null) {
        // Loading is shown before the fetch, so the screen leaves any earlier Success or Error
        // state while the request runs.
        updateViewState { BusinessCashFlowSummaryContract.ViewState.Loading }
        viewModelScope.launch(exceptionHandler) {
            // Each result is turned into a view state here, and the analytics for that outcome are
            // sent along the way.
            val viewState = when (val result = getBcfSummaryUseCase().getSummaryData()) {
                BusinessCashFlowSummaryResult.Error -> onError()
                BusinessCashFlowSummaryResult.NoEligibleBusinessAccountsError -> onNoEligibleBusinessAccountsError()
                is BusinessCashFlowSummaryResult.Success -> onSummaryDataSuccess(
                    result,
                    lastSelectedSummaryItemKey
                )
            }
            // Only one state update is made once the result has been mapped.
            updateViewState { viewState }
        }
    }

    /**
     * Public because exceptionHandler calls it. It logs the throwable, tracks the error page and
     * sets Error directly.
     */
    fun onError(throwable: Throwable) {
        Timber.e(throwable, "Error loading business cash flow summary data")
        analytics.trackBusinessCashFlowSummaryErrorPage(getSelectedSummaryTypeName())
        updateViewState { BusinessCashFlowSummaryContract.ViewState.Error }
    }

    /**
     * Returns the state instead of setting it, so loadData can make one update; there is no
     * throwable to log.
     */
    private fun onError(): BusinessCashFlowSummaryContract.ViewState {
        analytics.trackBusinessCashFlowSummaryErrorPage(getSelectedSummaryTypeName())
        return BusinessCashFlowSummaryContract.ViewState.Error
    }

    private fun onNoEligibleBusinessAccountsError(): BusinessCashFlowSummaryContract.ViewState {
        // A missing eligible account is tracked as the empty-state page, not as an error.
        analytics.trackBusinessCashFlowEmptyStatePage()
        return BusinessCashFlowSummaryContract.ViewState.NoAccounts
    }

    private fun onSummaryDataSuccess(
        result: BusinessCashFlowSummaryResult.Success,
        lastSelectedSummaryItemKey: String?
    ): BusinessCashFlowSummaryContract.ViewState {
        // Finds the last item whose key matches, otherwise falls back to the last item. For keys
        // [a, b, c], key b selects b, while key z or a null key selects c. An empty list makes
        // last() throw, and exceptionHandler turns that into Error.
        val selectedSummaryItem = (lastSelectedSummaryItemKey?.let { key ->
            result.summaryItems.lastOrNull { it.key == key }
        } ?: result.summaryItems.last())
        // The coach flag and the coach message preference are read on each load, so a reload picks
        // up their current values.
        return BusinessCashFlowSummaryContract.ViewState.Success(
            availableSummaryTypes = availableSummaryTypes,
            selectedSummaryType = selectedSummaryType,
            selectedSummaryItem = selectedSummaryItem,
            summaryData = result.summaryItems.toImmutableList(),
            helpItems = result.helpItems.toImmutableList(),
            showFeedback = showFeedback,
            showBusinessCashFlowCoach = businessCashFlowCoachFlag.variation(),
            showBusinessCashFlowCoachMessage = businessCashFlowCoachMessagePreference.shouldShowCashFlowCoachMessage(),
        )
    }

    private fun onSummaryPeriodSelected(selectedSummaryItem: SummaryDataItem) {
        // Ignored unless the current state is Success.
        val success = viewState.value as? BusinessCashFlowSummaryContract.ViewState.Success
        // Comparison uses SummaryDataItem equality; choosing the same item again changes nothing
        // and tracks nothing.
        success?.let { viewState ->
            if (viewState.selectedSummaryItem == selectedSummaryItem) {
                // selection unchanged
                return
            }
            Timber.d("onSummaryPeriodSelected ${selectedSummaryItem.dateLabel}")
            updateViewState {
                viewState.copy(selectedSummaryItem = selectedSummaryItem)
            }
            // Tracked only after a real change of selection.
            trackPeriodChange()
        }
    }

    private fun onSummaryTypeSelected(summaryType: BusinessCashFlowSummaryContract.SummaryType) {
        // Choosing the type already selected does not reload.
        if (selectedSummaryType == summaryType) {
            return
        }

        // Must be set before loadData, because getBcfSummaryUseCase reads it. No key is passed, so
        // the selection moves to the last item of the new data.
        selectedSummaryType = summaryType
        loadData()
    }

    private fun trackPeriodChange() {
        // With the feature on, every change is tracked along with the type name.
        if (isTimePeriodFeatureEnabled) {
            analytics.trackBusinessCashFlowChangePeriodClicked(getSelectedSummaryTypeName())
        } else {
            if (trackPeriodChange) {
                // The flag is cleared before the call, so only the first change per view model is
                // tracked.
                trackPeriodChange = false
                analytics.trackBusinessCashFlowChangePeriodClicked()
            }
        }
    }

    private fun onNavigationResultReturned(navigationResult: BusinessCashFlowSummaryContract.NavigationResult) {
        // A period-detail result gives its own key; otherwise the key of the current selection in
        // Success is used, or null outside Success.
        val summaryItemKey =
            (navigationResult as? BusinessCashFlowSummaryContract.NavigationResult.PeriodDetail)?.summaryItemKey
                ?: (viewState.value as? BusinessCashFlowSummaryContract.ViewState.Success)?.selectedSummaryItem?.key

        // Only the flag that matches the result type decides whether data is stale.
        val dataChanged = when (navigationResult) {
            is BusinessCashFlowSummaryContract.NavigationResult.BusinessCashFlowSettings -> navigationResult.settingsUpdated
            is BusinessCashFlowSummaryContract.NavigationResult.PeriodDetail -> navigationResult.transactionUpdated
        }
        if (dataChanged) {
            // On a reload, the chosen key restores the selection in onSummaryDataSuccess.
            loadData(summaryItemKey)
        } else if (summaryItemKey != null) {
            // Without a reload, the item is looked up in the current data with the same
            // last-match-or-last rule, then selected. Nothing happens if it is already selected.
            val successViewState = viewState.value as? BusinessCashFlowSummaryContract.ViewState.Success
            val item = successViewState?.summaryData?.let { items ->
                items.lastOrNull { it.key == summaryItemKey } ?: items.last()
            }
            if (item != null) {
                onSummaryPeriodSelected(item)
            }
        }
    }

    override fun onUiEvent(uiEvent: BusinessCashFlowSummaryContract.UiEvent) {
        // Each event goes to one handler; most of them only change Success state.
        when (uiEvent) {
            BusinessCashFlowSummaryContract.UiEvent.ShowHelpSelected ->
                onShowHelpSelected()
            is BusinessCashFlowSummaryContract.UiEvent.HelpSummaryItemSelected ->
                onHelpSummaryItemSelected(uiEvent.helpItem)
            is BusinessCashFlowSummaryContract.UiEvent.SummaryDataItemSelected ->
                onSummaryPeriodSelected(uiEvent.summaryDataItem)
            BusinessCashFlowSummaryContract.UiEvent.ShowDisclaimerSelected ->
                onShowDisclaimerSelected()
            is BusinessCashFlowSummaryContract.UiEvent.PeriodDetailSelected ->
                onPeriodDetailSelected(uiEvent.summaryDataItem, uiEvent.periodDetailsType)
            is BusinessCashFlowSummaryContract.UiEvent.SummaryTypeSelected ->
                onSummaryTypeSelected(uiEvent.summaryType)
            is BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMenuClicked ->
                onBusinessCashFlowCoachMenuClicked()
            // Dismissing hides feedback for the current state only, and no preference is written
            // here.
            BusinessCashFlowSummaryContract.UiEvent.FeedbackDismissed -> {
                updateSuccessViewState {
                    it.copy(showFeedback = false)
                }
            }
            // The screen sends this once it has acted on navigationState, so the same navigation
            // is not repeated.
            BusinessCashFlowSummaryContract.UiEvent.NavigationCompleted -> onNavigationCompleted()
            is BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMessageClicked -> onBusinessCashFlowCoachMessageClicked()
            is BusinessCashFlowSummaryContract.UiEvent.BusinessCashFlowCoachMessageDismissClicked -> onBusinessCashFlowCoachMessageDismissClicked()
            is BusinessCashFlowSummaryContract.UiEvent.NavigationResultReturned -> onNavigationResultReturned(
                uiEvent.navigationResult
            )
        }
    }

    /**
     * The coach menu and the coach message both open the coach; only the analytics event is
     * different.
     */
    private fun onBusinessCashFlowCoachMenuClicked() {
        analytics.trackBusinessCashFlowCoachMenuClicked()
        updateSuccessViewState {
            it.copy(navigationState = BusinessCashFlowSummaryContract.NavigationState.BusinessCashFlowCoach)
        }
    }

    private fun onBusinessCashFlowCoachMessageClicked() {
        analytics.trackBusinessCashFlowCoachMessageClicked()
        updateSuccessViewState {
            it.copy(navigationState = BusinessCashFlowSummaryContract.NavigationState.BusinessCashFlowCoach)
        }
    }

    private fun onBusinessCashFlowCoachMessageDismissClicked() {
        // The dismissal is stored in the preference so later loads read it, and the current state
        // hides the message straight away.
        businessCashFlowCoachMessagePreference.onCashFlowCoachMessageDismissed()
        updateSuccessViewState {
            it.copy(showBusinessCashFlowCoachMessage = false)
        }
    }

    // region Navigation callbacks
    private fun onHelpSummaryItemSelected(helpItem: HelpSummaryItem) {
        // Tracks the item's analytics tag, then opens the item's own link.
        analytics.trackBusinessCashFlowHelpSectionItemClicked(helpItem.analyticsTag)
        updateSuccessViewState {
            it.copy(navigationState = BusinessCashFlowSummaryContract.NavigationState.Link(helpItem.link))
        }
    }

    private fun onNavigationCompleted() {
        // Works on any state, not only Success, through the state's own reset.
        updateViewState { it.resetNavigationState() }
    }

    private fun onPeriodDetailSelected(summaryDataItem: SummaryDataItem, periodDetailsType: PeriodDetailType) {
        // Uses the item key and the detail type; the last two parameters are passed as null.
        updateSuccessViewState {
            it.copy(
                navigationState = BusinessCashFlowSummaryContract.NavigationState.PeriodDetail(
                    params = BusinessCashFlowPeriodDetailNavigation.PeriodDetailParams(
                        summaryDataItem.key,
                        periodDetailsType.type,
                        null,
                        null
                    )
                )
            )
        }
        // Tracked after the navigation state is set, with the type name when the feature is on.
        analytics.trackBusinessCashFlowSummaryTotalsClicked(
            periodDetailsType.type,
            getSelectedSummaryTypeName()
        )
    }

    private fun onShowDisclaimerSelected() {
        // Tracks the click, then sets the disclaimer as the navigation target.
        analytics.trackBusinessCashFlowDisclaimerClicked()
        updateSuccessViewState {
            it.copy(
                navigationState = BusinessCashFlowSummaryContract.NavigationState.Disclaimer
            )
        }
    }

    private fun onShowHelpSelected() {
        // Opens a fixed external help link rather than a screen in the app.
        analytics.trackBusinessCashFlowHelpClicked()
        updateSuccessViewState {
            it.copy(
                navigationState = BusinessCashFlowSummaryContract.NavigationState.Link(
                    "https://www.bank.example/business/support/managing-your-cash-flow.html?ei=CA",
                )
            )
        }
    }

    /**
     * Applies the modifier only when the state is Success. Otherwise the state is returned
     * unchanged, so events that arrive during Loading or Error are dropped.
     */
    private fun updateSuccessViewState(stateModifier: (BusinessCashFlowSummaryContract.ViewState.Success) -> BusinessCashFlowSummaryContract.ViewState.Success) {
        updateViewState { viewState ->
            viewState.let { (it as? BusinessCashFlowSummaryContract.ViewState.Success)?.let(stateModifier) } ?: viewState
        }
    }
    // endregion
}
