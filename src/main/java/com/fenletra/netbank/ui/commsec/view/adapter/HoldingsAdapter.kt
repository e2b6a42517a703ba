/*
 * Extends the shared base adapter with two row kinds for the holdings list: error rows and holding
 * rows, each with its own layout and view holder. getItemViewType maps an item's subtype to a view
 * type, and onCreateViewHolder turns that type back into an inflated holder. HoldingViewHolder
 * gets the holding click listener, while the action click listener is passed up to the base class.
 * Any other item or type falls through to the base implementation.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsErrorBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsHoldingBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.BaseCommSecViewHolder
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.HoldingViewHolder
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.HoldingsErrorViewHolder

/**
 * Adapter for presenting financial market's holdings [RecyclerView].
 */
internal class HoldingsAdapter(
    listItems: List<HoldingsListItem>,
    private val holdingClickListener: (Holding) -> Unit,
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
            ITEM_VIEW_TYPE_ERROR -> {
                val binding = ViewHoldingsErrorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // The error holder is built without any click callback.
                HoldingsErrorViewHolder(binding)
            }

            ITEM_VIEW_TYPE_HOLDING -> {
                val binding = ViewHoldingsHoldingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                HoldingViewHolder(
                    viewBinding = binding,
                    holdingClickListener = holdingClickListener
                )
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]

        // Example: a list of ErrorListItem then HoldingListItem yields 201 then 202; other
        // HoldingsListItem subtypes get whatever the base class returns.
        return when (item) {
            is HoldingsListItem.ErrorListItem -> {
                ITEM_VIEW_TYPE_ERROR
            }

            is HoldingsListItem.HoldingListItem -> {
                ITEM_VIEW_TYPE_HOLDING
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    companion object {
        /**
         * These two values must differ from each other and from every type the base class uses, or
         * onCreateViewHolder would build the wrong holder.
         */
        private const val ITEM_VIEW_TYPE_ERROR = 201
        private const val ITEM_VIEW_TYPE_HOLDING = 202
    }
}
