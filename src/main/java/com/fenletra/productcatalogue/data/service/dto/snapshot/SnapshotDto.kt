/*
 * Gson model for one snapshot entry: its order, enabled flag, module name and content.
 */
package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.JsonAdapter
import com.fenletra.productcatalogue.data.service.adapter.SnapshotAdapter

@JsonAdapter(SnapshotAdapter::class)
data class SnapshotDto(
        @SerializedName("order") val order: Int?,
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("module") val module: String?,
        @SerializedName("content") val content: BaseSnapshotDto?
)
