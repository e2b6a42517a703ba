/*
 * Converts repository category DTOs into domain categories, either as a list or keyed by name.
 * Lookups by name identifier are gated on the migration switch and return an empty map or null
 * when it is off. Single and batch name lookups share one fallback chain: the stored entry for the
 * name, then the stored uncategorised entry relabelled, then the built-in uncategorised constant
 * relabelled.
 */
package com.fenletra.moneymanagement.transactioncategories.business

import com.fenletra.moneymanagement.transactioncategories.business.api.CategoryIdentifier
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.featureflag.TransactionCategoriesSwitch
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.data.TransactionCategoriesRepository
import javax.inject.Inject

class TransactionCategoriesManagerImpl @Inject constructor(
    private val repository: TransactionCategoriesRepository,
    private val switch: TransactionCategoriesSwitch,
) : TransactionCategoriesManager {

    /**
     * Not gated by the switch; repository order is kept.
     */
    override suspend fun getAllTransactionCategories(): List<Category> =
        repository.getTransactionCategories().map { it.toCategory() }

    override suspend fun getAllTransactionCategoriesByNameIdentifier(): Map<String, Category> {
        if (!switch.isTransactionCategoriesMigrationEnabled()) {
            return emptyMap()
        }

        // When two DTOs share a name, associate keeps the later one.
        return repository.getTransactionCategories().associate { dto ->
            val category = dto.toCategory()
            category.nameIdentifier to category
        }
    }

    /**
     * Same lookup as the name-identifier variant minus the switch check, so it never returns null.
     */
    override suspend fun getTransactionCategoryByName(categoryName: String) =
        getCategory(categoryName)

    override suspend fun getTransactionCategoryByNameIdentifier(categoryName: String): Category? {
        if (!switch.isTransactionCategoriesMigrationEnabled()) {
            return null
        }
        return getCategory(categoryName)
    }

    override suspend fun getTransactionCategoriesByNameIdentifier(categoryNames: List<String>): Map<String, Category> {
        if (!switch.isTransactionCategoriesMigrationEnabled()) {
            return emptyMap()
        }
        val categories = repository.getTransactionCategoriesById()

        // E.g. ["Rent", "Xyz"] with only Rent stored gives Xyz the uncategorised entry labelled
        // Xyz; repeated input names collapse to one key.
        return categoryNames.associateWith { categoryName ->
            val category = categories[categoryName]
                ?: categories[CategoryIdentifier.Uncategorised.id]?.copy(
                    name = categoryName,
                    displayName = categoryName
                )
            category?.toCategory() ?: uncategorised.copy(
                nameIdentifier = categoryName,
                displayName = categoryName,
            )
        }
    }

    // Unknown names fall back to the uncategorised entry, relabelled with the requested name
    private suspend fun getCategory(categoryName: String): Category {
        val categories = repository.getTransactionCategoriesById()

        val category = categories[categoryName]
            ?: categories[CategoryIdentifier.Uncategorised.id]?.copy(
                name = categoryName,
                displayName = categoryName
            )
        // The constant keeps its fixed identifier while both labels take the requested name.
        return category?.toCategory() ?: uncategorised.copy(
            nameIdentifier = categoryName,
            displayName = categoryName,
        )
    }
}
