/*
 * One-off event type whose only case asks the shortcuts screen to finish.
 */
package com.fenletra.shortcuts.ui.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class ShortcutsEvent : Event {
    object FinishShortcuts : ShortcutsEvent()
}
