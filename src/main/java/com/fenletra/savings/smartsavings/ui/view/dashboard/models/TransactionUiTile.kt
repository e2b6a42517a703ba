/*
 * Holds the preformatted text and day count that one last-transaction dashboard tile shows, at
 * position 20 by default.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard.models

data class TransactionUiTile(
    val transferDesc: String,
    val transferAmount: String,
    val transferDate: String,
    val last4DigitOfAccount: String,
    val daysAgo: Long,
    override val type: TileType = TileType.LAST_TRANSACTION,
    override val tilePosition: Int = 20
) : DashboardUiTile
