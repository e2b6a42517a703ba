/*
 * Binds a row for a shortcut that is not yet chosen. It shows the title and reports selection
 * through Behaviour.
 */
package com.fenletra.shortcuts.ui.viewholder

import com.fenletra.shortcuts.ui.databinding.ViewUnselectedShortcutBinding
import com.fenletra.shortcuts.ui.extensions.getTitleId
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

class UnselectedShortcutViewHolder(
    private val viewBinding: ViewUnselectedShortcutBinding,
    private val behaviour: Behaviour,
) : ShortcutItemViewHolder(viewBinding.root) {
    override fun bind(adapterModel: ShortcutsAdapterModel) {
        if (adapterModel is ShortcutsAdapterModel.UnselectedViewItem) {
            viewBinding.title.setText(adapterModel.shortcut.shortcutType.getTitleId())
            // The add button and the whole row both make the same call, so either tap selects the
            // shortcut. These listeners are reset on each bind to capture the current model.
            viewBinding.addButton.setOnClickListener {
                behaviour.onShortcutSelected(adapterModel)
            }
            viewBinding.root.setOnClickListener {
                behaviour.onShortcutSelected(adapterModel)
            }
        }
    }

    interface Behaviour {
        fun onShortcutSelected(item: ShortcutsAdapterModel)
    }
}
