/*
 * Footer row for the category drill-down list, with no fields of its own.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem

class CategoryDrillDownFooterItem: CategoryDrillDownBaseItem()
