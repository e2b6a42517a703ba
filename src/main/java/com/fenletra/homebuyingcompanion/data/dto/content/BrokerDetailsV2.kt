package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Four separate Cta fields each map to their own JSON key; all nullable, so any may be absent.
 */
data class BrokerDetailsV2(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("roleTitle")
    val roleTitle: String?,
    @JsonFieldName("primaryCTA")
    val primaryCta: Cta?,
    @JsonFieldName("callCTA")
    val callCta: Cta?,
    @JsonFieldName("smsCTA")
    val smsCta: Cta?,
    @JsonFieldName("emailCTA")
    val emailCta: Cta?,
    @JsonFieldName("dropSheet")
    val dropSheet: BrokerDropSheet?,
)
