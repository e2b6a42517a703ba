package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * A null calculators list means the section was absent, which is distinct from an empty list.
 */
data class CalculatorsInfo(
    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("calculators")
    val calculators: List<Calculator>?
)
