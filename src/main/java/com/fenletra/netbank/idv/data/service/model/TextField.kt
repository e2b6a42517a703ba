package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Same shape as TextFields; both map "label" and "helpText" to nullable strings.
 */
data class TextField(
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("helpText") val helpText: String?
)
