/*
 * Outcome of one transactions page request; on Success a null pagingKey means there is no further
 * page to fetch.
 */
package com.fenletra.universalsearch.business

import com.fenletra.universalsearch.business.models.TransactionItemsPageContent

sealed class TransactionsPageResult {
    class Success(val pageContent: TransactionItemsPageContent, val pagingKey: String?) : TransactionsPageResult()
    object Failure : TransactionsPageResult()
}
