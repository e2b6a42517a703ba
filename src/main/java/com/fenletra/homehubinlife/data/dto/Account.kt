/*
 * Gson fills this account record from a JSON object, binding each property to the key of the same
 * name.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key leaves null.
 */
data class Account(
    @SerializedName("bsb")
    val bsb: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("formattedBSB")
    val formattedBSB: String?
)
