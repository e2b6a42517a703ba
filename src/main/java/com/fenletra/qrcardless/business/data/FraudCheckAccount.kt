/*
 * Account identity for a fraud check; hash and product code default to empty strings.
 */
package com.fenletra.qrcardless.business.data

data class FraudCheckAccount(
    val linkedAccountNumberHash: String = "",
    val name: String,
    val number: String,
    val productCode: String = ""
)
