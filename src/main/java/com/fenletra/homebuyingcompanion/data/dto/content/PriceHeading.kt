package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * calculatedHeading is read from the JSON key "medianPriceHeading"; renaming either side breaks
 * mapping.
 */
data class PriceHeading(
    @JsonFieldName("estimateHeading")
    val estimateHeading: String?,
    @JsonFieldName("medianPriceHeading")
    val calculatedHeading: String?,
    @JsonFieldName("agentGuideExactHeading")
    val agentGuideExactHeading: String?,
    @JsonFieldName("agentGuideRangeHeading")
    val agentGuideRangeHeading: String?,
)
