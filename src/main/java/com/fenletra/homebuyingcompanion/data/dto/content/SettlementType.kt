package com.fenletra.homebuyingcompanion.data.dto.content

import Na.JsonFieldName

/**
 * Holds the digital and paper headings side by side; either may be null.
 */
data class SettlementType(
    @JsonFieldName("digitalHeading")
    val digitalHeading: String?,
    @JsonFieldName("paperHeading")
    val paperHeading: String?
)
