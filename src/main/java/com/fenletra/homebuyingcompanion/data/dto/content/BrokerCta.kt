package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Both contact fields are nullable strings; either may be missing.
 */
data class BrokerCta(
    @JsonFieldName("email")
    val email: String?,
    @JsonFieldName("call")
    val call: String?
)
