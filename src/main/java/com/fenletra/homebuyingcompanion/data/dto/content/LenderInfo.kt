package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Actions use the shared dto Action type, not this package's ActionsInfo.
 */
data class LenderInfo(
    @JsonFieldName("detailTitle")
    val detailTitle: String?,

    @JsonFieldName("role")
    val role: String?,

    @JsonFieldName("actions")
    val actions: List<Action>?
)
