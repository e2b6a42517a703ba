package com.fenletra.moneymanagement.cashflow.business.frequency

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.Period
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency

/**
 * Calculates the summary period for a [SummaryFrequency].
 */
interface SummaryPeriodProvider {
    /**
     * Return the summary period depending on the [SummaryFrequency].
     *
     * @param frequency The given [SummaryFrequency].
     * @return Return the [Period] which is calculated depending on the [frequency].
     */
    fun getSummaryPeriod(frequency: SummaryFrequency): Period
}
