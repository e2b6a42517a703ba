package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Both values are nullable strings; absent keys leave them null.
 */
data class DropdownUiConfigDto(
    @field:JsonFieldName("topBar")
    val topBar: String?,

    @field:JsonFieldName("listItemType")
    val listItemType: String?,
)
