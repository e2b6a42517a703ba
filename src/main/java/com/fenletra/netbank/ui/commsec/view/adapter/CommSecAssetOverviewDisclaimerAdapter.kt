/*
 * Shows one disclaimer row: the disclaimer text and a last-updated line built from a string
 * resource. The adapter inflates the disclaimer layout, and bind fills both views from the
 * submitted item.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewDisclaimerItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewDisclaimerItem

class CommSecAssetOverviewDisclaimerAdapter : BaseSingleItemListAdapter<AssetOverviewDisclaimerItem, CommSecAssetOverviewDisclaimerAdapter.DisclaimerItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisclaimerItemViewHolder {
        val viewBinding = ViewAssetOverviewDisclaimerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DisclaimerItemViewHolder(viewBinding)
    }

    class DisclaimerItemViewHolder(private val binding: ViewAssetOverviewDisclaimerItemBinding) : SingleItemViewHolder<AssetOverviewDisclaimerItem>(binding.root) {
        override fun bind(item: AssetOverviewDisclaimerItem) {
            with(binding) {
                txtDisclaimer.text = item.disclaimer
                // lastUpdatedTimestamp fills the format argument of commsec_last_updated, so its
                // text appears inside that resource string exactly as it was passed in.
                txtLastUpdatedTimestamp.text = binding.root.context.getString(R.string.commsec_last_updated, item.lastUpdatedTimestamp)
            }
        }
    }
}
