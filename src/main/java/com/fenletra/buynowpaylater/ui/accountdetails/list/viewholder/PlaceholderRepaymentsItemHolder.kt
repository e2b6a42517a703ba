/*
 * Holder for a repayments placeholder row. bind ignores the model, so the row shows only the
 * static content of its inflated layout, and that stays identical on every bind.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderRepaymentsBinding

internal class PlaceholderRepaymentsItemHolder(viewBinding: BuyNowPayLaterViewItemPlaceholderRepaymentsBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsPlaceholderItem>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.RepaymentsPlaceholderItem) = Unit
}
