package com.fenletra.netbank.ui.accounts.customisation.viewholder

import android.view.View
import com.fenletra.netbank.ui.accounts.customisation.DisplayItem

/**
 * Placeholder view holder to display if no information is required to display
 */
class FooterViewHolder(
    itemView: View
) : CustomisationViewHolder(itemView) {
    /**
     * Nothing to bind; the layout is static.
     */
    override fun bind(item: DisplayItem) = Unit
}
