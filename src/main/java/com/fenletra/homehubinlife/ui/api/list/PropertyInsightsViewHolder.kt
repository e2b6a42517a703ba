/*
 * Binds a property-insights row in the account details list by sending taps on its item layout to
 * an optional Behaviour callback; it sets no other view content.
 */
package com.fenletra.homehubinlife.ui.api.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.homehubinlife.ui.api.databinding.ViewItemPropertyInsightsBinding

class PropertyInsightsViewHolder(
    private val viewBinding: ViewItemPropertyInsightsBinding,
    private val behaviour: Behaviour?
) : AccountDetailsItemViewHolder(viewBinding.root) {

    override fun bind(item: AccountDetailListItem) {
        // Any other item type is ignored, so no listener is attached. With a null behaviour, a tap
        // does nothing.
        if (item is AccountDetailListItem.PropertyInsightsItem) {
            viewBinding.itemLayout.setOnClickListener {
                behaviour?.onClickPropertyInsightsTile()
            }
        }
    }

    interface Behaviour {
        fun onClickPropertyInsightsTile()
    }
}
