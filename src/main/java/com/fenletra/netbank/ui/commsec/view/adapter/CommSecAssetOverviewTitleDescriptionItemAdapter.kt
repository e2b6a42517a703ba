/*
 * Renders one asset-overview item as a TileAssetTitleDescription tile, with one inflated binding
 * per holder. The optional click handler is passed from the adapter into each holder, and bind
 * wires it to the tile's title only for items that carry a help message, then pushes the title,
 * description and showHelp into the tile.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewTitleDescriptionItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionItem
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTitleDescription

/**
 * Adapter to handle commsec netbank item processing and rendering for asset overview
 */
class CommSecAssetOverviewTitleDescriptionItemAdapter(
    private val clickHandler: ((item: AssetOverviewTitleDescriptionItem) -> Unit)? = null
) : BaseSingleItemListAdapter<AssetOverviewTitleDescriptionItem, CommSecAssetOverviewTitleDescriptionItemAdapter.TitleDescriptionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TitleDescriptionItemViewHolder(
            clickHandler,
            ViewAssetOverviewTitleDescriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * View holder class to handle title and description binding for item types
     */
    class TitleDescriptionItemViewHolder(
        private val clickHandler: ((item: AssetOverviewTitleDescriptionItem) -> Unit)? = null,
        private val binding: ViewAssetOverviewTitleDescriptionItemBinding
    ) : BaseSingleItemListAdapter.SingleItemViewHolder<AssetOverviewTitleDescriptionItem>(binding.root) {

        override fun bind(item: AssetOverviewTitleDescriptionItem) {
            // Both the handler and item.helpMessage must be non-null; if either is null, this call
            // sets no title click listener.
            if (clickHandler != null && item.helpMessage != null) {
                binding.tileTitleDescription.setTitleClickListener {
                    clickHandler.invoke(item)
                }
            }
            // showHelp is read straight from the item and does not depend on the helpMessage check
            // above, so showing help and wiring the click are decided separately.
            binding.tileTitleDescription.setData(
                TileAssetTitleDescription.TileAssetTitleDescriptionData(
                    title = item.title,
                    description = item.description,
                    showHelp = item.showHelp
                )
            )
        }
    }
}
