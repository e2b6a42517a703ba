/*
 * One pending category choice for a transaction, stored per id.
 */
package com.fenletra.transactions.data.model

data class TransactionChange(
    val newCategoryId: String,
    val isApplyToAll: Boolean
)
