/*
 * Extends the shared base adapter with one extra row kind. Items of type HoldingDetailsListItem
 * are inflated with the holding-details layout and bound by HoldingDetailsViewHolder, which
 * receives the action click listener. getItemViewType maps an item to a view type, and
 * onCreateViewHolder builds a holder from that type. Every other item and type is delegated to the
 * base class, so the two overrides must stay in step.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingDetailsBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.BaseCommSecViewHolder
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.HoldingDetailsViewHolder

/**
 * Adapter for view displaying a single holding and its details.
 */
internal class HoldingDetailsAdapter(
    listItems: List<HoldingsListItem>,
    actionClickListener: (HoldingsListItem.ActionItem) -> Unit
) : BaseCommSecAdapter(
    listItems = listItems,
    actionClickListener = actionClickListener
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCommSecViewHolder<HoldingsListItem> {
        return when (viewType) {
            ITEM_VIEW_TYPE_HOLDING_DETAILS -> {
                val binding = ViewHoldingDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                HoldingDetailsViewHolder(binding, actionClickListener)
            }

            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a HoldingDetailsListItem at any position yields 301, which onCreateViewHolder
        // matches to the details holder.
        return when (listItems[position]) {
            is HoldingsListItem.HoldingDetailsListItem -> {
                ITEM_VIEW_TYPE_HOLDING_DETAILS
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    companion object {
        /**
         * Must not equal any type the base class returns, or those rows would get the details
         * layout.
         */
        private const val ITEM_VIEW_TYPE_HOLDING_DETAILS = 301
    }
}
