/*
 * Holds one selectable account: its number, product codes and the tile data that displays it.
 */
package com.fenletra.yello.ui.view.contract

import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData

data class CashbackAccountItem(
    val number: String,
    val productCode: String,
    val productSubCode: String,
    val accountTileData: AccountTileData
)
