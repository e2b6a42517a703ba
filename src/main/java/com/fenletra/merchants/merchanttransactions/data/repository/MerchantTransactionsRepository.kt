/*
 * Data-layer contract for fetching merchant transactions through one suspending call.
 */
package com.fenletra.merchants.merchanttransactions.data.repository

interface MerchantTransactionsRepository {
    suspend fun getMerchantTransactions()
}
