/*
 * Drives the weekly cash-flow summary screen. On construction and on ReloadData it shows Loading,
 * fetches the weekly summary in viewModelScope, and maps the result to Success, NoAccounts or
 * Error. Fetched items must pass the weekly validator against 53 expected weeks before they become
 * display rows. onIntention routes view intentions to analytics, period tracking and navigation.
 * lastPositionSelected and firstLoad are shared between onPeriodChange, trackPeriodChange and
 * handleSuccess, so a reload keeps the period the user last picked.
 */
package com.fenletra.businesscashflow.ui.summary.weekly

import androidx.lifecycle.viewModelScope

import com.fenletra.businesscashflow.business.summary.BusinessCashFlowModel
import com.fenletra.businesscashflow.business.summary.model.BusinessCashFlowSummaryResult
import com.fenletra.businesscashflow.business.summary.model.WeeklySummaryItem
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowWeeklyValidator
import com.fenletra.businesscashflow.business.utils.ValidatorResult
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.model.SummaryDataItem
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.businesscashflow.ui.utils.BusinessCashFlowUtils
import com.fenletra.core.viewmodel.BaseViewModel

import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

private const val WEEKS_REQUIRED_PREVIOUS = 52

/**
 * 52 previous weeks plus one more, so the validator expects exactly 53 items.
 */
private const val WEEKS_REQUIRED_EXPECTED = WEEKS_REQUIRED_PREVIOUS + 1

/**
 * BusinessCashFlow SummaryWeeklyViewModel
 */
class SummaryWeeklyViewModel @Inject constructor(
    private val businessCashFlowModel: BusinessCashFlowModel,
    private val validator: BusinessCashFlowWeeklyValidator,
    private val analytics: BusinessCashFlowSummaryAnalytics
) : BaseViewModel<SummaryWeeklyViewState, SummaryWeeklyEvent, SummaryWeeklyIntention>(SummaryWeeklyViewState.Loading) {

    private val selectedTabType: TabType = TabType.WEEKLY

    /**
     * Starts at 52, the last zero-based position among 53 weeks. onPeriodChange overwrites it, and
     * every Success state carries it back so a reload keeps the user's choice.
     */
    private var lastPositionSelected: Int = WEEKS_REQUIRED_PREVIOUS

    /**
     * Stays true until the first period change after view creation, so that initial change is not
     * reported as a user click.
     */
    private var firstLoad: Boolean = true

    /**
     * Any exception thrown in the load coroutine ends in the Error state through showError instead
     * of propagating.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.showError(msg = "Error loading business cash flow weekly summary data")
    }

    init {
        initialise()
    }

    override fun onIntention(intention: SummaryWeeklyIntention) {
        when (intention) {
            is SummaryWeeklyIntention.OnViewCreated -> onViewCreated()
            is SummaryWeeklyIntention.OnStart -> onStart()
            is SummaryWeeklyIntention.ReloadData -> initialise()
            is SummaryWeeklyIntention.OnPeriodChange -> onPeriodChange(intention.position)
            is SummaryWeeklyIntention.SelectSummaryTotals -> onSummaryTotalsClicked(
                moneyType = intention.moneyType,
                summaryTabType = selectedTabType,
                selectedSummaryKey = intention.selectedSummaryKey,
                fromDate = null,
                toDate = null
            )
        }
    }

    /**
     * Builds the header as "day month - day month" from fromDate and toDate, using getDisplayMonth
     * for each month. The sub-header is the key date's day, full US-English month name and year.
     * dateTitleDescription is the header with the key's year appended.
     */
    private fun createSummaryDataItems(resultList: List<WeeklySummaryItem>): List<SummaryDataItem> {
        return resultList.map { weeklySummaryItem ->
            val headerLabel =
                "${weeklySummaryItem.fromDate.dayOfMonth} ${BusinessCashFlowUtils.getDisplayMonth(weeklySummaryItem.fromDate)} - " +
                    "${weeklySummaryItem.toDate.dayOfMonth} ${BusinessCashFlowUtils.getDisplayMonth(weeklySummaryItem.toDate)}"
            val subHeaderLabel =
                "${weeklySummaryItem.key.dayOfMonth} ${weeklySummaryItem.key.month.getDisplayName(
                    TextStyle.FULL,
                    Locale.US
                )} ${weeklySummaryItem.key.year}"

            SummaryDataItem(
                key = weeklySummaryItem.key.toString(),
                dateLabel = weeklySummaryItem.dateLabel,
                dateLabelDescription = subHeaderLabel,
                dateTitle = headerLabel,
                dateTitleDescription = "$headerLabel ${weeklySummaryItem.key.year}",
                moneyIn = weeklySummaryItem.incoming.total,
                moneyOut = weeklySummaryItem.outgoing.total
            )
        }
    }

    private fun handleEmptyState() {
        updateViewState {
            SummaryWeeklyViewState.NoAccounts
        }
    }

    /**
     * Only a list whose size the validator accepts against 53 reaches the screen. A list of 52 or
     * 54 items takes the Error branch, logging the validator's message.
     */
    private fun handleSuccess(resultList: List<WeeklySummaryItem>) {
        when (
            val validatorResult = validator.isValidWeeklyData(
                numberOfWeeksActual = resultList.size,
                numberOfWeeksExpected = WEEKS_REQUIRED_EXPECTED
            )
        ) {
            is ValidatorResult.Success -> {
                updateViewState {
                    SummaryWeeklyViewState.Success(
                        resultData = createSummaryDataItems(resultList),
                        periodSelected = lastPositionSelected
                    )
                }
            }
            is ValidatorResult.Error -> {
                // The exception is only created to give the log entry a stack trace. It is never
                // thrown.
                IllegalStateException()
                    .showError(msg = validatorResult.msg)
            }
        }
    }

    private fun initialise() {
        // Loading is set before the coroutine starts, so a reload replaces any earlier Success or
        // Error at once.
        updateViewState { SummaryWeeklyViewState.Loading }
        viewModelScope.launch(exceptionHandler) {
            when (val result = businessCashFlowModel.getWeeklyCashFlowSummary()) {
                is BusinessCashFlowSummaryResult.WeeklySummaryResult.Success -> {
                    handleSuccess(result.items)
                }
                is BusinessCashFlowSummaryResult.WeeklySummaryResult.NoEligibleBusinessAccountsError -> {
                    handleEmptyState()
                }
            }
        }
    }

    /**
     * Tracking runs first because it reads and clears firstLoad. The position is stored without
     * checking it against the list size.
     */
    private fun onPeriodChange(position: Int) {
        trackPeriodChange()
        lastPositionSelected = position
    }

    private fun onStart() {
        analytics.trackBusinessCashFlowSummaryPage(
            selectedTab = selectedTabType.name
        )
    }

    private fun onSummaryTotalsClicked(
        moneyType: String,
        summaryTabType: TabType?,
        selectedSummaryKey: String,
        fromDate: ZonedDateTime?,
        toDate: ZonedDateTime?
    ) {
        analytics.trackBusinessCashFlowSummaryTotalsClicked(
            moneyType = moneyType,
            selectedTab = summaryTabType?.name
        )
        // Navigation goes out as a one-off event rather than a view state. The from and to dates
        // are null for weekly totals.
        SummaryWeeklyEvent.NavigateToMoneyDetail(
            moneyType,
            summaryTabType?.name,
            selectedSummaryKey,
            fromDate,
            toDate
        ).let(::fireEvent)
    }

    private fun onViewCreated() {
        firstLoad = true
    }

    /**
     * Logs with the given message, or a default one when msg is null, then switches to Error. Both
     * the coroutine handler and a failed validation end here.
     */
    internal fun Throwable.showError(msg: String? = null) {
        Timber.e(this, msg ?: "Can't get business cash flow weekly summary data")
        updateViewState {
            SummaryWeeklyViewState.Error
        }
    }

    private fun trackPeriodChange() {
        // After onViewCreated, the first onPeriodChange only clears the flag. The second and later
        // changes send the change-period analytics event.
        if (firstLoad.not()) {
            analytics.trackBusinessCashFlowChangePeriodClicked(
                selectedTab = selectedTabType.name
            )
        } else {
            firstLoad = false
        }
    }
}
