/*
 * Builds a Paging flow of transaction search rows for one query and filter, asking for pages of
 * 200 without placeholders. Each invalidation makes the Pager call the factory lambda again. That
 * creates a new TransactionPagingSource, so its date-header state starts fresh.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContents
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The paging source passes only the key to searchModel, not the load size, so this value does not
 * reach the search request.
 */
private const val TRANSACTIONS_PAGE_SIZE = 200

internal class TransactionPagingSourceFactory @Inject constructor(
    private val searchModel: UniversalSearchModel,
    private val transactionHelper: SearchTransactionHelper
) {

    fun createTransactionPagingSource(
        searchQuery: String,
        filter: FilterContents
    ):
        Flow<PagingData<TransactionSearchItem>> {
        return Pager(
            config = PagingConfig(
                pageSize = TRANSACTIONS_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                TransactionPagingSource(
                    searchQuery,
                    searchModel,
                    transactionHelper,
                    filter
                )
            }
        ).flow
    }
}
