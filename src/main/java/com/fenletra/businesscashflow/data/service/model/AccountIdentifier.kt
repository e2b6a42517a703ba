/*
 * Gson model pairing a product code with an account number; either value may be null if its JSON
 * key is missing.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class AccountIdentifier(
    @field:SerializedName("productCode")
    val productCode: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String?,
)
