/*
 * Builds a summary window that starts on the 1st of a month some number of months back and ends
 * today. Today is taken in Sydney time from the injected DateProvider.
 */
package com.fenletra.moneymanagement.cashflow.business.frequency

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.Period
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.SummaryFrequency
import com.fenletra.moneymanagement.cashflow.business.moneyplan.tile.SYDNEY_TIMEZONE
import com.fenletra.netbank.core.device.datetime.DateProvider

import java.time.YearMonth
import java.time.ZoneId
import javax.inject.Inject

/**
 * Calculate the summary period depending on SummaryFrequency.
 */
class DefaultSummaryPeriodProvider @Inject constructor(private val dateProvider: DateProvider) : SummaryPeriodProvider {
    override fun getSummaryPeriod(frequency: SummaryFrequency): Period {
        // The instant is shifted to Sydney before toLocalDate, so near midnight the date matches
        // Sydney's calendar rather than the provider's zone.
        val today = dateProvider.currentDateTime.withZoneSameInstant(ZoneId.of(SYDNEY_TIMEZONE)).toLocalDate()
        // With duration 3, fromDate is the 1st of the month three months before today's month. The
        // window therefore covers three full months plus the partial current one, and duration 0
        // starts on the 1st of this month.
        return Period(
            fromDate = YearMonth.from(today).minusMonths(frequency.duration.toLong()).atDay(1),
            toDate = today
        )
    }
}
