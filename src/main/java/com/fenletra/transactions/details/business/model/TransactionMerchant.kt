package com.fenletra.transactions.details.business.model

/**
 * A model class representing transaction merchant.
 *
 * @property name The name of the merchant.
 * @property merchantAlias An optional alias of the merchant.
 * @property fullAddress Merchant full address string
 * @property displayAddress api optional displayAddress
 * @property website The merchant website.
 * @property logo The merchant logo.
 */
data class TransactionMerchant(
    val name: String,
    val merchantAlias: String?,
    val fullAddress: String?,
    val website: MerchantWebsite?,
    val logo: MerchantLogo?,
    val displayAddress: String?
)
