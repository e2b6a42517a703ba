/*
 * Request body pairing an account number with a product code, which Gson sends under
 * productSystemCode.
 */
package com.fenletra.netbank.data.essentialsuper.dto

import com.google.gson.annotations.SerializedName

data class SuperChoiceFormRequest(
    @field:SerializedName("accountNumber") val accountNumber: String,
    @field:SerializedName("productSystemCode") val productCode: String
)
