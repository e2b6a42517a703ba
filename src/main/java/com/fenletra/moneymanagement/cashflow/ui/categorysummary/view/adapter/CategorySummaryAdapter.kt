/*
 * Shows a list of CategoryBaseItem through the shared MySpendListAdapter, with the
 * AbstractAdapterModel passed in choosing view types and holders.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.adapter

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryBaseItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryEmptyItemHolder
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.viewholder.CategoryTransactionsItemHolder
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.AbstractAdapterModel
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendListAdapter

internal class CategorySummaryAdapter(
    model: AbstractAdapterModel<CategoryBaseItem>,
    adapterBehaviour: Behaviour
) : MySpendListAdapter<CategoryBaseItem>(model, adapterBehaviour) {

    /**
     * One object has to implement all three parent interfaces, so the callbacks for the adapter
     * and for both holder kinds come from the same place.
     */
    interface Behaviour : MySpendListAdapter.AdapterBehaviour, CategoryTransactionsItemHolder.Behaviour,
        CategoryEmptyItemHolder.Behaviour
}
