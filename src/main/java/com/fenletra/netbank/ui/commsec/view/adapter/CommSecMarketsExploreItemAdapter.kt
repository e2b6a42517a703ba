/*
 * Shows one explore card for the markets feature: getItemCount always returns 1, and the single
 * CommSecMarketsExploreItem given at construction is bound whatever the position. The holder
 * writes the item's label into the card and forwards clicks on the card, with that same item, to
 * the listener passed in at construction.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsExploreItemBinding
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsExploreItem

/**
 * Adapter to handle the explore card row data processing and rendering for Markets
 * feature.
 */
internal class CommSecMarketsExploreItemAdapter(
    private val exploreItem: CommSecMarketsExploreItem,
    private val itemClickListener: (item: CommSecMarketsExploreItem) -> Unit
) : RecyclerView.Adapter<CommSecMarketsExploreItemAdapter.ExploreItemViewHolder>() {

    /**
     * position is ignored, because there is only one row and it always binds the construction-time
     * exploreItem.
     */
    override fun onBindViewHolder(holder: ExploreItemViewHolder, position: Int) {
        holder.bind(
            exploreItem = exploreItem,
            itemClickListener = itemClickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ExploreItemViewHolder(
        ViewCommsecMarketsExploreItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Fixed at one row; the adapter has no empty state and no way to show more items.
     */
    override fun getItemCount() = 1

    /**
     * Updates the description label of a cell in the markets recycler view
     */
    class ExploreItemViewHolder(private val binding: ViewCommsecMarketsExploreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Update cell descriptions
         */
        fun bind(
            exploreItem: CommSecMarketsExploreItem,
            itemClickListener: (item: CommSecMarketsExploreItem) -> Unit
        ) {
            binding.txtExplore.text = exploreItem.label
            // The click always reports the item given at construction, and the listener is set
            // again on each bind.
            binding.root.setOnClickListener { itemClickListener(exploreItem) }
        }
    }
}
