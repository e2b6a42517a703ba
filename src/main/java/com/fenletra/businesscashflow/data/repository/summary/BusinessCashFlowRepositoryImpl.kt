/*
 * Serves cash flow summaries from BusinessCashFlowService and turns each null payload into an
 * IllegalStateException. The single-date monthly summary is looked up in
 * BusinessCashFlowMonthlySummaryCache first and stored there after a successful fetch. The range
 * call always goes to the service. Both monthly lookups format dates through getDateTimeString and
 * switch to ioDispatcher; the period summary and help content run in the caller's context.
 */
package com.fenletra.businesscashflow.data.repository.summary

import com.fenletra.businesscashflow.data.cache.BusinessCashFlowMonthlySummaryCache
import com.fenletra.businesscashflow.data.repository.BusinessCashFlowAggregatedPeriod
import com.fenletra.businesscashflow.data.service.BusinessCashFlowService
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowMonthlySummaryItem
import com.fenletra.businesscashflow.data.service.model.BusinessCashFlowSummaryItem
import com.fenletra.businesscashflow.data.service.model.SummaryPageTile
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class BusinessCashFlowRepositoryImpl(
    private val service: BusinessCashFlowService,
    private val cache: BusinessCashFlowMonthlySummaryCache,
    private val ioDispatcher: CoroutineDispatcher
) : BusinessCashFlowRepository {

    override suspend fun getMonthlyCashFlowSummary(
        currentDate: ZonedDateTime,
        profileId: String?
    ): BusinessCashFlowMonthlySummaryItem = withContext(ioDispatcher) {
        // A cache hit is decided by hasCache(currentDate) alone, because the getter takes no date.
        // The non-null assertion depends on the two agreeing.
        if (cache.hasCache(currentDate)) {
            cache.getMonthlySummaryData()!!
        } else {
            // The same formatted string is passed as both bounds, so the service is asked for a
            // single monthly period.
            with(getDateTimeString(currentDate)) {
                service.retrieveMonthlySummaries(
                    this,
                    this,
                    BusinessCashFlowAggregatedPeriod.MONTHLY.period,
                    profileId
                ).items?.first()?.also {
                    cache.updateMonthlySummaryData(currentDate, it)
                } ?: throw IllegalStateException(
                    "Missing data for business cash flow dashboard tile"
                )
            }
        }
    }

    override suspend fun getMonthlyCashFlowSummary(
        fromDate: ZonedDateTime,
        toDate: ZonedDateTime,
        profileId: String?
    ): List<BusinessCashFlowMonthlySummaryItem> = withContext(ioDispatcher) {
        service.retrieveMonthlySummaries(
            getDateTimeString(fromDate),
            getDateTimeString(toDate),
            BusinessCashFlowAggregatedPeriod.MONTHLY.period,
            profileId
        ).run {
            // An empty list is returned as is; only a null items field is an error.
            items ?: throw IllegalStateException(
                "Missing data for business cash flow summary"
            )
        }
    }

    /**
     * ISO_OFFSET_DATE_TIME keeps the zone offset but drops any region ID, giving a suffix such as
     * T10:15:30+01:00.
     */
    private fun getDateTimeString(date: ZonedDateTime): String =
        date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    override suspend fun getCashFlowSummary(
        aggregatedPeriod: BusinessCashFlowAggregatedPeriod,
        profileId: String?
    ): List<BusinessCashFlowSummaryItem> {
        with(service.retrieveSummariesData(aggregatedPeriod.period, profileId)) {
            return items ?: throw IllegalStateException(
                "Missing data for business cash flow summary"
            )
        }
    }

    override suspend fun getSummaryHelpContent(): List<SummaryPageTile> {
        with(service.getSummaryAemContent()) {
            return summaryPageTiles ?: throw IllegalStateException(
                "Missing data for business cash flow summary help content"
            )
        }
    }
}
