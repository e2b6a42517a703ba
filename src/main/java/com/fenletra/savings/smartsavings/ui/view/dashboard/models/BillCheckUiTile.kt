/*
 * Dashboard tile that carries no data and keeps the interface default, so every action returns it
 * unchanged.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

data class BillCheckUiTile(
    override val type: TileType = TileType.CHECK_BILLS,
    override val tilePosition: Int = 100
) : DashboardUiTile
