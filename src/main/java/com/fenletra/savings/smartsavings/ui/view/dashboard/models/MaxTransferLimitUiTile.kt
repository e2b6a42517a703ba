/*
 * Tile that holds the maximum transfer limit twice, once as display text and once as the raw
 * CurrencyAmount, and ignores every action.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

import com.fenletra.business.dto.CurrencyAmount

data class MaxTransferLimitUiTile(
    val maxLimit: String,
    val rawValue: CurrencyAmount,
    override val type: TileType = TileType.MAX_TRANSFER_LIMIT,
    override val tilePosition: Int = 30
) : DashboardUiTile
