/*
 * User actions on the shortcuts list that the view model handles: adding an item, removing one, or
 * dragging one, the last with its adapter positions before and after the drag.
 */
package com.fenletra.shortcuts.ui.viewmodel

import com.fenletra.core.viewmodel.Intention
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

sealed class ShortcutsIntention : Intention {
    class ShortcutSelected(val addedItem: ShortcutsAdapterModel) :
        ShortcutsIntention()

    class ShortcutRemoved(val removedItem: ShortcutsAdapterModel) :
        ShortcutsIntention()

    class ShortcutMoved(
        val movedItem: ShortcutsAdapterModel,
        val fromPosition: Int,
        val toPosition: Int
    ) : ShortcutsIntention()
}
