/*
 * Holder for the empty-transactions row. bind reads no model field and changes no view, so the row
 * always shows its layout exactly as inflated.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemEmptyTransactionBinding

internal class EmptyTransactionItemHolder(viewBinding: BuyNowPayLaterViewItemEmptyTransactionBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.EmptyTransactionItem>(viewBinding.root) {
    /**
     * Left empty because nothing in this row depends on the model.
     */
    override fun bind(model: BaseAccountDetailsModel.EmptyTransactionItem) {}
}
