/*
 * Immutable display data for the home screen; accountHash carries the account's id.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home

data class MerchantsHomeUiItem(
    val maskedAccountNumber: String,
    val accountName: String,
    val accountHash: String,
    val accountNumber: String,
    val isManageButtonVisible: Boolean?,
    val isTransactionsTileVisible: Boolean,
)
