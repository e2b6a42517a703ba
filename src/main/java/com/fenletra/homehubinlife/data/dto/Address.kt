/*
 * Gson reads an address JSON object into this record, one property per key of the same name.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null.
 */
data class Address(
        @SerializedName("formatted")
        val formatted: String?,
        @SerializedName("street1")
        val street1: String?,
        @SerializedName("suburb")
        val suburb: String?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("postcode")
        val postcode: String?,
)
