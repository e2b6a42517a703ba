/*
 * Renders a fixed list of holdings items as hero and footer rows. getItemViewType maps each item's
 * subtype to a view type, onCreateViewHolder builds the matching holder for that type, and
 * onBindViewHolder hands the item to it. Only the hero holder receives actionClickListener. Any
 * other HoldingsListItem subtype throws IllegalStateException in getItemViewType.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsFooterBinding
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsHeroBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.BaseCommSecViewHolder
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.CommSecFooterViewHolder
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.CommSecHeroViewHolder

/**
 * listItems is read directly with no diffing, so the adapter shows the list it was given at
 * construction.
 */
open class BaseCommSecAdapter(
    val listItems: List<HoldingsListItem>,
    val actionClickListener: (HoldingsListItem.ActionItem) -> Unit
) : RecyclerView.Adapter<BaseCommSecViewHolder<HoldingsListItem>>() {

    override fun getItemViewType(position: Int): Int = when(listItems[position]) {
        is HoldingsListItem.HeroListItem -> ITEM_VIEW_TYPE_HERO
        is HoldingsListItem.FooterListItem -> ITEM_VIEW_TYPE_FOOTER
        else -> throw IllegalStateException()
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: BaseCommSecViewHolder<HoldingsListItem>, position: Int) {
        val item = listItems[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommSecViewHolder<HoldingsListItem> {
        // Each holder is typed for its own item subtype. The cast to the common base is valid only
        // because getItemViewType pairs each view type with the item subtype that its holder
        // binds.
        @Suppress("UNCHECKED_CAST")
        return when (viewType) {
            ITEM_VIEW_TYPE_HERO -> CommSecHeroViewHolder(
                viewBinding = ViewHoldingsHeroBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                actionClickListener = actionClickListener
            )
            ITEM_VIEW_TYPE_FOOTER -> CommSecFooterViewHolder(
                viewBinding = ViewHoldingsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalStateException()
        } as BaseCommSecViewHolder<HoldingsListItem>
    }

    companion object {
        /**
         * These are arbitrary ids that only need to differ from each other.
         */
        private const val ITEM_VIEW_TYPE_HERO = 101
        private const val ITEM_VIEW_TYPE_FOOTER = 102
    }
}
