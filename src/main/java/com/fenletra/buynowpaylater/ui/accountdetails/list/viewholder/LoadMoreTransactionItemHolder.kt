/*
 * Holds the load-more row for the transactions list. Binding that row is the trigger that asks the
 * behaviour to load further transactions.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMoreBinding

class LoadMoreTransactionItemHolder(
    viewBinding: BuyNowPayLaterViewItemLoadMoreBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.LoadMoreTransactionItem>(viewBinding.root) {

    interface Behaviour {
        fun onLoadMoreTransactions()
    }

    /**
     * Fires whenever the row is bound, including rebinds after scrolling, so the callback can
     * repeat for one row; the model's content is ignored.
     */
    override fun bind(model: BaseAccountDetailsModel.LoadMoreTransactionItem) {
        behaviour.onLoadMoreTransactions()
    }
}
