/*
 * Contract for loading transaction categories, as a list or as a map keyed by string.
 */
package com.fenletra.moneymanagement.transactioncategories.data

import com.fenletra.moneymanagement.transactioncategories.data.model.CategoryDto

interface TransactionCategoriesRepository {
    suspend fun getTransactionCategories(): List<CategoryDto>
    suspend fun getTransactionCategoriesById(): Map<String, CategoryDto>
}
