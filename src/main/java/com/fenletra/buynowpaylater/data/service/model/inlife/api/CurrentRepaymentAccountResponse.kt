package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * The hash can be absent from the response, so callers must handle null before using it in the
 * closure eligibility header.
 */
data class CurrentRepaymentAccountResponse(
    @JsonFieldName("accountNumberHash")
    val accountNumberHash: String?
)
