package com.fenletra.businesscashflow.ui.period.transactions.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase

/**
 * Base class for transactions list view holders.
 */
internal abstract class BusinessCashFlowTransactionListItemViewHolderBase(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bind the UI to the [TransactionsListItemBase] object.
     */
    abstract fun bind(item: TransactionsListItemBase)
}
