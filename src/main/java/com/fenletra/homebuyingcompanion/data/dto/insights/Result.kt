/*
 * One entry of MatchedAddressesResponse.result; Gson fills each field from its JSON key, leaving
 * fields null when a key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.insights

import com.google.gson.annotations.SerializedName

data class Result(

    @SerializedName("addressLine")
    val addressLine: String?,

    @SerializedName("matchedAddressId")
    val matchedAddressId: String?,

    @SerializedName("postCode")
    val postCode: String?,

    @SerializedName("region")
    val region: String?,

    @SerializedName("suburb")
    val suburb: String?
)
