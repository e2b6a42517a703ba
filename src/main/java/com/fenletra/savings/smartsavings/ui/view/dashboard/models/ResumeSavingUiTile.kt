/*
 * Resume tile whose isEnabled flag changes with dashboard actions through new copies, so the
 * original instance is never changed.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

data class ResumeSavingUiTile(
    val pausedTill: String,
    val isEnabled: Boolean = true,
    override val type: TileType = TileType.RESUME,
    override val tilePosition: Int = 15
) : DashboardUiTile {
    /**
     * RESUMING disables the tile and RESET enables it again.
     */
    override fun getUpdatedTile(action: DashboardAction) =
        when (action) {
            DashboardAction.RESUMING -> copy(isEnabled = false)
            DashboardAction.RESET -> copy(isEnabled = true)
            else -> this
        }
}
