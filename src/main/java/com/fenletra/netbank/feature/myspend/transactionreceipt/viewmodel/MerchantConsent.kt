/*
 * Holds a merchant's name, customer id and consent URL, none nullable.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.viewmodel

internal data class MerchantConsent(
    val merchantName: String,
    val merchantCustomerId: String,
    val consentUrl: String,
)
