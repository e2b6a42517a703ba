package com.fenletra.accounts.details.data.api.repository

import io.reactivex.Single
import com.fenletra.accounts.details.data.api.dto.DomainTransactions
import com.fenletra.accounts.details.data.api.dto.TransactionFilter

/**
 * Fetches account transactions
 */
interface TransactionsRepository {
  /**
   * Fetch transactions. If filter is provided filter is based on TransactionFilter provided
   * If next paging key is provided, loads the next page of transactions for [accountNumber]
   */
  fun getTransactions(
    accountIdentifier: String,
    accountNumber: String,
    productCode: String,
    nextPagingKey: String?,
    filter: TransactionFilter?,
    isFallback: Boolean,
    allowFallbackOnError: Boolean
  ): Single<DomainTransactions>
}
