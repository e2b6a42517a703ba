/*
 * The save and spend tabs of a tile, each with a hyphenated text form in contextValue.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

enum class CellTileTab(val contextValue: String) {
    SaveTab("save-tab"),
    SpendTab("spend-tab")
}
