/*
 * Shows moved features in a RecyclerView as two kinds of rows, a header and a card.
 * getItemViewType maps each MovedFeaturesItem subtype to a view type constant, onCreateViewHolder
 * inflates the matching binding into a holder, and onBindViewHolder passes the item at that
 * position to the holder's bind.
 */
package com.fenletra.dashboard.ui.feature.dashboard.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.databinding.ViewMovedFeaturesHeaderBinding
import com.fenletra.dashboard.ui.databinding.ViewMovedFeaturesItemBinding
import com.fenletra.dashboard.ui.feature.dashboard.model.MovedFeaturesItem
import com.fenletra.dashboard.ui.feature.movedfeatures.view.CardViewHolder
import com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesHeaderViewHolder
import com.fenletra.dashboard.ui.feature.movedfeatures.view.MovedFeaturesViewHolder

/**
 * Constants to distinguish the moved features item types.
 */
private const val HEADER_ITEM = 1
/**
 * The two values only need to differ; any view type other than these makes onCreateViewHolder
 * throw.
 */
private const val CARD_ITEM = 2

class MovedFeaturesAdapter : RecyclerView.Adapter<MovedFeaturesViewHolder>() {

    var items: List<MovedFeaturesItem> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Replacing the list redraws every row through notifyDataSetChanged, with no diffing
            // or item animations.
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: MovedFeaturesViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MovedFeaturesViewHolder = when (viewType) {
        // Inflating with attachToParent false leaves attaching the row to the RecyclerView.
        HEADER_ITEM -> MovedFeaturesHeaderViewHolder(
            ViewMovedFeaturesHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        CARD_ITEM -> CardViewHolder(
            ViewMovedFeaturesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> throw IllegalArgumentException("unknown view type")
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so a new MovedFeaturesItem subtype must be given a view type
     * here before this compiles.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MovedFeaturesItem.MovedFeaturesHeader -> HEADER_ITEM
        is MovedFeaturesItem.MovedFeaturesItemView -> CARD_ITEM
    }
}
