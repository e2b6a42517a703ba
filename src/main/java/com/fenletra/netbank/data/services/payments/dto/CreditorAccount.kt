/*
 * Creditor bank account as name, BSB and number; productCode defaults to null so Kotlin callers
 * may omit it.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class CreditorAccount(
    @SerializedName("name") val name: String?,
    @SerializedName("bsb") val bsb: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("productCode") val productCode: String? = null
)
