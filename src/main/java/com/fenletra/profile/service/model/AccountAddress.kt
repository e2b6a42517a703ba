/*
 * Gson model for one account address, read from and written to JSON. All thirteen properties are
 * nullable, so a key absent from the JSON leaves its field null instead of failing.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class AccountAddress(
    @field:SerializedName("countryName") val countryName: String?,
    @field:SerializedName("countryCode") val countryCode: String?,
    @field:SerializedName("line1") val line1: String?,
    @field:SerializedName("line2") val line2: String?,
    @field:SerializedName("suburb") val suburb: String?,
    @field:SerializedName("postCode") val postCode: String?,
    @field:SerializedName("region") val region: String?,
    @field:SerializedName("validAddress") val validAddress: Boolean?,
    @field:SerializedName("addressIdentifier") val addressIdentifier: String?,
    @field:SerializedName("externalAddressIdentifier") val externalAddressIdentifier: String?,
    @field:SerializedName("deliveryPointReedSolomonIdentifier") val deliveryPointReedSolomonIdentifier: String?,
    @field:SerializedName("startAt") val startAt: String?,
    @field:SerializedName("addressType") val addressType: String?,
)
