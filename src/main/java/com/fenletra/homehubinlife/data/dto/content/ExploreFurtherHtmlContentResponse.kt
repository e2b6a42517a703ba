package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The action is optional, so HTML text can arrive without a link.
 */
data class ExploreFurtherHtmlContentResponse(
    @JsonFieldName("htmlText")
    val htmlText: String?,
    @JsonFieldName("action")
    val action: ExploreFurtherActionContentResponse?,
)
