/*
 * Serves repayment details by reading the in-memory cache first and calling the service only on a
 * miss or a forced refresh. Whatever the service returns is then stored in the cache. All of this
 * runs on the provider's IO dispatcher. Cache entries are keyed only by account number and
 * sub-code, so isOneToSign never affects which stored response comes back.
 */
package com.fenletra.personalloan.repaymenttracker.data.repository

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.personalloan.repaymenttracker.data.api.model.PersonalLoanRepaymentResponse
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository
import com.fenletra.personalloan.repaymenttracker.data.cache.PersonalLoanRepaymentCache
import com.fenletra.personalloan.repaymenttracker.data.service.PersonalLoanRepaymentService
import kotlinx.coroutines.withContext

class PersonalLoanRepaymentRepositoryImpl(
    private val personalLoanRepaymentService: PersonalLoanRepaymentService,
    private val personalLoanRepaymentCache: PersonalLoanRepaymentCache,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : PersonalLoanRepaymentRepository {

    override suspend fun getPersonalLoanRepaymentDetails(
        accountNumber: String,
        productSubCode: String,
        isOneToSign: Boolean,
        shouldForceRefresh: Boolean
    ): PersonalLoanRepaymentResponse = withContext(coroutinesDispatcherProvider.IO) {
        // With shouldForceRefresh false, a cached entry wins. A null from the cache, such as after
        // a logout cleared it, falls through to a service fetch.
        when (shouldForceRefresh) {
            true -> getNewPersonalLoanRepaymentResponse(accountNumber, productSubCode, isOneToSign)
            else -> personalLoanRepaymentCache.getCachedResponseForPersonalLoanRepayment(accountNumber, productSubCode)
                ?: getNewPersonalLoanRepaymentResponse(accountNumber, productSubCode, isOneToSign)
        }
    }

    private suspend fun getNewPersonalLoanRepaymentResponse(
        accountNumber: String,
        productSubCode: String,
        isOneToSign: Boolean
    ): PersonalLoanRepaymentResponse {
        return personalLoanRepaymentService.getPersonalLoanRepayment(accountNumber, productSubCode, isOneToSign)
            .also {
                // The response is stored only after the service call returns, so a throwing call
                // leaves the cache unchanged and the exception reaches the caller.
                personalLoanRepaymentCache.setCachedResponseForPersonalLoanRepayment(accountNumber, productSubCode, it)
            }
    }
}
