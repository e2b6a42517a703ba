/*
 * Serves statement details for an account and product code from a cache first. On a miss it makes
 * one suspending service call and stores the result in the cache before returning it, so later
 * calls with the same pair skip the network.
 */
package com.fenletra.statements.data.repo

import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import com.fenletra.statements.data.cache.StatementDetailsCache
import com.fenletra.statements.data.service.AccountStatementsService

internal class StatementDetailsRepositoryImpl(
    private val accountStatementsService: AccountStatementsService,
    private val statementDetailsCache: StatementDetailsCache
) : StatementDetailsRepository {

    override suspend fun getStatementDetailsSuspending(accountNumber: String, productCode: String): AccountStatementDto {
        // The lookup is keyed by both account number and product code, so the same account under
        // another product code is a separate cache entry.
        val cacheResponseForAccount = statementDetailsCache.getCacheResponseForAccount(accountNumber, productCode)
        if (cacheResponseForAccount != null) return cacheResponseForAccount

        // The third constructor argument is passed as false on every cache miss.
        val request = StatementDetailsRequest(accountNumber, productCode, false)
        // also stores the response and returns that same object; if the call throws, nothing is
        // cached and the exception reaches the caller.
        return accountStatementsService.getStatementDetailsSuspending(request).also {
            statementDetailsCache.setCacheResponseForAccount(accountNumber, productCode, it)
        }
    }
}
