package com.fenletra.dashboard.data.model

import json.JsonFieldName

/**
 * The container list read from the containerSettings JSON field, plus an optional last update
 * time.
 */
internal data class DashboardContainerSettings(
    @JsonFieldName("containerSettings")
    val containers: List<DashboardContainerModel>,
    val lastUpdatedDateUtc: String? = null,
)
