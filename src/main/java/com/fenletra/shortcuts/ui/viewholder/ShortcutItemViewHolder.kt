/*
 * Common base for the shortcut row holders, which all rebind through bind. ShortcutsListBehaviour
 * merges both row callbacks into one interface that a single host can implement.
 */
package com.fenletra.shortcuts.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

abstract class ShortcutItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    interface BaseShortcutsBehaviour

    interface ShortcutsListBehaviour :
        BaseShortcutsBehaviour,
        SelectedShortcutViewHolder.Behaviour,
        UnselectedShortcutViewHolder.Behaviour

    abstract fun bind(adapterModel: ShortcutsAdapterModel)
}
