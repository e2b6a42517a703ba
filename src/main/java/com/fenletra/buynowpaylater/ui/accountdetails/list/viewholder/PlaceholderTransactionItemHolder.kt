/*
 * Holder for a transactions placeholder row. bind ignores the model, so the row shows only the
 * static content of its inflated layout, and that stays identical on every bind.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderTransactionBinding

internal class PlaceholderTransactionItemHolder(viewBinding: BuyNowPayLaterViewItemPlaceholderTransactionBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.TransactionsPlaceholderItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.TransactionsPlaceholderItem) = Unit
}
