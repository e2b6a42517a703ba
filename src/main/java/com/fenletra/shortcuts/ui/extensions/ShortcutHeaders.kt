/*
 * Two list section headers, each carrying the string resource of its title.
 */
package com.fenletra.shortcuts.ui.extensions

import com.fenletra.shortcuts.ui.R

enum class ShortcutHeaders(val titleId: Int) {
    SELECTED_SHORTCUTS(R.string.shortcuts_selected_shortcuts),
    MORE_SHORTCUTS(R.string.shortcuts_more_shortcuts)
}
