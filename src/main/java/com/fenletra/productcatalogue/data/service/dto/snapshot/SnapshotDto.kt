package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName
import json.UseAdapter
import com.fenletra.productcatalogue.data.service.adapter.SnapshotAdapter

/**
 * Parsing goes through SnapshotAdapter, so the field-name annotations here apply only as far as
 * that adapter uses them.
 */
@UseAdapter(SnapshotAdapter::class)
data class SnapshotDto(
        @JsonFieldName("order") val order: Int?,
        @JsonFieldName("enabled") val enabled: Boolean?,
        @JsonFieldName("module") val module: String?,
        @JsonFieldName("content") val content: BaseSnapshotDto?
)
