package com.fenletra.shortcuts.business.model

import com.fenletra.shortcuts.data.model.ShortcutType

/**
 * One shortcut shown in the edit list, and whether the customer chose it for the dashboard tile. A
 * data class, so list items holding the same shortcut are equal.
 */
data class ShortcutDetail(
    val shortcutType: ShortcutType,
    val selected: Boolean = false,
)
