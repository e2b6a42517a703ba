package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.view.View
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem

/**
 * Placeholder view holder to display if group contains no items
 */
class EmptyStateViewHolder(
    itemView: View
) : CustomisationViewHolder(itemView) {
    /**
     * Nothing to bind; the layout itself is the content.
     */
    override fun bind(item: DisplayItem) = Unit
}
