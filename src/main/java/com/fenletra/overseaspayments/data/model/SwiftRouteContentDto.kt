/*
 * Gson-mapped swift-route content entry; every field is nullable, so any absent JSON key leaves
 * that property null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class SwiftRouteContentDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibilityText")
    val accessibilityText: String?,
    @SerializedName("type")
    val type: String?
)
