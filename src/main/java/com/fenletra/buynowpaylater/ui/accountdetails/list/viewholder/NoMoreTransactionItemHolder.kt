/*
 * Holder for the row that ends the transaction list. bind sets nothing, so the row shows only what
 * its inflated layout defines, and that is the same on every bind.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemNoMoreTransactionsBinding

internal class NoMoreTransactionItemHolder(viewBinding: BuyNowPayLaterViewItemNoMoreTransactionsBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.NoMoreTransactionItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.NoMoreTransactionItem) = Unit
}
