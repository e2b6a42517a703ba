/*
 * Holds one account's bsb, number, name, Double balance and isConsentExists flag; all properties
 * are nullable, so absent JSON keys yield null.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class YouthSaverAccount(
    @field:SerializedName("bsb")
    val bsb: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String?,
    @field:SerializedName("accountName")
    val accountName: String?,
    @field:SerializedName("balance")
    val balance: Double?,
    @field:SerializedName("isConsentExists")
    val isConsentExists: Boolean?
)
