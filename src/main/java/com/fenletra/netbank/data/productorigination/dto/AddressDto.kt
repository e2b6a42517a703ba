/*
 * Gson model of one customer address in which every field is nullable, so a response with any key
 * missing still parses. usages holds the UsageDto entries for this address, and the list may be
 * null rather than empty.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class AddressDto(
    @SerializedName("ldmAddressId")
    val ldmAddressId: String?,
    @SerializedName("line1")
    val line1: String?,
    @SerializedName("line2")
    val line2: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("suburb")
    val suburb: String?,
    @SerializedName("postCode")
    val postCode: String?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("deliveryPointId")
    val deliveryPointId: String?,
    @SerializedName("reedSolomonCode")
    val reedSolomonCode: String?,
    @SerializedName("returnedMail")
    val returnedMail: Boolean?,
    @SerializedName("usages")
    val usages: List<UsageDto>?
)
