package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * percentage is kept as a string, so callers must parse it before arithmetic.
 */
data class Industry(
    @JsonFieldName("industryName")
    val industryName: String?,
    @JsonFieldName("percentage")
    val percentage: String?,
)
