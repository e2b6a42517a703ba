/*
 * Binds a row that carries no data: bind only sets a click listener on the root view that calls
 * the supplied callback with no arguments.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemThingsYouShouldKnowBinding

class ThingsYouShouldKnowItemViewHolder(
    private val viewBinding: ItemThingsYouShouldKnowBinding,
    private val onThingYouShouldKnowItemSelection: () -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind() {
        viewBinding.root.setOnClickListener {
            onThingYouShouldKnowItemSelection()
        }
    }
}
