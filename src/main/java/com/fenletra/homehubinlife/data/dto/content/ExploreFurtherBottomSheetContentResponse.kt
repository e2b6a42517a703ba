package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * The info list may be null or empty, independent of the HTML block.
 */
data class ExploreFurtherBottomSheetContentResponse(
    @JsonFieldName("htmlContent")
    val htmlContent: ExploreFurtherHtmlContentResponse?,
    @JsonFieldName("infoContent")
    val infoContent: List<ExploreFurtherInfoContentResponse>?,
)
