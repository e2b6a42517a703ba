package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Mirrors BrokerDetailsV2 fields like roleTitle but read from the nested "dropSheet" object.
 */
data class BrokerDropSheet(
    @JsonFieldName("roleTitle")
    val roleTitle: String?,
    @JsonFieldName("emailTitle")
    val emailTitle: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("phoneTitle")
    val phoneTitle: String?,
    @JsonFieldName("cancelCTA")
    val cancelCta: Cta?
)
