/*
 * Shows a placeholder purchase row in place of real entries. bind uses nothing from the model, so
 * every placeholder looks identical and holds no listener.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPlaceholderPurchaseBinding

class PlaceholderPurchaseItemHolder(viewBinding: BuyNowPayLaterViewItemPlaceholderPurchaseBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.PurchasesPlaceholderItem>(viewBinding.root) {

    override fun bind(model: BaseAccountDetailsModel.PurchasesPlaceholderItem) {
    }
}
