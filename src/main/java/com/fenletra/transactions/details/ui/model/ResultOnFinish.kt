/*
 * Outcomes a flow reports on finishing; only CategoryChanged carries data, and its status and
 * category name may be null.
 */
package com.fenletra.transactions.details.ui.model

sealed interface ResultOnFinish {
    data object Success : ResultOnFinish
    data class CategoryChanged(
        val transactionId: String,
        val transactionStatus: String?,
        val categoryName: String?
    ): ResultOnFinish
    data object Cancelled: ResultOnFinish
}
