package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * All three fields are nullable; missing JSON keys map to null.
 */
data class BrokerInfo(
    @JsonFieldName("role")
    val role: String?,
    @JsonFieldName("subtitle")
    val subtitle: String?,
    @JsonFieldName("thirdPartyTitle")
    val thirdPartyTitle: String?
)
