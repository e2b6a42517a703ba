package com.fenletra.netbank.feature.awardshub.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The base view holder class for a single Awards Hub section
 *
 * @param itemView The view object for the item
 */
abstract class AwardsHubItemHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called on every rebind; implementations should check the item type themselves.
     */
    abstract fun bind(item: AwardsHubBaseItem)
}
