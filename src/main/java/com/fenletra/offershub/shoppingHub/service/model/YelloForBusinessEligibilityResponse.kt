package com.fenletra.offershub.shoppinghub.service.model

import json.JsonFieldName

/**
 * The JSON key is businessCifCode, exposed here under the shorter name businessCif.
 */
internal data class YelloForBusinessEligibilityResponse(
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("businessCifCode")
    val businessCif: String?
)
