/*
 * Holds one account that Gson parses from JSON, with every property nullable so that a missing or
 * null key leaves the property null instead of failing.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each key on the backing field that Gson reads, and the JSON key
 * businessCif fills businessCifs as a list of strings.
 */
data class Account(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("accountNumber") val accountNumber: String?,
    @field:SerializedName("businessCif") val businessCifs: List<String>?,
    @field:SerializedName("formattedAccountNumber") val formattedAccountNumber: String?,
    @field:SerializedName("formattedMaskedAccountNumber") val formattedMaskedAccountNumber: String?,
    @field:SerializedName("isNumberMasked") val isNumberMasked: Boolean?,
    @field:SerializedName("isHidden") val isHidden: Boolean?,
    @field:SerializedName("productCode") val productCode: String?,
    @field:SerializedName("productSubCode") val productSubCode: String?,
    @field:SerializedName("balances") val balances: List<Balance>?
)
