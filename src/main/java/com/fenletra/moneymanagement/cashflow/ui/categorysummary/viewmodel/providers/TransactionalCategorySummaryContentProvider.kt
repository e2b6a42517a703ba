/*
 * Builds the UI state stream for a cash-flow category's detailed summary, which is a bar chart of
 * periods plus the category list for the selected period. Three conflating channels (frequency,
 * selected period and refresh) are combined, and each combination fetches the period summary
 * through the use case, derives bar ratios, labels and the selected index, and sends the chosen
 * selection back into its own channel. flatMapLatest then loads the category list for that
 * period's key and wraps each list state in a Success that carries a snapshot of operationState.
 * getDataForCategory primes all three channels, because combine emits nothing until every source
 * has a value; onPeriodSelection and refreshData later push new values into the same channels.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.providers

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.moneymanagement.cashflow.business.categorysummary.CategoryDetailedSummaryUseCase
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.PeriodSummaryData
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.frequency.SummaryPeriodProvider
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.mapper.CategorySummaryListMapper
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarGraphConfig
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.BarHeight
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategoryThemeColor
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodDataUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryAverage
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.PeriodSummaryUiContent
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.SelectedPeriodData
import com.fenletra.moneymanagement.cashflow.ui.flag.CashFlowInvestmentIncomeAverageFlag
import com.fenletra.netbank.business.Format

import java.time.LocalDate

import kotlin.math.abs

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Subclasses can change two things by overriding the open functions getBarHeight and
 * getCategoryListForPeriod; the rest of the pipeline is private.
 */
public open class TransactionalCategorySummaryContentProvider(
    private val summaryPeriodProvider: SummaryPeriodProvider,
    private val useCase: CategoryDetailedSummaryUseCase,
    private val mapper: CategorySummaryListMapper,
    private val investmentIncomeAverageFlag: CashFlowInvestmentIncomeAverageFlag,
) : CategorySummaryContentProvider {

    /**
     * With the default capacity, DROP_OLDEST gives a one-slot buffer, so send never suspends and
     * an unread value is replaced by the newer one. A null value means no period has been chosen
     * yet.
     */
    private val selectedPeriod = Channel<SelectedPeriodData?>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Holds the frequency used for the next summary request; it is primed once by
     * getDataForCategory.
     */
    private val frequencyChannel = Channel<SummaryFrequency>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The Boolean itself is ignored; each new element only makes combine run again and re-fetch
     * the summary.
     */
    private val refreshChannel = Channel<Boolean>(
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Default bar height for non-spend categories, returned by getBarHeight unless a subclass
     * overrides it.
     */
    private val barHeight: BarHeight =
        BarHeight.NonSpendCategoryBarChartHeightInfo()

    /**
     * Read only as a snapshot when each Success is built, so emitting here alone produces no new
     * UiState; it starts as InitialLoad.
     */
    internal val operationState = MutableStateFlow<CategoryDetailedSummary.OperationState>(
        value = CategoryDetailedSummary.OperationState.InitialLoad,
    )

    public override suspend fun getDataForCategory(
        categoryType: CategoryType,
        frequency: SummaryFrequency,
        initialIdx: Int?,
        isFromSpendTile: Boolean,
        accountHash: String?,
        shouldShowFeedback: Boolean,
    ): Flow<CategoryDetailedSummary.UiState> {
        // The stream always starts from a Custom frequency, whatever frequency is passed in.
        frequencyChannel.send(element = SummaryFrequency.Custom())
        // A null selection makes the combine fall back to initialIdx or to the latest period.
        selectedPeriod.send(element = null)
        // The refresh channel is the third source of combine, so it is primed too (a refresh re-sends it).
        refreshChannel.send(element = true)
        // flatMapLatest cancels the category-list load for the previous period as soon as a new
        // summary arrives, so stale lists are never shown.
        return getSummaryData(
            categoryType = categoryType,
            initialIndex = initialIdx,
            accountHash = accountHash,
        ).flatMapLatest { periodSummaryUiContent: PeriodSummaryUiContent ->
            getCategoryListForPeriod(
                categoryType = categoryType,
                periodKey = periodSummaryUiContent.selectedPeriod.key,
                frequency = periodSummaryUiContent.frequency,
                average = periodSummaryUiContent.average,
                accountHash = accountHash,
            ).map { viewState ->
                CategoryDetailedSummary.UiState.Success(
                    barChartData = periodSummaryUiContent,
                    currentFrequency = periodSummaryUiContent.frequency,
                    itemsViewState = viewState,
                    operationState = operationState.value,
                    shouldShowSettings = periodSummaryUiContent.frequency is SummaryFrequency.Custom,
                    shouldShowFeedbackToast = shouldShowFeedback,
                )
            }
        }
    }

    /**
     * The new selection re-runs the combine, which re-fetches the summary and then loads the list
     * for the chosen period.
     */
    public override suspend fun onPeriodSelection(selectedPeriodData: SelectedPeriodData) {
        selectedPeriod.send(element = selectedPeriodData)
        operationState.emit(value = CategoryDetailedSummary.OperationState.PeriodSelection)
    }

    /**
     * Sending true again triggers a full re-fetch, because the refresh flow has no
     * distinctUntilChanged.
     */
    public override suspend fun refreshData() {
        refreshChannel.send(element = true)
        operationState.emit(value = CategoryDetailedSummary.OperationState.Refresh)
    }

    private fun getSummaryData(
        categoryType: CategoryType,
        initialIndex: Int?,
        accountHash: String? = null,
    ): Flow<PeriodSummaryUiContent> =
        combine(
            flow = frequencyChannel.receiveAsFlow(),
            flow2 = selectedPeriod.receiveAsFlow().distinctUntilChanged(),
            flow3 = refreshChannel.receiveAsFlow(),
        ) { frequency: SummaryFrequency, selected: SelectedPeriodData?, _: Boolean ->
            val summary = this@TransactionalCategorySummaryContentProvider.getCategorySummary(
                frequency,
                categoryType,
                accountHash,
            )
            // The frequency reported by the summary, not the requested one, drives the date
            // format, the end dates and shouldShowSettings.
            val summaryFrequency = summary.frequency
            // The period list must not be empty, because maxOf inside getPeriodData throws on an
            // empty list.
            val periodData = this@TransactionalCategorySummaryContentProvider.getPeriodData(categoryType, summary, summaryFrequency)
            // initialIndex counts back from the most recent period
            val selectedIndex = when {
                (selected != null) -> selected.index
                (initialIndex != null) ->
                    if (periodData.lastIndex - initialIndex >= 0) periodData.lastIndex - initialIndex else initialIndex
                else -> periodData.lastIndex
            }.coerceAtMost(periodData.lastIndex)
            // The resolved selection is fed back into selectedPeriod, so the combine runs again
            // with selected set unless distinctUntilChanged finds it equal to the previous value.
            // Example with 12 periods (lastIndex 11): initialIndex 2 gives 9, initialIndex 15
            // gives 15 and is then capped to 11, and no index at all gives 11.
            selectedPeriod.send(element = SelectedPeriodData(index = selectedIndex, periodContent = periodData[selectedIndex]))
            val barGraphConfig = this@TransactionalCategorySummaryContentProvider.getBarGraphConfig(categoryType)
            val average = this@TransactionalCategorySummaryContentProvider.createAverageData(summary)
            // cycleIndex counts back from the latest period in the same way initialIndex does; for
            // example, 12 periods with selectedIndex 9 give a cycleIndex of 2.
            PeriodSummaryUiContent(
                periodData = periodData,
                barGraphConfig = barGraphConfig,
                categoryType = categoryType,
                selectedPeriodIdx = selectedIndex,
                frequency = summaryFrequency,
                average = average,
                cycleIndex = periodData.size - 1 - selectedIndex,
            )
        }

    /**
     * The summary period is resolved for the frequency first. The average is requested for spend
     * categories always, and for other categories only when the investment-income flag variation
     * is on.
     */
    private suspend fun getCategorySummary(
        period: SummaryFrequency,
        categoryType: CategoryType,
        accountHash: String? = null,
    ): PeriodSummaryData =
        summaryPeriodProvider.getSummaryPeriod(frequency = period)
            .let { summaryPeriod ->
                useCase.retrieveSpendCycleSummary(
                    transactionPeriod = summaryPeriod,
                    period = period.value,
                    categoryType = categoryType,
                    includeAverage = investmentIncomeAverageFlag.variation() || categoryType.isSpend(),
                    accountHash = accountHash,
                )
            }

    /**
     * The average bar is scaled against the largest absolute period amount. For example, periods
     * of -200, 50 and 400 with an average of -150 give a ratio of 150 / 400 = 0.375.
     */
    private fun createAverageData(periodSummaryData: PeriodSummaryData): PeriodSummaryAverage =
        periodSummaryData.periodData
            .maxOf { abs(it.amount.amount) }
            .let { maxAmount ->
                PeriodSummaryAverage(
                    averageAmount = Format.formatCurrencyNoDecimals(periodSummaryData.average.amount),
                    averageHeightRatio = calculateBarHeightRatio(maxAmount = maxAmount, periodAmount = abs(x = periodSummaryData.average.amount)),
                    cyclesAccounted = periodSummaryData.cyclesAccounted,
                )
            }

    private fun getBarGraphConfig(categoryType: CategoryType) =
        when {
            // Spend uses a fixed bar height and its own graph container height; every other
            // category takes getBarHeight() and the default graph height.
            categoryType.isSpend() -> BarGraphConfig(
                barHeight = BarHeight.SpendCategoryBarChartHeightInfo(),
                themeColor = CategoryThemeColor.SPEND,
                graphViewHeight = R.dimen.cashflow_graph_container_height_spend,
            )
            else -> BarGraphConfig(
                barHeight = getBarHeight(),
                themeColor = getThemeColor(categoryType),
            )
        }

    private fun getThemeColor(categoryType: CategoryType) =
        when (categoryType) {
            CategoryType.INCOME -> CategoryThemeColor.INCOME
            CategoryType.SPEND -> CategoryThemeColor.SPEND
            CategoryType.INVESTING -> CategoryThemeColor.INVESTING
        }

    /**
     * Overridable so that subclasses can supply a different non-spend bar height.
     */
    protected open fun getBarHeight(): BarHeight = barHeight

    private fun getPeriodData(
        categoryType: CategoryType,
        summary: PeriodSummaryData,
        frequency: SummaryFrequency,
    ): List<PeriodDataUiContent> =
        summary.periodData.let { periodData ->
            val maximumAmount = periodData.maxOf { abs(it.amount.amount) }
            // Every bar is scaled against the largest absolute amount, so the tallest bar has a
            // ratio of 1 or -1.
            periodData.map { it ->
                val adjustedAmount = getAdjustedAmount(categoryType, amount = it.amount)
                // endDate is filled in only for Custom frequency and is null otherwise. startDt is
                // parsed by LocalDate.parse, so periodKey must be an ISO yyyy-MM-dd date or
                // parsing throws.
                PeriodDataUiContent(
                    key = it.periodKey,
                    transactionCount = it.count,
                    formattedStartDate = getFormattedDate(frequency, startDt = it.periodKey),
                    formattedAmount = Format.formatCurrencyNoDecimals(it.amount.amount),
                    barHeightRatio = calculateBarHeightRatio(maxAmount = maximumAmount, periodAmount = adjustedAmount),
                    endDate = (it.cycleTimeFrame?.endDate).takeIf { frequency is SummaryFrequency.Custom },
                )
            }
        }

    private fun getAdjustedAmount(
        categoryType: CategoryType,
        amount: CurrencyAmount,
    ) =
        when (categoryType) {
            // Spend and investing bars always point up. Income keeps its sign, so with a maximum
            // of 400 an income of -100 gives a ratio of -0.25.
            CategoryType.SPEND, CategoryType.INVESTING -> abs(amount.amount)
            else -> amount.amount
        }

    /**
     * Retrieves the formatted [startDt] string to display the Period Data for where [frequency] is then used to give it context.
     * e.g. In "Monthly" view, there is a date/time frame like 1st - 30th June (where the Date String is "Jun")
     */
    private fun getFormattedDate(frequency: SummaryFrequency, startDt: String): String =
        when (frequency) {
            is SummaryFrequency.CalendarMonthly -> DateFormat.MMM
            else -> DateFormat.d_MMM
        }.let { dateFormat ->
            LocalDate.parse(startDt).toDateString(dateFormat = dateFormat)
        }

    /**
     * A zero maximum returns 0.0 rather than dividing, which would give NaN or Infinity. For
     * example, maxAmount 0.0 and periodAmount 0.0 give 0.0, while 400.0 and 100.0 give 0.25.
     */
    private fun calculateBarHeightRatio(maxAmount: Double, periodAmount: Double): Double =
        maxAmount.takeIf { maxAmountValue -> maxAmountValue != 0.0 }?.let { maxAmount ->
            periodAmount.div(other = maxAmount)
        } ?: 0.0

    protected open fun getCategoryListForPeriod(
        categoryType: CategoryType,
        periodKey: String,
        frequency: SummaryFrequency,
        average: PeriodSummaryAverage,
        accountHash: String?,
    ): Flow<CategoryDetailedSummary.CategoryListViewState> =
        flow {
            // Loading is emitted first so that the list area shows progress while the use case
            // runs.
            emit(value = CategoryDetailedSummary.CategoryListViewState.Loading)
            val categoryList =
                useCase.retrieveAggregateCategoryList(periodKey, categoryType, frequency.value, accountHash)
            val categoryListUiModel = mapper.mapToUiModel(
                categoryList,
                frequency,
                average,
            )
            emit(value = CategoryDetailedSummary.CategoryListViewState.Success(categoryListUiModel))
        }.catch {
            // catch sits after the flow, so it handles exceptions from
            // retrieveAggregateCategoryList or the mapper. Error is then the last state, and the
            // summary chart stays in place.
            emit(value = CategoryDetailedSummary.CategoryListViewState.Error)
        }
}
