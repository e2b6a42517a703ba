/*
 * Pairs an account's nullable display name with its available funds text.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.model

data class TokenisableAccountData(
    val accountName: String?,
    val availableFunds: String?
)
