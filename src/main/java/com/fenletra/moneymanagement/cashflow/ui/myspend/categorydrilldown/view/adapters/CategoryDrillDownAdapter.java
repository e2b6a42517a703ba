/*
 * Adapter for category drill-down lists. All list behaviour comes from MySpendListAdapter, typed
 * here to CategoryDrillDownBaseItem.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.adapters;

import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem;
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.view.viewholders.CategoryDrillDownTransactionsItemHolder;
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.AbstractAdapterModel;
import com.fenletra.moneymanagement.cashflow.ui.view.adapter.MySpendListAdapter;

public class CategoryDrillDownAdapter extends MySpendListAdapter<CategoryDrillDownBaseItem> {

    /**
     * Merges the list adapter's callbacks with those of the transaction row holder, so one object
     * passed to the constructor serves both.
     */
    public interface Behaviour extends MySpendListAdapter.AdapterBehaviour, CategoryDrillDownTransactionsItemHolder.Behaviour {
    }

    public CategoryDrillDownAdapter(AbstractAdapterModel<CategoryDrillDownBaseItem> abstractAdapterModel, Behaviour behaviour) {
        super(abstractAdapterModel, behaviour);
    }
}
