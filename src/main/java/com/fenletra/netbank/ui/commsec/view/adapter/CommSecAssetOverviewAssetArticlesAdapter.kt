/*
 * Shows one row with two tappable article links, one for more information and one for risks to
 * consider. The two callbacks given to the adapter are passed unchanged to each holder it creates.
 * bind sets the two titles from the submitted item and routes taps to the callbacks.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewAssetArticleItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAssetArticlesItem

class CommSecAssetOverviewAssetArticlesAdapter(private val moreInfoClickListener: () -> Unit,
                                               private val risksToConsiderListener: () -> Unit
) : BaseSingleItemListAdapter<AssetOverviewAssetArticlesItem, CommSecAssetOverviewAssetArticlesAdapter.AssetArticlesItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetArticlesItemViewHolder {
        val viewBinding = ViewAssetOverviewAssetArticleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssetArticlesItemViewHolder(viewBinding, moreInfoClickListener, risksToConsiderListener)
    }

    class AssetArticlesItemViewHolder(private val binding: ViewAssetOverviewAssetArticleItemBinding,
                                      private val moreInfoClickListener: () -> Unit,
                                      private val risksToConsiderListener: () -> Unit
    ) : SingleItemViewHolder<AssetOverviewAssetArticlesItem>(binding.root) {
        /**
         * The callbacks take no arguments, so a tap does not report which item was shown. The
         * click listeners are reassigned on every bind, replacing the earlier ones.
         */
        override fun bind(item: AssetOverviewAssetArticlesItem) {
            with(binding) {
                txtMoreInfo.text = item.moreInfoTitle
                txtRisksToConsider.text = item.risksToConsiderTitle

                txtMoreInfo.setOnClickListener { moreInfoClickListener() }
                txtRisksToConsider.setOnClickListener { risksToConsiderListener() }
            }
        }
    }
}
