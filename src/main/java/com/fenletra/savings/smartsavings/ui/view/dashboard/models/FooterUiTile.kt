/*
 * Footer tile with no data that defaults to position 999 and returns itself for every action.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

data class FooterUiTile(
    override val type: TileType = TileType.FOOTER,
    override val tilePosition: Int = 999
) : DashboardUiTile
