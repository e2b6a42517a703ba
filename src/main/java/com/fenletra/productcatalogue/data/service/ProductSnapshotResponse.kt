/*
 * Model for one snapshot content response. Every field is nullable, so callers must handle missing
 * values.
 */
package com.fenletra.productcatalogue.data.service

import com.google.gson.annotations.SerializedName
import com.fenletra.productcatalogue.data.service.dto.SubHeadingDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto

data class ProductSnapshotResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("shouldCache") val shouldCache: Boolean?,
    @SerializedName("keyline") val keyline: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("content") val snapshotList: List<SnapshotDto?>?,
    @SerializedName("subheading") val subheading: SubHeadingDto? = null,
)
