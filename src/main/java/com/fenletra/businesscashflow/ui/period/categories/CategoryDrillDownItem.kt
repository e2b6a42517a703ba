/*
 * Sealed list-item type whose one variant is a heading holding a category name, a period label and
 * a total amount.
 */
package com.fenletra.businesscashflow.ui.period.categories

sealed interface CategoryDrillDownItem {
    data class CategoryDrillDownHeading(
        val categoryName: String,
        val period: String,
        val totalAmount: Double
    ) : CategoryDrillDownItem
}
