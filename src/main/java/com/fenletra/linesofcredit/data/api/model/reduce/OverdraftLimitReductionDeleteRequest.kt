package com.fenletra.linesofcredit.data.api.model.reduce

import json.JsonFieldName

/**
 * Request body for deleting a limit reduction; the account is identified only by its number hash,
 * and the JSON keys match the property names.
 */
data class OverdraftLimitReductionDeleteRequest(
    @JsonFieldName("accountNumberHash") val accountNumberHash: String,
    @JsonFieldName("type") val type: String
)
