package com.fenletra.profile.service.model

import serialization.JsonFieldName

/**
 * resultCount is a separate field, so it need not equal the size of result; both may be null.
 */
data class AddressSearchResponse(
    @field:JsonFieldName("resultCount")
    val resultCount: Int? = null,
    @field:JsonFieldName("result")
    val result: List<AddressDetail>? = null
)
