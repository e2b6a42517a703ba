package com.fenletra.accounts.details.data.repository

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails

/**
 * Retrieves details about a specific home loan account.
 */
interface HomeLoanDetailsRepository {
  /**
   * Results are cached per account number for the session, so repeat calls for one account return
   * the stored value.
   */
  suspend fun getHomeLoanDetails(accountNumber: String): HomeLoanDetails
}
