/*
 * Supplies a single price row for the asset overview by inflating the price item layout into a
 * CommSecPriceItemViewHolder, which receives the onClick callback; binding the ChartPoint is left
 * to that holder.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewPriceItemBinding
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.CommSecPriceItemViewHolder

class CommSecAssetOverviewPriceItemAdapter(
    private val onClick: () -> Unit
) : BaseSingleItemListAdapter<ChartPoint, CommSecPriceItemViewHolder>() {
    /**
     * A new holder is made for each call, and every holder gets the same onClick passed in at
     * construction.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommSecPriceItemViewHolder {
        return CommSecPriceItemViewHolder(
            binding = ViewAssetOverviewPriceItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = onClick
        )
    }
}
