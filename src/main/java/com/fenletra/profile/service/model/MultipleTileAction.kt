package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Both fields are nullable, so callers must handle an action with no actionType or value.
 */
data class MultipleTileAction(
    @field:JsonFieldName("actionType")
    val actionType: String?,
    @field:JsonFieldName("value")
    val value: String?,
)
