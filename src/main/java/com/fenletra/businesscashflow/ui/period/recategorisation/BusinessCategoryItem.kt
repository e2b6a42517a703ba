/*
 * Pairs a business category's id and name with the Category derived from that name.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation

import com.fenletra.netbank.feature.category.Category

data class BusinessCategoryItem(
    val id: String,
    val name: String,
    val category: Category
)
