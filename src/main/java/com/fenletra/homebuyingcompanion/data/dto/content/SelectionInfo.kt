package com.fenletra.homebuyingcompanion.data.dto.content

import Na.JsonFieldName

/**
 * Every field is nullable, so a content payload missing any of the three calls to action or the
 * title still maps.
 */
data class SelectionInfo(
    @JsonFieldName("browseCTA")
    val browseCta: Cta?,
    @JsonFieldName("purchaseCTA")
    val purchaseCta: Cta?,
    @JsonFieldName("refinanceCTA")
    val refinanceCta: Cta?,
    @JsonFieldName("title")
    val title: String?
)
