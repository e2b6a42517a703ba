/*
 * Holds formatted total spend text for a category, or an error flag.
 */
package com.fenletra.transactions.details.ui.model

data class CategoryTotalSpend(
    val totalSpend: String? = null,
    val isError: Boolean = false,
)
