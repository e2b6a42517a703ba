/*
 * Renders one holding's detail row. Its values go into a nested RecyclerView, and an optional
 * overview button sends taps, with its ActionItem, to the listener supplied by the owner.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingDetailsBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.view.adapter.HoldingValueAdapter

/**
 * ViewHolder for rendering the Holding Details list item
 */
class HoldingDetailsViewHolder(
    private val viewBinding: ViewHoldingDetailsBinding,
    private val actionClickListener: (HoldingsListItem.ActionItem) -> Unit
) : BaseCommSecViewHolder<HoldingsListItem>(viewBinding.root) {

    override fun bind(item: HoldingsListItem) {
        if (item is HoldingsListItem.HoldingDetailsListItem) {
            viewBinding.run {
                // A new adapter and layout manager are created on every bind, so the nested list
                // always shows this item's values.
                rvHoldingValues.adapter = HoldingValueAdapter(item.holdingValueItems)
                rvHoldingValues.layoutManager = LinearLayoutManager(rvHoldingValues.context)
                // When the item has no overview action, the button's visibility, text and listener
                // are left as they were.
                item.holdingOverviewActionItem?.let { holdingOverviewActionItem ->
                    buttonHoldingOverviewAction.show()
                    buttonHoldingOverviewAction.text = holdingOverviewActionItem.label
                    buttonHoldingOverviewAction.contentDescription =
                        holdingOverviewActionItem.accessibility
                    buttonHoldingOverviewAction.setOnClickListener {
                        actionClickListener(holdingOverviewActionItem)
                    }
                }
            }
        }
    }
}
