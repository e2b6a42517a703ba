package com.fenletra.statements.data.api.model

import com.fenletra.helix.services.dto.BaseHelixDto
import json.JsonFieldName

/**
 * JSON field names differ from property names for the two text fields.
 */
data class AutoPayInfo(
    @JsonFieldName("headline")
    val headline: String?,
    @JsonFieldName("setUpAutoPayText")
    val autopayText: String?,
    @JsonFieldName("setUpOnlineStatementsText")
    val statementText: String?
) : BaseHelixDto()
