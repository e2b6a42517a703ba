/*
 * Number, name and sales product code of a merchant account.
 */
package com.fenletra.merchants.merchantfacility.business.model

data class MerchantAccount(
    val accountNumber: String,
    val accountName: String,
    val salesProductCode: String
)
