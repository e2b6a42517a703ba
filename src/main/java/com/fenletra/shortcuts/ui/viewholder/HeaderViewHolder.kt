/*
 * Binds a header row: it shows the header's title and adds a top gap only when the header is
 * marked secondary.
 */
package com.fenletra.shortcuts.ui.viewholder

import com.fenletra.honeycomb.R
import com.fenletra.shortcuts.ui.databinding.ViewShortcutHeaderBinding
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

class HeaderViewHolder(private val viewBinding: ViewShortcutHeaderBinding) :
    ShortcutItemViewHolder(viewBinding.root) {
    override fun bind(adapterModel: ShortcutsAdapterModel) {
        if (adapterModel is ShortcutsAdapterModel.HeaderItemView) {
            viewBinding.title.setText(adapterModel.title.titleId)
            // Padding is set on every bind, even to 0, so a recycled holder loses a gap left by an
            // earlier secondary header; toInt truncates the float dimension.
            val spacing = if (adapterModel.secondaryHeader) {
                viewBinding.root.resources.getDimension(R.dimen.spacing3x)
            } else {
                0f
            }.toInt()
            viewBinding.title.setPadding(0, spacing, 0, 0)
        }
    }
}
