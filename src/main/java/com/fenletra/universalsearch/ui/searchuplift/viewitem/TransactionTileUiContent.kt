/*
 * Holds a transaction search-result tile: an immutable list of rows, plus a flag saying whether
 * further transactions exist.
 */
package com.fenletra.universalsearch.ui.searchuplift.viewitem

import kotlinx.collections.immutable.ImmutableList
import com.fenletra.universalsearch.business.models.SearchResultTileContent

internal data class TransactionTileUiContent(
    val transactionTileItems: ImmutableList<TransactionTileUiItem>,
    val hasMoreTransactions: Boolean
) : SearchResultTileContent()
