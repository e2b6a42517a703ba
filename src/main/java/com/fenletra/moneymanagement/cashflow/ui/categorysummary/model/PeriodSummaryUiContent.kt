package com.fenletra.moneymanagement.cashflow.ui.categorysummary.model

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency

/**
 * Holds list of period data along with average and of cycles accounted for.
 */
data class PeriodSummaryUiContent(
    val periodData: List<PeriodDataUiContent>,
    val barGraphConfig: BarGraphConfig,
    val categoryType: CategoryType,
    val selectedPeriodIdx: Int,
    val frequency: SummaryFrequency,
    val average: PeriodSummaryAverage,
    val cycleIndex: Int
) {
    /**
     * Evaluated once at construction, so selectedPeriodIdx must index into periodData; an empty
     * list or out-of-range index throws IndexOutOfBoundsException.
     */
    val selectedPeriod = periodData[selectedPeriodIdx]
}
