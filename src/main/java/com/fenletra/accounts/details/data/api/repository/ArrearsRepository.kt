package com.fenletra.accounts.details.data.api.repository

import io.reactivex.Observable
import com.fenletra.digitalplatform.services.accountarrears.Arrear

/**
 * Provides access to the user's account terms arrears.
 */
interface ArrearsRepository {
  /**
   * Retrieve details of all accounts with arrears.
   */
  fun getArrearsForAllAccounts(): Observable<List<Arrear>>
}
