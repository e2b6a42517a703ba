package com.fenletra.shortcuts.business.model

/**
 * The shortcuts the customer can place on the dashboard tile and the ones chosen, in their order.
 */
interface ShortcutsModel {

    /**
     * Every shortcut: the chosen ones first, in the customer's order, then the others.
     */
    suspend fun getShortcutsList(): List<ShortcutDetail>

    /**
     * Keeps [shortcuts], in this order, as the chosen ones.
     */
    suspend fun setSelectedShortcutsList(shortcuts: List<ShortcutDetail>)
}
