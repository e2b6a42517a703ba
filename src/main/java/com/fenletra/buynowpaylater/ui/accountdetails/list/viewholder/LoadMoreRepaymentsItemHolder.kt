/*
 * Holds the load-more row at the end of the repayments list. Binding the row is itself the signal
 * to the behaviour to fetch more repayments.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMoreBinding

class LoadMoreRepaymentsItemHolder(
    viewBinding: BuyNowPayLaterViewItemLoadMoreBinding,
    private val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsLoadMoreItem>(viewBinding.root) {

    interface Behaviour {
        fun onLoadMoreRepayments()
    }

    /**
     * Runs on every bind, including rebinding the same position, so the callback may fire more
     * than once; the model is not read.
     */
    override fun bind(model: BaseAccountDetailsModel.RepaymentsLoadMoreItem) {
        behaviour.onLoadMoreRepayments()
    }
}
