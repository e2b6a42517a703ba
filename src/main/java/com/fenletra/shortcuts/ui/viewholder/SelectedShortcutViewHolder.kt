/*
 * Binds a row for a chosen shortcut. It shows the title and builds accessibility labels for the
 * remove and reorder buttons from that title. Remove taps go to Behaviour, and reorder-button
 * touch events go to the listener together with this holder.
 */
package com.fenletra.shortcuts.ui.viewholder

import android.annotation.SuppressLint
import com.fenletra.shortcuts.ui.R
import com.fenletra.shortcuts.ui.adapter.ReorderViewHolderListener
import com.fenletra.shortcuts.ui.databinding.ViewSelectedShortcutBinding
import com.fenletra.shortcuts.ui.extensions.getTitleId
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

class SelectedShortcutViewHolder(
    private val viewBinding: ViewSelectedShortcutBinding,
    private val behaviour: Behaviour,
    private val reorderButtonTouchListener: ReorderViewHolderListener
) : ShortcutItemViewHolder(viewBinding.root) {
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(adapterModel: ShortcutsAdapterModel) {
        if (adapterModel is ShortcutsAdapterModel.SelectedViewItem) {
            viewBinding.title.setText(adapterModel.shortcut.shortcutType.getTitleId())
            // The title resource is resolved to text first because both description formats take
            // the title string as their argument.
            viewBinding.removeButton.contentDescription = itemView.context.getString(
                R.string.shortcuts_selected_shortcuts_remove_button_description,
                itemView.context.getString(adapterModel.shortcut.shortcutType.getTitleId()),
            )

            viewBinding.reorderButton.contentDescription = itemView.context.getString(
                R.string.shortcuts_selected_shortcuts_reorder_button_description,
                itemView.context.getString(adapterModel.shortcut.shortcutType.getTitleId()),
            )

            // Listeners are replaced on each bind, so a recycled holder always reports the model
            // it currently shows.
            viewBinding.removeButton.setOnClickListener {
                behaviour.onShortcutRemoved(adapterModel)
            }

            viewBinding.reorderButton.setOnTouchListener { _, event ->
                reorderButtonTouchListener.onTouch(this@SelectedShortcutViewHolder, event)
                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after the listener has seen it.
                false
            }
        }
    }

    interface Behaviour {
        fun onShortcutRemoved(item: ShortcutsAdapterModel)
    }
}
