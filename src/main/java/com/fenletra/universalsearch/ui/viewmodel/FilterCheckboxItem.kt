package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * A transaction category in the search filter's category list and whether it is ticked.
 */
data class FilterCheckboxItem(
    var isChecked: Boolean,
    val transactionCategory: Category,
)
