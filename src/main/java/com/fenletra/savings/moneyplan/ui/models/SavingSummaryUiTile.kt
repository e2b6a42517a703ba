/*
 * Common base for summary tiles, each reporting its fixed slot.
 */
package com.fenletra.savings.moneyplan.ui.models

interface SavingSummaryUiTile {

    val tilePosition: SavingSummaryTilePosition
}
