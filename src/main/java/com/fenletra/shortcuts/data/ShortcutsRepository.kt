package com.fenletra.shortcuts.data

import com.fenletra.shortcuts.data.model.ShortcutType
import com.fenletra.storage.DataStorageV2

private const val KEY_SELECTED_SHORTCUTS = "shortcuts_selected"
private const val SEPARATOR = ","

/**
 * Keeps the customer's chosen shortcuts, in order, in the app's preferences.
 */
class ShortcutsRepository(
    private val preferenceStorage: DataStorageV2
) {

    /**
     * The chosen shortcut types, or null while the customer has not chosen any; names no longer
     * known are skipped.
     */
    fun getSelectedShortcuts(): List<ShortcutType>? =
        preferenceStorage[KEY_SELECTED_SHORTCUTS, String::class]
            ?.split(SEPARATOR)
            ?.mapNotNull { name -> ShortcutType.entries.firstOrNull { it.name == name } }

    fun setSelectedShortcuts(shortcutTypes: List<ShortcutType>) {
        preferenceStorage[KEY_SELECTED_SHORTCUTS] = shortcutTypes.joinToString(SEPARATOR) { it.name }
    }
}
