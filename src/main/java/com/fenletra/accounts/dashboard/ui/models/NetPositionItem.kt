/*
 * Models the accounts list's net position row as either a balance, with optional credit and debit
 * amounts, or an unavailable state.
 */
package com.fenletra.accounts.dashboard.ui.models

import androidx.compose.runtime.Stable

private const val NET_POSITION_ITEM_KEY = "netPosition"
private const val NET_POSITION_CONTENT_TYPE = "NetPositionType"

sealed class NetPositionItem : AccountListBaseItem() {
    /**
     * Both states return this key, so one state replacing the other keeps the same item identity.
     */
    override val key = NET_POSITION_ITEM_KEY
    override val contentType = NET_POSITION_CONTENT_TYPE

    /**
     * Normal state with net balance and optional credit/debit breakdown
     */
    @Stable
    data class Balance(
        val netAmount: String,
        val creditAmount: String?,
        val debitAmount: String?,
    ) : NetPositionItem()

    /**
     * Unavailable state
     */
    @Stable
    data object Unavailable : NetPositionItem()
}
