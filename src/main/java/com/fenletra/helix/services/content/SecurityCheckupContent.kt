package com.fenletra.helix.services.content

import json.JsonFieldName

/**
 * Maps the "ContentDocument" payload; errors is null when the response omits "Errors".
 */
data class SecurityCheckupContent(
    @JsonFieldName("ContentDocument")
    val securityCheckupCopy: SecurityCheckupCopy,
    @JsonFieldName("Errors")
    val errors: List<Errors>?
)
