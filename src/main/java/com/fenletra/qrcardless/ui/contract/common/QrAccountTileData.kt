/*
 * Groups a selected account tile with its product code and three forms of the account number.
 */
package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData

data class QrAccountTileData(
    val selectedAccount: AccountTileData,
    val productCode: String,
    val accountNumberHash: String,
    val accountNumberWithBsb: String,
    val formattedAccountNumber: String
)
