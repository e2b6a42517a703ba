/*
 * Shows a fixed domestic footer layout as a single list item typed on Unit, so there is no data to
 * bind; each holder is an anonymous SingleItemViewHolder wrapped around a freshly inflated footer
 * view.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.commsec.databinding.ViewCommsecDomesticFooterBinding

internal class CommSecDomesticAssetOverviewFooterItemAdapter() :
    BaseSingleItemListAdapter<Unit, BaseSingleItemListAdapter.SingleItemViewHolder<Unit>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : SingleItemViewHolder<Unit>(
            ViewCommsecDomesticFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        ) {
            override fun bind(item: Unit) {
                // no data to bind
            }
        }
}
