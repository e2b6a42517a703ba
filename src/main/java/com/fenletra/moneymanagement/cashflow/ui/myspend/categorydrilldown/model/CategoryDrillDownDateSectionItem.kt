/*
 * Date section row for the category drill-down list, holding a date label and its content
 * description.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem

/**
 * dateBeforeRes and daysDifference default to null, so callers may pass only the date text and its
 * content description.
 */
data class CategoryDrillDownDateSectionItem(
    val date: String,
    val dateContentDesc: String,
    val dateBeforeRes: Int? = null,
    val daysDifference: Int? = null
): CategoryDrillDownBaseItem()
