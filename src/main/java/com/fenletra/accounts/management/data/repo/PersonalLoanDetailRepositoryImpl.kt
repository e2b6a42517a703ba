/*
 * Loads personal loan details, checking a cache before calling the loan service and turning the
 * HTTP response into a success or failure result. Only a successful response with a body is
 * cached. Empty or failed responses are therefore fetched again on the next call with the same
 * arguments.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.PersonalLoanDetailCache
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.personalloan.PersonalLoanService
import com.fenletra.digitalplatform.services.personalloan.model.PersonalLoanResponse
import javax.inject.Inject

class PersonalLoanDetailRepositoryImpl @Inject constructor(
    private val personalLoanService: PersonalLoanService,
    private val personalLoanDetailCache: PersonalLoanDetailCache
) : PersonalLoanDetailRepository {

    override suspend fun getPersonalLoanDetails(
        accountNumber: String,
        oneToSign: Boolean,
        subProductCode: String
    ): Result<PersonalLoanResponse, ReasonStatus> {
        // A hit returns the stored success result unchanged, with no request made.
        val cachedResponse = personalLoanDetailCache.getCachedResponseForPersonalLoan(
            accountNumber,
            oneToSign,
            subProductCode
        )
        if (cachedResponse != null) {
            return cachedResponse
        }
        val response = personalLoanService.getPersonalLoanDetailSuspending(accountNumber, oneToSign, subProductCode)
        // The body is read once so that the null check and the success branch use the same value.
        val body = response.body()
        return when {
            // Only this branch writes to the cache, storing the exact result object it returns.
            response.isSuccessful && body != null -> {
                val result = Result.success(body, ReasonStatus.empty())
                personalLoanDetailCache.setCachedResponseForPersonalLoan(
                    accountNumber,
                    oneToSign,
                    subProductCode,
                    result
                )
                result
            }
            // A success status with no body, such as 204 where Retrofit gives a null body, becomes
            // a failure with an empty reason rather than an error.
            response.isSuccessful -> {
                Result.failure(ReasonStatus.empty())
            }
            else -> {
                // Any non-2xx status maps to an error reason and is never cached.
                Result.failure(ReasonStatus.error())
            }
        }
    }
}
