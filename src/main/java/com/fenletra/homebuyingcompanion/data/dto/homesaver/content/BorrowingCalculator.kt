package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Capacity stays a string here; any numeric parsing happens elsewhere.
 */
data class BorrowingCalculator(
    @JsonFieldName("capacity")
    val capacity: String?
)
