package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Dialog content from the service; either button may be absent, so null CTAs must be handled.
 */
data class Confirmation(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("message") val message: String?,
    @JsonFieldName("allowCTA") val allowCta: Cta?,
    @JsonFieldName("dontAllowCTA") val dontAllowCta: Cta?
)
