package com.fenletra.universalsearch.business.models

/**
 * A tile listing transactions and whether more exist, with no page token or totals.
 */
data class TransactionTileContent(
	val transactions: List<TransactionItemContent>,
	val hasMoreTransactions: Boolean
) : SearchResultTileContent()
