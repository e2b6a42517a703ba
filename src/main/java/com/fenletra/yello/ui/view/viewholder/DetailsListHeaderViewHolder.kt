/*
 * Shows a section heading for a DetailsItem.ListHeaderItem by writing listTitle straight into the
 * TextView, without YelloUtils.updateField.
 */
package com.fenletra.yello.ui.view.viewholder

import com.fenletra.yello.ui.databinding.ViewTileYelloListHeaderBinding
import com.fenletra.yello.ui.view.model.DetailsItem

internal class DetailsListHeaderViewHolder(
    private val viewBinding: ViewTileYelloListHeaderBinding
) : LoyaltyHubDetailsViewHolder(viewBinding.root) {
    override fun bind(item: DetailsItem) {
        if (item is DetailsItem.ListHeaderItem) {
            viewBinding.listHeaderTitle.text = item.listTitle
        }
    }
}
