/*
 * Fills one reused row with a tile. It chooses the dark or light icon URL from the current
 * night-mode resources, sets the title and description, and either loads the icon through Picasso
 * or hides the image. A click on the row passes this tile to the selection callback.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.ItemDynamicListBinding
import com.squareup.picasso.Picasso

class DynamicListItemHolder(val viewBinding: ItemDynamicListBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: DynamicTilePanelContent, onTileSelected: (DynamicTilePanelContent) -> Unit) {
        // If the context or its resources are null, the row falls back to light mode and uses
        // iconUrl.
        val isDarkMode =
            viewBinding.root.context?.resources?.isUsingNightModeResources() ?: false
        val iconUrl = if (isDarkMode) item.darkIconUrl else item.iconUrl
        viewBinding.dynamicPanelTitle.text = item.text
        viewBinding.dynamicPanelDescription.text = item.subText
        // Only a null URL hides the image; a dark-mode tile with no darkIconUrl hides it even when
        // iconUrl is set.
        if (iconUrl != null) {
            viewBinding.dynamicPanelImage.visibility = View.VISIBLE
            Picasso.get()
                .load(iconUrl)
                .fit()
                .centerCrop()
                .placeholder(Category.HOMELOAN.getSmallPicto48())
                .into(viewBinding.dynamicPanelImage)
        } else {
            // The row is recycled, so visibility must be set on both branches. Otherwise a
            // previous tile's VISIBLE or GONE state would carry over.
            viewBinding.dynamicPanelImage.visibility = View.GONE
        }
        viewBinding.parentLayout.setOnClickListener { onTileSelected(item) }
    }
}
