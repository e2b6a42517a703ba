/*
 * Holds one subcategory entry, and Gson fills each nullable field from the JSON key named in its
 * annotation.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

data class SubcategoryDto(
    @SerializedName("label")
    val label: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("contentUri")
    val contentUri: String?,
    @SerializedName("actionUri")
    val actionUri: String?
)
