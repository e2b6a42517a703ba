/*
 * Supplies a footer row for the asset overview list by inflating a fixed layout; it carries no
 * data, so binding does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecAssetFooterBinding

class CommSecAssetOverviewFooterItemAdapter :
    BaseSingleItemListAdapter<Unit, BaseSingleItemListAdapter.SingleItemViewHolder<Unit>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSingleItemListAdapter.SingleItemViewHolder<Unit> {
        return object : BaseSingleItemListAdapter.SingleItemViewHolder<Unit>(
            ViewCommsecAssetFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {
            /**
             * The item is Unit and the layout is static, so there is nothing to bind.
             */
            override fun bind(item: Unit) {
            }
        }
    }
}
