/*
 * Holds the redesigned error-state row from a plain View. It has no bind override, so nothing in
 * it changes per item.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import android.view.View
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownErrorStateItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryDrillDownErrorStateRedesignHolder(
    view: View
) : MySpendViewHolder<CategoryDrillDownErrorStateItem, MySpendViewHolder.Behaviour>(view)
