/*
 * Sealed set of adapter rows: headers and shortcut items, with the items split into selected and
 * unselected.
 */
package com.fenletra.shortcuts.ui.viewitem

import com.fenletra.shortcuts.business.model.ShortcutDetail
import com.fenletra.shortcuts.ui.extensions.ShortcutHeaders

sealed class ShortcutsAdapterModel private constructor() {
    data class HeaderItemView(
        val title: ShortcutHeaders,
        val secondaryHeader: Boolean = false,
    ) : ShortcutsAdapterModel()

    /**
     * Exposes the detail as shortcutDetail, so callers can read it without knowing the item's
     * state.
     */
    abstract class ShortcutItem(val shortcutDetail: ShortcutDetail) : ShortcutsAdapterModel()

    data class SelectedViewItem(val shortcut: ShortcutDetail) : ShortcutItem(shortcut)
    data class UnselectedViewItem(val shortcut: ShortcutDetail) : ShortcutItem(shortcut)
}
