package com.fenletra.universalsearch.ui.searchuplift.viewitem

import collections.BarChartItemIterable
import com.fenletra.universalsearch.business.models.SearchResultTileContent

/**
 * Tile content for transaction results; hasMoreTransactions is carried separately from the items
 * listed.
 */
internal data class TransactionTileUiContent(
    val transactionTileItems: BarChartItemIterable<TransactionTileUiItem>,
    val hasMoreTransactions: Boolean
) : SearchResultTileContent()
