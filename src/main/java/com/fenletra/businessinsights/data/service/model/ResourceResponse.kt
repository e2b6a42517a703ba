/*
 * Gson model pairing an optional header with a list of ResourceItemResponse entries.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class ResourceResponse(
    @SerializedName("header")
    val header: String?,
    @SerializedName("items")
    val items: List<ResourceItemResponse>?
)
