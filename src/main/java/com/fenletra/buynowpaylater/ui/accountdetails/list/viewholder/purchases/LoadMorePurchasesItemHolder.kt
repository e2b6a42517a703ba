/*
 * Shows the load-more row and uses binding itself as the paging trigger: each bind hands the
 * model's page token to the Behaviour given at construction.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemLoadMorePurchasesBinding

class LoadMorePurchasesItemHolder(
    viewBinding: BuyNowPayLaterViewItemLoadMorePurchasesBinding,
    val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.LoadMorePurchasesItem>(viewBinding.root) {

    override fun bind(model: BaseAccountDetailsModel.LoadMorePurchasesItem) {
        // This runs on every bind, including a rebind of the same item, so the same token may
        // reach the callback more than once.
        behaviour.showMorePurchases(model.pageToken)
    }

    interface Behaviour {
        fun showMorePurchases(pageToken: String)
    }
}
