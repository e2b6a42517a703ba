package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNoMoreRepaymentsBinding

/**
 * Shows the copy displayed in the account details list when there are no more
 * repayment pages.
 */
internal class RepaymentsNoMorePagesItemHolder(private val viewBinding: BuyNowPayLaterViewItemNoMoreRepaymentsBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsNoMorePagesItem>(viewBinding.root) {
    /**
     * Shows model.copy as given. Nothing else in the view changes.
     */
    override fun bind(model: BaseAccountDetailsModel.RepaymentsNoMorePagesItem) =
        with(viewBinding) {
            copy.text = model.copy
        }
}
