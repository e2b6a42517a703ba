/*
 * Shows markets ETF items as TileAsset tiles, taken from a read-only list fixed at construction.
 * The item count and each position come directly from that list, and this class has no method to
 * swap it. onBindViewHolder hands the item at the bound position and the shared click listener to
 * the holder, which builds the tile data and sets a click listener on the row.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsEtfItemBinding
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsEtfItem
import com.fenletra.netbank.ui.investments.view.tile.TileAsset

/**
 * Adapter to handle commsec netbank item processing and rendering for Markets features.
 */
internal class CommSecMarketsEtfItemAdapter(
    private val listItems: List<CommSecMarketsEtfItem>,
    private val itemClickListener: (item: CommSecMarketsEtfItem) -> Unit
) : RecyclerView.Adapter<CommSecMarketsEtfItemAdapter.EtfItemViewHolder>() {

    /**
     * position indexes listItems directly; getItemCount keeps it within 0 until listItems.size.
     */
    override fun onBindViewHolder(holder: EtfItemViewHolder, position: Int) {
        holder.bind(
            listItems[position],
            itemClickListener
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = EtfItemViewHolder(
        ViewCommsecMarketsEtfItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun getItemCount() = listItems.size

    /**
     * Updates the title and description label of a cell in the markets etf recycler view
     */
    class EtfItemViewHolder(private val binding: ViewCommsecMarketsEtfItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Update cell titles
         */
        fun bind(
            etfItem: CommSecMarketsEtfItem,
            itemClickListener: (item: CommSecMarketsEtfItem) -> Unit
        ) {
            // The pictogram URL is picked per bind: pictoUrlDark when night-mode resources are in
            // use, otherwise pictoUrlLight, with pictogram_shares40 passed as the fallback image.
            binding.tileAsset.setData(
                tileAssetData = TileAsset.TileAssetData(
                    assetTitle = etfItem.name,
                    assetSubTitle = etfItem.description,
                    TileAsset.AssetImageSource(
                        imageUrl = if (itemView.context.resources.isUsingNightModeResources())
                            etfItem.pictoUrlDark
                        else
                            etfItem.pictoUrlLight,
                        fallbackImageResource = R.drawable.pictogram_shares40
                    )
                )
            )

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener { itemClickListener(etfItem) }
        }
    }
}
