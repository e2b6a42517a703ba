/*
 * States of the shortcuts screen: loading first, then either the full adapter list flagged as an
 * update or the initial load, or a single moved item given by its adapter positions.
 */
package com.fenletra.shortcuts.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.shortcuts.ui.viewitem.ShortcutsAdapterModel

sealed class ShortcutsViewState : ViewState {
    object LoadingState : ShortcutsViewState()

    class ShortcutsLoadedState(
        val shortcutsAdapterModels: List<ShortcutsAdapterModel>,
        val isUpdate: Boolean
    ) : ShortcutsViewState()

    class ShortcutsItemMovedState(
        val fromPosition: Int,
        val toPosition: Int
    ) : ShortcutsViewState()
}
