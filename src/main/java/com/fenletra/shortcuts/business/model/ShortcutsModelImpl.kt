package com.fenletra.shortcuts.business.model

import com.fenletra.shortcuts.data.ShortcutsRepository
import com.fenletra.shortcuts.data.model.ShortcutType

/**
 * Reads and keeps the chosen shortcuts through the repository; before the customer chooses, the
 * first three shortcut types are the chosen ones.
 */
class ShortcutsModelImpl(
    private val shortcutsRepository: ShortcutsRepository
) : ShortcutsModel {

    override suspend fun getShortcutsList(): List<ShortcutDetail> {
        val selected = shortcutsRepository.getSelectedShortcuts()
            ?: ShortcutType.entries.take(DEFAULT_SELECTED_SHORTCUTS)
        return selected.map { ShortcutDetail(it, selected = true) } +
            ShortcutType.entries.filterNot { it in selected }.map { ShortcutDetail(it, selected = false) }
    }

    override suspend fun setSelectedShortcutsList(shortcuts: List<ShortcutDetail>) {
        shortcutsRepository.setSelectedShortcuts(shortcuts.map { it.shortcutType })
    }

    private companion object {
        const val DEFAULT_SELECTED_SHORTCUTS = 3
    }
}
