package com.fenletra.chat.ceba.data.model

import json.JsonFieldName

/**
 * Both label fields may be null when absent in the JSON.
 */
data class MoreDetails(
    @JsonFieldName("labelText") val labelText: String?,
    @JsonFieldName("labelValue") val labelValue: String?
)
