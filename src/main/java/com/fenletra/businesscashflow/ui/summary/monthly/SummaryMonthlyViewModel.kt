/*
 * Drives the monthly business cash flow summary screen. It loads the current profile, fetches a
 * window of summary data ending now in Sydney time along with help content, checks the month
 * count, and publishes a Loading, Success, Error, NoAccounts or SetUpBusinessProfileAccounts view
 * state. View intentions come in through onIntention. Each one reloads data, rewrites flags on the
 * current Success state, or fires a navigation event with an analytics call. The fields firstLoad,
 * trackPeriodChange and lastPositionSelected are shared by onViewCreated, onStart, onPeriodChange
 * and the load path, so period-change analytics depend on the order of those intentions.
 */
package com.fenletra.businesscashflow.ui.summary.monthly

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.api.flag.BusinessCashFlowCoachFlag
import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpContentSummaryResult
import com.fenletra.businesscashflow.business.summary.model.HelpSummaryItem
import com.fenletra.businesscashflow.business.summary.model.MonthlySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowMonthlyValidator
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.business.utils.ValidatorResult
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowCoachMessagePreference
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowFeedbackPreference
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowUtils
import com.fenletra.businesscashflow.ui.utils.ContextualMessagePreference
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The view model starts in Loading, and init starts a load as soon as it is constructed.
 */
internal class SummaryMonthlyViewModel @Inject constructor(
    dateProvider: DateProvider,
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val appProfilesModel: AppProfilesModel,
    private val analytics: BusinessCashFlowSummaryAnalytics,
    private val validator: BusinessCashFlowMonthlyValidator,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val feedbackPreference: BusinessCashFlowFeedbackPreference,
    private val contextualMessagePreference: ContextualMessagePreference,
    private val businessCashFlowCoachMessagePreference: BusinessCashFlowCoachMessagePreference,
    private val businessCashFlowCoachFlag: BusinessCashFlowCoachFlag
) : BaseViewModel<SummaryMonthlyContract.ViewState, SummaryMonthlyContract.Event, SummaryMonthlyContract.Intention>(
    SummaryMonthlyContract.ViewState.Loading
) {
    /**
     * Armed by onStart only when the time-period feature is off, and disarmed by
     * trackPeriodChange() after it sends one event, so each onStart allows at most one
     * period-change event on that path.
     */
    private var trackPeriodChange: Boolean = false
    /**
     * Computed once at construction, so every reload and every totals navigation reuse the same
     * window even if the view model outlives the day it was created on.
     */
    private val toDate = dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of("Australia/Sydney"))
    /**
     * Twelve months before toDate: for example, a toDate of 15 March 2021 gives 15 March 2020, a
     * range that touches 13 calendar months, which matches MONTHS_REQUIRED_EXPECTED.
     */
    private val fromDate = toDate.minusMonths(MONTHS_REQUIRED_PREVIOUS)
    /**
     * Fixed at construction. When neither switch is on it is null, and analytics then receives a
     * null tab name.
     */
    private val selectedTabType = if (isTimePeriodFeatureEnabled()) TabType.MONTHLY else null
    private var summaryHelpItems: List<HelpSummaryItem> = listOf()
    /**
     * Starts at 12, the last index of a 13-item list. OnPeriodChange updates it, and it is passed
     * back as periodSelected whenever a Success state is built or copied.
     */
    private var lastPositionSelected: Int = 12
    private var currentAppProfile: ProfileState = ProfileState.NoProfile
    /**
     * True until the first trackPeriodChange call clears it. It gates feedback visit counting and
     * keeps the first period selection out of analytics.
     */
    private var firstLoad = true

    /**
     * An uncaught exception in the coroutines launched by initialise or
     * onBusinessProfileAccountsUpdated becomes an Error state through showError.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, th -> showError(th, "Error loading business cash flow monthly summary data") }

    companion object {
        private const val MONTHS_REQUIRED_PREVIOUS = 12L
        private const val MONTHS_REQUIRED_EXPECTED = 13
    }

    init {
        // Loads with updateFromSettings false, so help content is fetched as well.
        initialise()
    }

    override fun onIntention(intention: SummaryMonthlyContract.Intention) {
        when (intention) {
            SummaryMonthlyContract.Intention.OnViewCreated -> onViewCreated()
            is SummaryMonthlyContract.Intention.ReloadData -> initialise(intention.updateFromSettings)
            SummaryMonthlyContract.Intention.OnDisclaimerClicked -> onDisclaimerSelected()
            is SummaryMonthlyContract.Intention.OnHelpSectionItemClicked -> onHelpSectionItemClicked(
                intention.link,
                intention.analyticsTag
            )
            SummaryMonthlyContract.Intention.OnContextualMessageClicked -> onContextualMessageClicked()
            SummaryMonthlyContract.Intention.OnContextualMessageCloseClicked -> onContextualMessageCloseClicked()
            SummaryMonthlyContract.Intention.OnBusinessProfileAccountsUpdated -> onBusinessProfileAccountsUpdated()
            is SummaryMonthlyContract.Intention.OnSummaryTotalsClicked -> onSummaryTotalsClicked(
                moneyType = intention.moneyType,
                summaryTabType = selectedTabType,
                selectedSummaryKey = intention.selectedSummaryKey,
                fromDate = fromDate,
                toDate = toDate
            )
            // Shows Loading while the user sets up accounts. A later
            // OnBusinessProfileAccountsUpdated then decides whether to reload or navigate back.
            SummaryMonthlyContract.Intention.NavigatedToSetUpBusinessProfileAccounts ->
                updateViewState { SummaryMonthlyContract.ViewState.Loading }
            SummaryMonthlyContract.Intention.OnBusinessCashFlowCoachMessageClicked -> onBusinessCashFlowCoachMessageClicked()
            SummaryMonthlyContract.Intention.OnBusinessCashFlowCoachMessageCloseClicked -> onBusinessCashFlowCoachMessageCloseClicked()
            SummaryMonthlyContract.Intention.OnStart -> onStart()
            is SummaryMonthlyContract.Intention.OnPeriodChange -> onPeriodChange(intention.position)
        }
    }

    /**
     * Builds display strings for each month. For a date in January 2021 the short label is "Jan"
     * and the full label is "January 2021", and the range string gets the year appended. Locale.US
     * is fixed, so month names do not follow the device locale.
     */
    private fun createSummaryDataItems(resultList: List<MonthlySummaryItem>) =
        resultList.map { sr ->
            val periodRange = sr.fromDate.dayOfMonth.toString() + " " + BusinessCashFlowUtils.getDisplayMonth(sr.fromDate) +
                " - " + sr.toDate.dayOfMonth.toString() + " " + BusinessCashFlowUtils.getDisplayMonth(sr.toDate)
            SummaryDataItem(
                sr.date.toString(),
                sr.date.month.getDisplayName(TextStyle.SHORT, Locale.US),
                // Format we expect is for example: "January 2021"
                sr.date.month.getDisplayName(TextStyle.FULL, Locale.US) + " " + sr.date.year,
                periodRange,
                periodRange + " " + sr.date.year,
                sr.incomings.total,
                sr.outgoings.total
            )
        }

    /**
     * Gives null for any state other than BusinessProfile, for example NoProfile.
     */
    private fun getCurrentProfileId() =
        (currentAppProfile as? BusinessProfile)?.id

    private suspend fun onNoEligibleBusinessAccountsError() {
        // Asks for the profile state again instead of using currentAppProfile. A business profile
        // with an empty account list leads to account setup, and every other state leads to
        // NoAccounts.
        val appProfileState = appProfilesModel.getCurrentProfileState()
        val noEligibleAccountsError = if ((appProfileState is BusinessProfile) && appProfileState.accounts.isEmpty()) {
            SummaryMonthlyContract.ViewState.SetUpBusinessProfileAccounts
        } else {
            SummaryMonthlyContract.ViewState.NoAccounts
        }
        updateViewState { noEligibleAccountsError }
    }

    private fun handleSuccess(resultList: List<MonthlySummaryItem>, updateFromSettings: Boolean) {
        // The validator compares the returned count with 13. On Error, the validator's message is
        // logged with a new IllegalStateException as the throwable, and the Error state is shown.
        when (
            val validation = validator.isValidMonthlyData(
                resultList.size,
                MONTHS_REQUIRED_EXPECTED
            )
        ) {
            is ValidatorResult.Success ->
                onValidationSuccess(resultList, updateFromSettings)
            is ValidatorResult.Error ->
                showError(IllegalStateException(), validation.msg)
        }
    }

    private fun initialise(updateFromSettings: Boolean = false) {
        // Set synchronously, so the view shows Loading before the coroutine runs.
        updateViewState { SummaryMonthlyContract.ViewState.Loading }
        viewModelScope.launch(exceptionHandler) {
            // Must be assigned before getCurrentProfileId() in the async block below, and before
            // shouldShowContextualMessage reads it in onValidationSuccess.
            currentAppProfile = appProfilesModel.getCurrentProfileState()
            // Started with async so the summary request overlaps the help content fetch, and it is
            // awaited only afterwards.
            val summaryItemsResponse = async { businessCashFlowModel.getMonthlyCashFlowSummary(fromDate, toDate, getCurrentProfileId()) }

            if (!updateFromSettings) {
                // A help content failure is only logged. The screen still loads with an empty help
                // section.
                when (val helpItemsResponse = businessCashFlowModel.getCashFlowSummaryHelpContent()) {
                    is HelpContentSummaryResult.Success -> summaryHelpItems = helpItemsResponse.items
                    is HelpContentSummaryResult.Error -> {
                        Timber.e("Could not retrieve business cash flow summary help content")
                        summaryHelpItems = listOf()
                    }
                }
            }

            when (val summaryMonthlyResult = summaryItemsResponse.await()) {
                is BusinessCashFlowSummaryResult.MonthlySummaryResult.Success ->
                    handleSuccess(summaryMonthlyResult.items, updateFromSettings)
                // No eligible accounts is a separate result and does not go through the validator.
                BusinessCashFlowSummaryResult.MonthlySummaryResult.NoEligibleBusinessAccountsError ->
                    onNoEligibleBusinessAccountsError()
            }
        }
    }

    /**
     * True if either the weekly or the quarterly switch is on. Monthly alone never enables the
     * time-period behaviour.
     */
    private fun isTimePeriodFeatureEnabled() = businessCashFlowSwitch.isBusinessCashFlowTimePeriodsWeeklyEnabled() ||
        businessCashFlowSwitch.isBusinessCashFlowTimePeriodsQuarterlyEnabled()

    private fun onBusinessCashFlowCoachMessageClicked() {
        analytics.trackBusinessCashFlowCoachMessageClicked()
        fireEvent(SummaryMonthlyContract.Event.NavigateToBusinessCashFlowCoach)
    }

    private fun onBusinessCashFlowCoachMessageCloseClicked() {
        // The preference is written even when no Success state is showing.
        businessCashFlowCoachMessagePreference.onCashFlowCoachMessageDismissed()
        // Dismissal only rewrites the state when content is showing; in any other state only the
        // preference is saved. reloadContent is false and the stored position is
        // passed back, so the chart keeps the period the user picked.
        val successViewState = viewState.value as? SummaryMonthlyContract.ViewState.Success
        successViewState?.let {
            updateViewState {
                successViewState.copy(
                    content = successViewState.content.copy(
                        periodSelected = lastPositionSelected
                    ),
                    reloadContent = false,
                    showBusinessCashFlowCoachMessage = false
                )
            }
        }
    }

    private fun onBusinessProfileAccountsUpdated() {
        viewModelScope.launch(exceptionHandler) {
            // A business profile with accounts gets a full reload, which also fetches help content
            // again. An empty business profile, no profile or any other state navigates back.
            when (val profile = appProfilesModel.getCurrentProfileState()) {
                is BusinessProfile ->
                    if (profile.accounts.isNotEmpty()) {
                        initialise()
                    } else {
                        fireEvent(SummaryMonthlyContract.Event.NavigateBack)
                    }
                ProfileState.NoProfile -> fireEvent(SummaryMonthlyContract.Event.NavigateBack)
                else -> fireEvent(SummaryMonthlyContract.Event.NavigateBack)
            }
        }
    }

    private fun onContextualMessageClicked() {
        analytics.trackBusinessCashFlowContextualMessageCtaClicked()
        fireEvent(SummaryMonthlyContract.Event.NavigateToBusinessProfileOnboarding)
    }

    private fun onContextualMessageCloseClicked() {
        // Follows the same pattern as the coach message dismissal but clears only the contextual
        // message flag.
        contextualMessagePreference.onContextualMessageDismissed()
        val successViewState = viewState.value as? SummaryMonthlyContract.ViewState.Success
        successViewState?.let {
            updateViewState {
                successViewState.copy(
                    content = successViewState.content.copy(
                        periodSelected = lastPositionSelected
                    ),
                    reloadContent = false,
                    showContextualMessage = false
                )
            }
        }
    }

    private fun onDisclaimerSelected() {
        analytics.trackBusinessCashFlowDisclaimerClicked()
        fireEvent(SummaryMonthlyContract.Event.NavigateToDisclaimer)
    }

    private fun onHelpSectionItemClicked(link: String, analyticsTag: String?) {
        analytics.trackBusinessCashFlowHelpSectionItemClicked(analyticsTag)
        fireEvent(SummaryMonthlyContract.Event.NavigateToHelp(link))
    }

    private fun onPeriodChange(position: Int) {
        // Called before the position is stored, so firstLoad and the armed flag still reflect the
        // state before this change.
        trackPeriodChange()
        lastPositionSelected = position
    }

    private fun onStart() {
        // A null tab name is sent when the time-period feature is off.
        analytics.trackBusinessCashFlowSummaryPage(selectedTabType?.name)
        if (!isTimePeriodFeatureEnabled()) {
            trackPeriodChange = true
        }
    }

    private fun onSummaryTotalsClicked(
        moneyType: String,
        summaryTabType: TabType?,
        selectedSummaryKey: String,
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime
    ) {
        analytics.trackBusinessCashFlowSummaryTotalsClicked(moneyType, summaryTabType?.name)
        fireEvent(
            SummaryMonthlyContract.Event.NavigateToSummaryTotals(
                SummaryMonthlyContract.ViewState.SummaryTotals(
                    moneyType = moneyType,
                    summaryTabType = summaryTabType?.name,
                    selectedSummaryKey = selectedSummaryKey,
                    fromDate = fromDate,
                    toDate = toDate
                )
            )
        )
    }

    private fun onValidationSuccess(resultList: List<MonthlySummaryItem>, updateFromSettings: Boolean) {
        // Called on every successful load, including reloads from settings.
        contextualMessagePreference.setUniqueSessions()
        var shouldShowSummaryFeedback = false
        // firstLoad is cleared only in trackPeriodChange, so it stays true across reloads until a
        // period change arrives.
        if (firstLoad && !isTimePeriodFeatureEnabled()) {
            feedbackPreference.incrementNumberOfVisits()
            shouldShowSummaryFeedback = feedbackPreference.shouldShowSummaryFeedback()
        }

        updateViewState {
            // reloadContent is true here, while both dismissal paths copy the state with it set to
            // false.
            SummaryMonthlyContract.ViewState.Success(
                content = SummaryMonthlyContract.ViewState.SummaryContent(
                    createSummaryDataItems(resultList),
                    fromDate = fromDate,
                    toDate = toDate,
                    selectedTabType = selectedTabType,
                    periodSelected = lastPositionSelected,
                    updateFromSettings = updateFromSettings,
                    helpSectionData = summaryHelpItems,
                    showDisclaimer = !isTimePeriodFeatureEnabled(),
                    showFeedback = shouldShowSummaryFeedback
                ),
                reloadContent = true,
                showContextualMessage = shouldShowContextualMessage(),
                showBusinessCashFlowCoachMessage = showShowBusinessCashFlowCoachMessage()
            )
        }
    }

    private fun onViewCreated() {
        // Re-arms firstLoad only when the time-period feature is on, so the next period change
        // after the view is recreated is treated as the initial one and is not tracked.
        if (isTimePeriodFeatureEnabled()) {
            firstLoad = true
        }
    }

    /**
     * The coach flag variation decides which prompt can appear. The contextual message needs the
     * variation off, no app profile and a preference allowing it, while the coach message needs
     * the variation on.
     */
    private fun shouldShowContextualMessage() =
        !businessCashFlowCoachFlag.variation() &&
            (currentAppProfile is ProfileState.NoProfile) &&
            (contextualMessagePreference.shouldShowContextualMessage())

    private fun showError(throwable: Throwable, msg: String? = null) {
        // Logs with the fallback text when no message is given. Every error becomes the same Error
        // state, carrying the tab type.
        Timber.e(throwable, msg ?: "Can't get business cash flow monthly summary data")
        updateViewState { SummaryMonthlyContract.ViewState.Error(selectedTabType) }
    }

    private fun showShowBusinessCashFlowCoachMessage() =
        businessCashFlowCoachFlag.variation() &&
            businessCashFlowCoachMessagePreference.shouldShowCashFlowCoachMessage()

    private fun trackPeriodChange() {
        // Feature off: the first call only clears firstLoad, and later calls track one event if
        // onStart armed trackPeriodChange, then disarm it. Feature on: the first call clears
        // firstLoad, and every later call tracks with the tab name.
        val timePeriodFeatureEnabled = isTimePeriodFeatureEnabled()
        if (!timePeriodFeatureEnabled) {
            if (!firstLoad && trackPeriodChange) {
                trackPeriodChange = false
                analytics.trackBusinessCashFlowChangePeriodClicked()
            }

            if (firstLoad) {
                firstLoad = false
            }
        } else {
            // On this path the armed flag is ignored, so repeated changes are each reported.
            if (!firstLoad) {
                analytics.trackBusinessCashFlowChangePeriodClicked(selectedTabType?.name)
            } else {
                firstLoad = false
            }
        }
    }
}
