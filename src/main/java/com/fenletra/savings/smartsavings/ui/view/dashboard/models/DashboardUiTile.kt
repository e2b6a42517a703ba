/*
 * Common contract that every dashboard tile model implements.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

interface DashboardUiTile {
    val type: TileType
    val tilePosition: Int

    /**
     * The default ignores all actions and returns this same instance.
     */
    fun getUpdatedTile(action: DashboardAction): DashboardUiTile = this
}
