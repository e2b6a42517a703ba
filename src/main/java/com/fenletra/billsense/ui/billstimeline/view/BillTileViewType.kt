/*
 * Tile shape taken from a bill's position within its section.
 */
package com.fenletra.billsense.ui.billstimeline.view

enum class BillTileViewType {
    FIRST_ITEM,
    LAST_ITEM,
    ONLY_ITEM,
    DEFAULT
}
