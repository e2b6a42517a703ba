/*
 * Shows a fixed list of DetailsItem values in a RecyclerView, with one tile layout for each item
 * subtype. getItemViewType maps each item's subtype to an integer code. onCreateViewHolder
 * inflates the matching binding for that code and wraps it in a view holder. onBindViewHolder then
 * hands the item at that position to the holder's bind. The openLink callback goes to every holder
 * except the list header, so those holders can call it with a label, a link and an optional
 * behaviour.
 */
package com.fenletra.yello.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.yello.ui.databinding.ViewTileYelloFooterBinding
import com.fenletra.yello.ui.databinding.ViewTileYelloHeaderBinding
import com.fenletra.yello.ui.databinding.ViewTileYelloHighlightBinding
import com.fenletra.yello.ui.databinding.ViewTileYelloListHeaderBinding
import com.fenletra.yello.ui.databinding.ViewTileYelloListItemBinding
import com.fenletra.yello.ui.view.model.DetailsItem
import com.fenletra.yello.ui.view.viewholder.DetailsFooterViewHolder
import com.fenletra.yello.ui.view.viewholder.DetailsHeaderViewHolder
import com.fenletra.yello.ui.view.viewholder.DetailsHighLightViewHolder
import com.fenletra.yello.ui.view.viewholder.DetailsListHeaderViewHolder
import com.fenletra.yello.ui.view.viewholder.DetailsListItemViewHolder
import com.fenletra.yello.ui.view.viewholder.LoyaltyHubDetailsViewHolder

/**
 * items is only read by position here, and the adapter sends no change notifications of its own.
 */
internal class DetailsAdapter(
    val items: List<DetailsItem>,
    private val openLink: (label: String, link: String, behaviour: String?) -> Unit
) : RecyclerView.Adapter<LoyaltyHubDetailsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyaltyHubDetailsViewHolder {
        // Each branch inflates with attachToParent set to false because RecyclerView attaches item
        // views itself. Parent is still passed so the view's layout params are built from it.
        return when (viewType) {
            HEADER_ITEM -> {
                val binding = ViewTileYelloHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsHeaderViewHolder(binding, openLink)
            }
            HIGHLIGHT_ITEM -> {
                val binding = ViewTileYelloHighlightBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsHighLightViewHolder(binding, openLink)
            }
            FOOTER_ITEM -> {
                val binding = ViewTileYelloFooterBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsFooterViewHolder(binding, openLink)
            }
            LIST_ITEM -> {
                val binding = ViewTileYelloListItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsListItemViewHolder(binding, openLink)
            }
            LIST_HEADER_ITEM -> {
                val binding = ViewTileYelloListHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                DetailsListHeaderViewHolder(binding)
            }
            // getItemViewType returned a view type not handled above
            else -> throw IllegalArgumentException("unknown view type")
        }
    }

    override fun onBindViewHolder(holder: LoyaltyHubDetailsViewHolder, position: Int) {
        // bind receives the base DetailsItem type. The holder was created for the code
        // getItemViewType gave at this position: for example, a ListItem at position 2 yields
        // LIST_ITEM (4) and so a DetailsListItemViewHolder.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * This when expression has no else branch, so it compiles only while it covers every
     * DetailsItem subtype. A new subtype needs a branch here and a matching case in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (items[position]) {
            is DetailsItem.HeaderItem -> HEADER_ITEM
            is DetailsItem.HighLightItem -> HIGHLIGHT_ITEM
            is DetailsItem.FooterItem -> FOOTER_ITEM
            is DetailsItem.ListItem -> LIST_ITEM
            is DetailsItem.ListHeaderItem -> LIST_HEADER_ITEM
        }
}
