/*
 * Holds the redesigned empty-state row but overrides no bind, so it shows the given view as
 * inflated plus any default behaviour of MySpendViewHolder.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import android.view.View
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownEmptyStateItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryDrillDownEmptyStateRedesignHolder(
    view: View
) : MySpendViewHolder<CategoryDrillDownEmptyStateItem, MySpendViewHolder.Behaviour>(view)
