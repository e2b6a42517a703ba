/*
 * Wraps the root of the error-state binding for the error item. The binding is not kept as a field
 * and there is no bind override, so the row shows the layout's static content.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders

import com.fenletra.moneymanagement.cashflow.ui.databinding.ViewHolderMyspendErrorStateBinding
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.model.CategoryDrillDownErrorStateItem
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendViewHolder

class CategoryDrillDownErrorStateHolder(
    viewBinding: ViewHolderMyspendErrorStateBinding
) : MySpendViewHolder<CategoryDrillDownErrorStateItem, MySpendViewHolder.Behaviour>(
    viewBinding.root
)
