package com.fenletra.homebuyingcompanion.data.dto.insights

import json.JsonFieldName

/**
 * Both fields may be absent or null; an empty or null result list and any null entry must be
 * handled by callers.
 */
data class MatchedAddressesResponse(

    @JsonFieldName("result")
    val result: List<Result?>?,

    @JsonFieldName("resultCount")
    val resultCount: Int?

)
