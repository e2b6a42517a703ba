/*
 * Three tile states, each with a fixed lowercase text form in contextValue.
 */
package com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell

enum class CellTileState(val contextValue: String) {
    Empty("empty"),
    Error("error"),
    Active("active")
}
