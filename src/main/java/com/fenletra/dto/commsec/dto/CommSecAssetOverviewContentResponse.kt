package com.fenletra.dto.commsec.dto

import json.JsonFieldName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

/**
 * Errors defaults to null, so a reply without an Errors key still builds; the key is capitalised,
 * unlike siblings.
 */
data class CommSecAssetOverviewContentResponse(
    @JsonFieldName("Errors")
    val errors: List<CQ5Error>? = null,
    @JsonFieldName("ContentDocument")
    val contentDocument: CommSecAssetDetailsContentDocument?
)
