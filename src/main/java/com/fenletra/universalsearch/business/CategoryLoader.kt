/*
 * Fetches the category list once per call and keeps two views of it: CategoryDto entries matched
 * by name, and Category entries looked up in a map the caller supplies. Both lists start empty and
 * change only through loadCategories. If the fetch throws, neither list is replaced.
 */
package com.fenletra.universalsearch.business

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.getOrUncategorised
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase
import javax.inject.Inject

class CategoryLoader @Inject constructor(
    private val categoryUseCase: FetchCategoryUseCase
) {

    var categories: List<CategoryDto> = emptyList()
        private set
    var transactionCategories: List<Category> = emptyList()
        private set

    suspend fun loadCategories(transactionCategoriesMap: Map<String, Category>) {
        val results = categoryUseCase.retrieveCategoryList()
        // mapNotNull drops names for which findByName gives null, so this list can be shorter than
        // results, and its indices need not match transactionCategories.
        this.categories = results.mapNotNull {
            CategoryDto.findByName(it.name)
        }
        // Keeps one entry per result, in the same order, with getOrUncategorised handling names
        // missing from the map.
        transactionCategories = results.map {
            transactionCategoriesMap.getOrUncategorised(it.name)
        }
    }
}
