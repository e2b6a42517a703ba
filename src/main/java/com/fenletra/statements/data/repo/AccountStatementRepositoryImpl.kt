/*
 * Serves account statements from the cache first. It calls AccountStatementService only on a miss,
 * then stores the result for later calls with the same account and product.
 */
package com.fenletra.statements.data.repo

import com.fenletra.statements.data.api.model.AccountStatementDto
import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.cache.AccountStatementCache
import com.fenletra.statements.data.model.AccountStatementRequest
import com.fenletra.statements.data.service.AccountStatementService

class AccountStatementRepositoryImpl(
    private val accountStatementService: AccountStatementService,
    private val accountStatementCache: AccountStatementCache
) : AccountStatementRepository {

    override suspend fun getAccountStatement(accountNumber: String, productCode: String): AccountStatementDto {
        // A cached response for the pair is returned at once; a miss builds a request with
        // isOnboarding left false.
        return accountStatementCache.getCacheResponseForAccount(accountNumber, productCode)
            ?: AccountStatementRequest(
                accountNumber = accountNumber,
                productCode = productCode
            ).let { request ->
                val resp = accountStatementService.getAccountStatement(request)
                // Caching happens only after the call succeeds, so a thrown exception leaves
                // nothing stored and the next call tries the service again.
                accountStatementCache.setCacheResponseForAccount(
                    accountNumber = accountNumber,
                    productCode = productCode,
                    response = resp
                )
                // Returns from getAccountStatement itself, not just from the let block.
                return resp
            }
    }
}
