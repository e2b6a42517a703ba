/*
 * Gson fills the analytics fields from JSON keys; "productID" maps to productId, and a missing key
 * leaves its field null.
 */
package com.fenletra.takeover.data

import com.google.gson.annotations.SerializedName

data class Analytics(
    @SerializedName("page") val page: String?,
    @SerializedName("productID") val productId: String?,
    @SerializedName("offerName") val offerName: String?
)
