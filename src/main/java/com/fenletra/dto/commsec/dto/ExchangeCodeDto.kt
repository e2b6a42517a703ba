package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * The code is held as a nullable string; callers must handle an absent value.
 */
data class ExchangeCodeDto(
    @JsonFieldName("exchangeCode")
    val exchangeCode: String?,
)
