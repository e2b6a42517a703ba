/*
 * Builds the spend-tracker tile from one cash-flow summary fetch that is shaped by the user's
 * cycle settings. retrieveCashFlowSummary reduces the response to per-cycle spend items, an
 * optional average, a custom-frequency alias and a date range, using the two private helpers.
 * Missing required response fields throw IllegalStateException instead of falling back to
 * defaults.
 */
package com.fenletra.moneymanagement.cashflow.business.moneyplan.tile

import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowItems
import com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow.CashFlowSummaryResponse
import com.fenletra.moneymanagement.cashflow.data.repository.CashFlowRepository
import com.fenletra.moneymanagement.shared.business.api.cyclesettings.CycleSettingsUseCase
import javax.inject.Inject

class SpendTrackerTileUseCase @Inject constructor(
    private val cashFlowRepository: CashFlowRepository,
    private val cycleSettingsUseCase: CycleSettingsUseCase
) {

    suspend fun retrieveCashFlowSummary(
        transactionType: String?,
        fromDate: String?,
        toDate: String?,
        includeNumberOfMonths: Int,
        includeAverage: Boolean,
        period: String?
    ): SpendTrackerTileModel {

        // Cycle settings may be null, and then both the frequency and the reset date reach the
        // repository as null.
        val cycleSettings = cycleSettingsUseCase.getCycleSettings()
        val resetDateAlias = cycleSettings?.resetDate
        val cycleFrequency = cycleSettings?.frequency?.value

        val cashFlowResponse = cashFlowRepository.fetchSummaryByTransactionType(
            transactionTypes = transactionType,
            startDate = fromDate,
            endDate = toDate,
            includeAverage = includeAverage,
            selectedCycle = period,
            cycleFrequency = cycleFrequency,
            resetDateAlias = resetDateAlias
        )
        // A null item list throws IllegalStateException here, while an empty list gives a tile
        // with no items.
        val cashFlowItems = checkNotNull(cashFlowResponse.cashFlowItems)

        // Keeps the first includeNumberOfMonths items in response order: with 5 items and a value
        // of 3, items 1 to 3 are mapped, and with 2 items both are kept; a negative value makes
        // take throw.
        val spendTrackerTileModelItems = cashFlowItems
            .take(includeNumberOfMonths)
            .map { it.toSpendTrackerTileModel() }

        // The average block is optional as a whole, but once present its amount and cycle count
        // must both be non-null.
        val spendTrackerTileAverageModel =
            cashFlowResponse.transactionAverage?.let { averageTransactionResponse ->
                SpendTrackerAverageModel(
                    average = checkNotNull(averageTransactionResponse.average),
                    countOfMonths = checkNotNull(averageTransactionResponse.countOfCyclesAccounted).toInt()
                )
            }

        // The period is exposed only when the response flags a custom frequency, so false or null
        // gives null.
        val selectedCycleAlias =
            if (cashFlowResponse.isCustomFrequency == true) cashFlowResponse.period else null

        val cycleTimeFrame = getCycleTimeFrame(cashFlowResponse)

        return SpendTrackerTileModel(
            cashFlowSummaryList = spendTrackerTileModelItems,
            spendAverage = spendTrackerTileAverageModel,
            frequency = selectedCycleAlias,
            cycleTimeFrame = cycleTimeFrame
        )
    }

    /**
     * Reads the first item of the full list, which is not cut down by includeNumberOfMonths. It
     * returns null when the list is null or empty, or when that item lacks either date.
     */
    private fun getCycleTimeFrame(cashFlowResponse: CashFlowSummaryResponse): CycleTimeFrame? {
        val cashFlowResponseItem = cashFlowResponse.cashFlowItems?.firstOrNull() ?: return null
        return if (cashFlowResponseItem.startDate != null && cashFlowResponseItem.endDate != null) {
            CycleTimeFrame(
                startDate = cashFlowResponseItem.startDate,
                endDate = cashFlowResponseItem.endDate
            )
        } else {
            null
        }
    }

    /**
     * The key is required; spend may be absent, but when it is present its total and count must
     * both be set.
     */
    private fun CashFlowItems.toSpendTrackerTileModel(): SpendTrackerTileModelItem {
        return SpendTrackerTileModelItem(
            key = checkNotNull(key),
            spend = spend?.let { transactionType ->
                SpendTrackerTileTransactionType(
                    total = checkNotNull(transactionType.total),
                    count = checkNotNull(transactionType.count).toInt()
                )
            }
        )
    }
}
