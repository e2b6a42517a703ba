/*
 * Gson maps one JSON key/value pair into these product-code fields.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class ProductCodeElements(
    @SerializedName("key")
    val productCodeKey: String?,
    @SerializedName("value")
    val productCodeValue: String?
)
