package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Tooltip content for the spend cap screen. The list comes from the "content" key and may be null
 * or empty, so callers must handle having no entries.
 */
data class SpendCapToolTipContent(

    @JsonFieldName("header")
    val toolTipHeader: String?,

    @JsonFieldName("content")
    val descriptionList: List<SpendCapToolTipDescription>?
)
