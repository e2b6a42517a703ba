/*
 * Merchant details for a transaction; every field is nullable and may be absent.
 */
package com.fenletra.transactions.data.model

data class TransactionMerchantDto(
    val name: String?,
    val merchantAlias: String?,
    val presence: String?,
    val physicalAddress: String?,
    val website: String?,
    val displayWebsite: String?,
    val logoUrl: String?,
    val logoDarkUrl: String?
)
