/*
 * Base for drill-down list items: top and bottom position flags, plus one shared EMPTY instance.
 */
package com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model

open class CategoryDrillDownBaseItem {
    var isTopItem: Boolean = false
    var isBottomItem: Boolean = false

    companion object {
        val EMPTY: CategoryDrillDownBaseItem = object : CategoryDrillDownBaseItem() {}
    }
}
