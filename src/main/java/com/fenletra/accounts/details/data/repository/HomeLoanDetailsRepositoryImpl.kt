/*
 * Returns home loan details for an account, calling the service only when the cache has no entry
 * for that account number and storing the fresh result afterwards.
 */
package com.fenletra.accounts.details.data.repository

import com.fenletra.accounts.details.data.cache.HomeLoanDetailsCache
import com.fenletra.accounts.details.data.service.HomeLoanDetailsService
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import javax.inject.Inject

/**
 * The implementation of [HomeLoanDetailsRepository].
 */
class HomeLoanDetailsRepositoryImpl @Inject constructor(
  private val homeLoanDetailsService: HomeLoanDetailsService,
  private val homeLoanDetailsCache: HomeLoanDetailsCache
) : HomeLoanDetailsRepository {

  //region HomeLoanDetailsRepository Methods
  override suspend fun getHomeLoanDetails(accountNumber: String): HomeLoanDetails {
    // If the service call throws, nothing is cached and the exception reaches the caller. Two
    // concurrent calls for the same uncached account both hit the service, and the later write
    // wins.
    val cachedResponse = homeLoanDetailsCache.getCacheResponseForAccount(accountNumber)
    return cachedResponse
      ?: homeLoanDetailsService.getHomeLoanDetails(accountNumber).also { response ->
        homeLoanDetailsCache.setCacheResponseForAccount(accountNumber, response)
      }
  }
  //endregion
}
