package com.fenletra.moneymanagement.transactioncategories.business.api

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Looks up transaction categories from the categories service.
 */
interface TransactionCategoriesManager {

    suspend fun getAllTransactionCategories(): List<Category>

    /**
     * All categories keyed by their name identifier.
     */
    suspend fun getAllTransactionCategoriesByNameIdentifier(): Map<String, Category>

    /**
     * The category with this name, or the uncategorised category carrying the name.
     */
    suspend fun getTransactionCategoryByName(categoryName: String): Category

    suspend fun getTransactionCategoryByNameIdentifier(categoryName: String): Category?

    /**
     * One entry for every requested name identifier.
     */
    suspend fun getTransactionCategoriesByNameIdentifier(categoryNames: List<String>): Map<String, Category>
}
