/*
 * Models the change-category list rows as a closed set: selectable categories, an error row and
 * two kinds of header.
 */
package com.fenletra.recategorisation.ui.model

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category as TransactionCategory
import com.fenletra.netbank.feature.category.Category
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav.Constants.DebitCredit

sealed class ChangeCategoryListItem {
    /**
     * Declared in the base class body, this flag is left out of subclass equals, hashCode and
     * copy, and it is shared state on the object singletons.
     */
    var isLastItem = false

    /**
     * displayName starts as categoryName but is a var, so it can be changed after creation and
     * still counts in equality.
     */
    data class CategoryItem(
        val categoryId: String,
        val categoryName: String,
        val category: Category,
        val debitCredit: DebitCredit? = null,
        val isSearchItem: Boolean = false,
        var displayName: String = categoryName,
        val showBannerBadge: Boolean,
        val transactionCategory: TransactionCategory? = null
    ) : ChangeCategoryListItem()

    object ErrorStateItem : ChangeCategoryListItem()

    /**
     * As a data class keyed by DebitCredit, two headers with the same value compare equal.
     */
    data class OtherCategoriesHeaderItem(val debitCredit: DebitCredit) : ChangeCategoryListItem()

    object NewCategoriesHeaderItem : ChangeCategoryListItem()
}
