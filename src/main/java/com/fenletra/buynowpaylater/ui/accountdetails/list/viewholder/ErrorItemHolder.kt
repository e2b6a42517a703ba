/*
 * Picks one of three error messages for an error row, based on the model's two flags.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemErrorBinding

internal class ErrorItemHolder(private val viewBinding: BuyNowPayLaterViewItemErrorBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.ErrorItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.ErrorItem) {
        val context = itemView.context
        // Branch order sets precedence: if isTransactionsError and loadMore are both true, the
        // transactions message wins. The repayments message is the fallback when neither flag is
        // set.
        viewBinding.errorText.text = when {
            model.isTransactionsError -> context.getString(R.string.buy_now_pay_later_transactions_error)
            model.loadMore -> context.getString(R.string.buy_now_pay_later_repayments_pagination_error)
            else -> context.getString(R.string.buy_now_pay_later_repayments_error)
        }
    }
}
