/*
 * Provides the investment statements screen content. It returns the cached copy when one is
 * present, and otherwise fetches the content from the content service and caches it. The keyed
 * overload picks one section from that content.
 */
package com.fenletra.repository.investmentstatements

import com.fenletra.cache.investmentstatements.InvestmentStatementsCache
import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsContent
import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsScreenContent
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.service.investmentstatements.InvestmentStatementsContentService
import javax.inject.Inject

/**
 * Repository class for investment statements [InvestmentStatementsScreenContent]
 */
class InvestmentStatementsContentRepository @Inject constructor(
    private val contentService: InvestmentStatementsContentService,
    private val contentCache: InvestmentStatementsCache,
) {

    /**
     * Each key maps to one section; for example, CLOSED_ACCOUNT_STATEMENTS returns
     * closedAccountStatements, and the when covers every enum value.
     */
    suspend fun getContent(key: StatementsContentKey): InvestmentStatementsContent =
        getContent().let {
            when (key) {
                StatementsContentKey.EVERYDAY_STATEMENTS -> it.everydayStatements
                StatementsContentKey.CLOSED_ACCOUNT_STATEMENTS -> it.closedAccountStatements
            }
        }

    suspend fun getContent(): InvestmentStatementsScreenContent {

        // A cached value returns early, so the service is called only while the cache is empty.
        contentCache.investmentStatementsContent?.let {
            return it
        }

        val request = CQ5CopyRequest(
            INVESTMENT_STATEMENT_CONTENT,
        )
        return contentService
            .getInvestmentStatementsContent(request)
            .also {
                // The result is stored only after a successful fetch, so an exception from the
                // service leaves the cache unset.
                contentCache.investmentStatementsContent = it
            }
    }

    companion object {
        private const val INVESTMENT_STATEMENT_CONTENT =
            "content/api/app/investing/FMS-B1/statements.jsoncnt.json"
    }
}
