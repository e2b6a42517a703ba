/*
 * Shows a single subtitle string as a header row: it inflates the markets header layout and writes
 * the submitted string into its subtitle view.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecMarketsHeaderBinding

class CommSecAssetHeaderItemAdapter : BaseSingleItemListAdapter<String, CommSecAssetHeaderItemAdapter.CommSecAssetHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommSecAssetHeaderViewHolder {
        val viewBinding = ViewCommsecMarketsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommSecAssetHeaderViewHolder(viewBinding)
    }

    class CommSecAssetHeaderViewHolder(private val binding: ViewCommsecMarketsHeaderBinding) : SingleItemViewHolder<String>(binding.root) {
        /**
         * Submitting a string equal to the current one skips this call, because contents are
         * compared with equals.
         */
        override fun bind(item: String) {
            binding.txtMarketSubTitle.text = item
        }
    }
}
