/*
 * Gson-parsed default product name plus a list of product code elements; either is null when its
 * key is absent.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class HLSProductCodeMapper(
    @SerializedName("defaultProductName")
    val defaultProductName: String?,
    @SerializedName("productCodeList")
    val productCodeList: List<ProductCodeElements>?
)
