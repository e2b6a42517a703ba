/*
 * Error-state row for the category drill-down list; it carries no data.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem

class CategoryDrillDownErrorStateItem: CategoryDrillDownBaseItem()
