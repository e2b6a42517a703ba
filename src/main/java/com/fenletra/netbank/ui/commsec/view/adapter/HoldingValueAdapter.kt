/*
 * Displays a fixed list of holding values, one row per item inflated from the holding-values
 * layout. There is a single view type, and all field binding is left to
 * HoldingValueViewHolder.bind.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingValuesBinding
import com.fenletra.netbank.ui.commsec.model.HoldingValueItem
import com.fenletra.netbank.ui.commsec.view.adapter.viewholder.HoldingValueViewHolder

/**
 * View adapter for financial market's holding values.
 */
internal class HoldingValueAdapter(
    val listItems: List<HoldingValueItem>
) : RecyclerView.Adapter<HoldingValueViewHolder>() {

    override fun onBindViewHolder(holder: HoldingValueViewHolder, position: Int) {
        holder.bind(listItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoldingValueViewHolder {
        val holdingValuesBinding: ViewHoldingValuesBinding =
            ViewHoldingValuesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HoldingValueViewHolder(holdingValuesBinding)
    }

    override fun getItemCount(): Int {
        // The adapter offers no way to replace listItems, so showing different values means
        // creating a new adapter.
        return listItems.size
    }
}
