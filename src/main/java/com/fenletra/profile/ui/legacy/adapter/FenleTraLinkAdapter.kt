/*
 * Shows link items as card tiles in a RecyclerView and hands the shared listener to every holder.
 * View type lookup, holder creation and binding all read the current items list by position.
 */
package com.fenletra.profile.ui.legacy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.profile.ui.databinding.ViewTileProfileActionsBinding
import com.fenletra.profile.ui.legacy.viewholder.CardViewHolder
import com.fenletra.profile.ui.legacy.viewholder.FenleTraLinkViewHolder
import com.fenletra.profile.ui.legacy.viewitem.LinkItem

/**
 * Populate the list of actionable links using the [LinkItem] from profile.
 */
class FenleTraLinkAdapter(
    private val listener: FenleTraLinkViewHolder.FenleTraLinkListener
) : RecyclerView.Adapter<FenleTraLinkViewHolder>() {

    /**
     * Assigning a new list redraws every row, with no diffing or item animations.
     */
    var items: List<LinkItem> = mutableListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This when has no else branch, so a new LinkItem subtype will not compile until it is given a
     * view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is LinkItem.LinkCardItemView -> CARD_ITEM
    }

    /**
     * Only CARD_ITEM is ever produced above, so the throwing branch is reached only if the two
     * methods drift apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FenleTraLinkViewHolder =
        when (viewType) {
            CARD_ITEM -> {
                val binding = ViewTileProfileActionsBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                CardViewHolder(binding, listener)
            }

            else -> throw IllegalArgumentException("unknown view type")
        }

    override fun onBindViewHolder(holder: FenleTraLinkViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}

/**
 * File-private, so these codes are independent of the constants in ProfileAdapter.
 */
private const val CARD_ITEM = 1
