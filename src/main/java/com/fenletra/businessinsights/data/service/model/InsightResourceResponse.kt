/*
 * A header plus the resource item list; items is null, not empty, when the key is absent.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class InsightResourceResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("items") val items: List<InsightResourceItemResponse>?
)
