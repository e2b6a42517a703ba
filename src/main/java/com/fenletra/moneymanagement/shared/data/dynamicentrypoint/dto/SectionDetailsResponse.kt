package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * The JSON key "section" maps to sectionDetails, which must be present.
 */
internal data class SectionDetailsResponse(
    @JsonFieldName("section")
    val sectionDetails: SectionDto
)
