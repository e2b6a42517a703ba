package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Options may be absent or empty, and a caller handling either case cannot rely on a list.
 */
data class StatePicker(
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("helperText") val helperText: String?,
    @JsonFieldName("options") val options: List<Option>?,
    @JsonFieldName("stateRequiredErrorText") val stateRequiredErrorText: String?
)
