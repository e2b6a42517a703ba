package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * The states list itself is nullable, distinct from an empty list.
 */
data class StatesResponse(
    @field:JsonFieldName("states")
    val states: List<StateDto>?
)
