/*
 * Holds one bank account record that Gson fills from the key named in each SerializedName
 * annotation. Every property is a nullable String, including balance, so a missing key leaves
 * null.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Account(
    @field:SerializedName("beneficiaryName")
    val beneficiaryName: String?,
    @field:SerializedName("bsb")
    val bsb: String?,
    @field:SerializedName("balance")
    val balance: String?,
    @field:SerializedName("nickname")
    val nickname: String?,
    @field:SerializedName("number")
    val number: String?,
    @field:SerializedName("accountNumber")
    val accountNumber: String?,
    @field:SerializedName("accountType")
    val accountType: String?,
    @field:SerializedName("productCode")
    val productCode: String?
)
