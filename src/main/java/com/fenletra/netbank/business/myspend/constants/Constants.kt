/*
 * Shared string keys and values for the spend feature: a product id, session cache keys and the
 * name of a monthly period.
 */
package com.fenletra.netbank.business.myspend.constants

object Constants {
    const val AGGREGATE_MYSPEND_PRODUCT_ID = "FE026"
    const val TRANSACTIONS_TO_UPDATE_SESSION_CACHE_KEY = "transactionsToUpdateSessionCacheKey"
    const val PERIOD_MONTHLY = "monthly"
    const val TRANSACTION_HISTORY_REQUIRES_UPDATE_KEY = "transactionHistoryRequiresUpdateKey"
}
