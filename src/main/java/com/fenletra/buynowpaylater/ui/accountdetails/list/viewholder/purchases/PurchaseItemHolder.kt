/*
 * Binds one purchase row. The header and amount are always set, the optional body and late-fee
 * labels show only when present, and the category icon falls back to an uncategorised icon. A tap
 * reports the purchase's transaction id to the Behaviour given at construction.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.viewholder.purchases

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.ui.accountdetails.list.BaseAccountDetailsViewHolder
import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterViewItemPurchaseBinding
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.transactioncategories.ui.api.loadTransactionCategoryIcon

class PurchaseItemHolder(
    val viewBinding: BuyNowPayLaterViewItemPurchaseBinding,
    val behaviour: Behaviour
) : BaseAccountDetailsViewHolder<BaseAccountDetailsModel.PurchasesItem>(viewBinding.root) {

    override fun bind(model: BaseAccountDetailsModel.PurchasesItem) {
        viewBinding.headerLabel.text = model.header
        val body = model.body
        if (body != null) {
            viewBinding.bodyLabel.text = body
            viewBinding.bodyLabel.visibility = View.VISIBLE
        } else {
            // Each optional field sets its visibility in both branches, so a recycled holder never
            // keeps a label from a previous purchase.
            viewBinding.bodyLabel.visibility = View.GONE
        }
        val lateFeeLabel = model.lateFeeLabel
        if (lateFeeLabel != null) {
            viewBinding.overdueLabel.text = lateFeeLabel
            viewBinding.overdueLabel.visibility = View.VISIBLE
        } else {
            viewBinding.overdueLabel.visibility = View.GONE
        }
        viewBinding.amountLabel.text = model.amount

        itemView.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_ripple)

        // The listener is replaced on every bind, so it captures the current model's transaction
        // id rather than one from an earlier binding.
        itemView.setOnClickListener {
            behaviour.onPurchaseSelected(model.transactionId)
        }

        val category = model.category
        if (category != null) {
            viewBinding.categoryIcon.loadTransactionCategoryIcon(category.icon)
        } else {
            // Setting the default icon here overwrites any category icon left over from an earlier
            // bind.
            viewBinding.categoryIcon.setImageResource(R.drawable.icon_spend_category_uncategorised32)
        }
    }

    interface Behaviour {
        fun onPurchaseSelected(transactionId: String)
    }
}
