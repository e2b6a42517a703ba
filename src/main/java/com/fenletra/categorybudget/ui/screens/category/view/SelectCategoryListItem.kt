/*
 * Models the rows of the category-selection list as a closed set of item types. Because the set is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.fenletra.categorybudget.ui.screens.category.view

import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

sealed class SelectCategoryListItem {
    /**
     * This row carries whether any suggested categories exist and the frequency it belongs to.
     */
    data class HeaderItem(
        val hasSuggestedCategories: Boolean,
        val frequency: Frequency
    ) : SelectCategoryListItem()

    /**
     * This row pairs the legacy CategoryDto with an optional newer Category, plus an average spend
     * amount.
     */
    data class CategorySummaryItem(
        val legacyCategory: CategoryDto,
        val newCategory: Category?,
        val averageSpend: Double
    ) : SelectCategoryListItem()

    /**
     * The data-free rows are singleton objects, so every use refers to the same instance.
     */
    object SuggestedCategoriesHeaderItem : SelectCategoryListItem()

    object OtherCategoriesHeaderItem : SelectCategoryListItem()

    object ShowOtherCategoriesItem : SelectCategoryListItem()

    object AllCategoriesAddedItem : SelectCategoryListItem()
}
