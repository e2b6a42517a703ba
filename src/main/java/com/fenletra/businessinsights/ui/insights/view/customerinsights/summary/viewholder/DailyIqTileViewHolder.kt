/*
 * Holds the daily tile, which binds no item data. bind passes the root view and a lambda that
 * calls onDailyIqTileSelection to c.C.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.c
import com.fenletra.businessinsights.ui.databinding.ItemDailyIqTileBinding

class DailyIqTileViewHolder(
    private val viewBinding: ItemDailyIqTileBinding,
    private val onDailyIqTileSelection: () -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind() {
        c.C(viewBinding.root) { onDailyIqTileSelection.invoke() }
    }
}
