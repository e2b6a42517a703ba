/*
 * Hosts a Compose empty state inside a list row: each bind passes the model's message to
 * EmptyStateUpliftComponent as the row's composable content.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.compose.EmptyStateUpliftComponent
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding

internal class RepaymentsEmptyStateUpliftItemHolder(private val viewBinding: BuyNowPayLaterViewItemRepaymentsEmptyStateUpliftBinding) :
    BaseAccountDetailsViewHolder<BaseAccountDetailsModel.RepaymentsEmptyStateItemUplift>(viewBinding.root) {
    override fun bind(model: BaseAccountDetailsModel.RepaymentsEmptyStateItemUplift) =
        with(viewBinding) {
            val emptyStateContent = model.message
            // setContent replaces any content set before, so a recycled row shows only the message
            // from the latest bind.
            emptyRepaymentState.setContent { EmptyStateUpliftComponent(emptyStateContent) }
        }
}
