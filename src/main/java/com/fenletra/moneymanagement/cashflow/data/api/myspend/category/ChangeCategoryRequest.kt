/*
 * Builds the recategorisation request body from an id, a name and an option.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category

class ChangeCategoryRequest(id: String, name: String, changeCategoryOption: ChangeCategoryOption) {
    val category: Category = Category(id, name)
    /**
     * Maps All to All and every other value to CurrentOnly.
     */
    val option = when (changeCategoryOption) {
        ChangeCategoryOption.All -> ChangeCategoryOption.All
        else -> ChangeCategoryOption.CurrentOnly
    }
}
