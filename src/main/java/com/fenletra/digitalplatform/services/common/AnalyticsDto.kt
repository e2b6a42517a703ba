package com.fenletra.digitalplatform.services.common

import json.JsonFieldName

/**
 * Open so other DTOs can inherit these fields. Every field defaults to null, so any subset can be
 * set.
 */
open class AnalyticsDto(
    @JsonFieldName("pageName")
    var pageName: String? = null,
    @JsonFieldName("productId")
    var productId: String? = null,
    @JsonFieldName("featureId")
    var featureId: String? = null,
    @JsonFieldName("section")
    var section: String? = null,
    @JsonFieldName("subSection")
    var subSection: String? = null,
    @JsonFieldName("primaryCtaInteraction")
    var primaryCtaInteraction: String? = null,
    @JsonFieldName("secondaryCtaInteraction")
    var secondaryCtaInteraction: String? = null
)
