/*
 * Shows the business cash flow row in the account details list, reusing the shared activity row
 * layout with a fixed title, no highlight line, an icon and a ripple background. Unlike the
 * SurePay tile, a tap passes the bound item to the optional `Behaviour`.
 */
package com.fenletra.accounts.details.ui.list

import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.R
import com.fenletra.accounts.details.ui.api.databinding.ViewItemAccountActivityBinding
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.honeycomb.R as HoneycombR

class BusinessCashFlowItemViewHolder(
    private val viewBinding: ViewItemAccountActivityBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    interface Behaviour {
        fun onClickBusinessCashFlow(item: AccountDetailListItem)
    }

    override fun bind(item: AccountDetailListItem) {
        with(viewBinding) {
            descriptionText.text = this@BusinessCashFlowItemViewHolder.itemView.context.getString(
                R.string.business_cash_flow
            )
            // Only the title goes into the content description, because the highlight view is
            // hidden.
            this@BusinessCashFlowItemViewHolder.itemView.contentDescription = descriptionText.text
            // `GONE` rather than `INVISIBLE`, so the hidden highlight takes no space in the row.
            highLightText.visibility = View.GONE
            activityIcon.setImageResource(HoneycombR.drawable.pictogram_business_cashflow40)
            itemLayout.background = ContextCompat.getDrawable(
                this@BusinessCashFlowItemViewHolder.itemView.context,
                HoneycombR.drawable.background_ripple
            )
            // The lambda captures the item from this bind. Because the listener is replaced on
            // every bind, a reused row reports its current item.
            itemLayout.setOnClickListener {
                behaviour?.onClickBusinessCashFlow(item)
            }
        }
    }
}
