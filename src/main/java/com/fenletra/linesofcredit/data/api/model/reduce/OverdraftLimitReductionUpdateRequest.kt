package com.fenletra.linesofcredit.data.api.model.reduce

import json.JsonFieldName

/**
 * Request body for updating a limit reduction; newLimit is sent as a JSON number taken from a
 * Double.
 */
data class OverdraftLimitReductionUpdateRequest(
    @JsonFieldName("accountNumberHash") val accountNumberHash: String,
    @JsonFieldName("type") val type: String,
    @JsonFieldName("newLimit") val newLimit: Double
)
