/*
 * Fills one action row, with the icon set as the background and the title as text. A tap runs the
 * item's action first, then dismissAction.
 */
package com.fenletra.dashboard.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.ui.databinding.ViewTooltipItemBinding
import com.fenletra.netbank.extensions.show

internal class TooltipItemViewHolder(
    private val viewBinding: ViewTooltipItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(item: TooltipItem, showDivider: Boolean, dismissAction: () -> Unit) {
        viewBinding.tooltipIcon.setBackgroundResource(item.icon)
        viewBinding.tooltipText.setText(item.title)
        viewBinding.root.setOnClickListener {
            item.action()
            dismissAction()
        }
        // The flag comes from the adapter, which passes false only for the last row.
        viewBinding.tooltipDivider.show(showDivider)
    }
}
