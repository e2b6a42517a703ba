/*
 * Holds the local insight tile, which binds no data. bind passes only the explore button, not the
 * whole tile, to c.C together with a lambda that calls onLocalInsightTileSelection.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryLocalInsightBinding

class CustomersSummaryLocalInsightViewHolder(
    private val viewBinding: ItemCustomersSummaryLocalInsightBinding,
    private val onLocalInsightTileSelection: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind() {
        c.C(viewBinding.exploreButton) { onLocalInsightTileSelection.invoke() }
    }
}
