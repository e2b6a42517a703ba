/*
 * Common RecyclerView holder type whose bind takes any DetailsItem, leaving each subclass to check
 * the item's type.
 */
package com.fenletra.yello.ui.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.yello.ui.view.model.DetailsItem

internal abstract class LoyaltyHubDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: DetailsItem)
}
