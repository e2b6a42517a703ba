package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * daysToExpiration arrives as a String, not a number, so callers must parse it and handle null or
 * non-numeric text.
 */
internal data class HomeBuyingHomeLoanInfoResponse(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("refiTitle")
    val refiTitle: String?,
    @JsonFieldName("daysToExpiration")
    val daysToExpiration: String?,
    @JsonFieldName("moreCTA")
    val moreCTA: ViewLetterCTA?,
    @JsonFieldName("status")
    val status: List<Status>?,
    @JsonFieldName("transitionalStageContent")
    val transitionalStage: TransitionalStage?
)
