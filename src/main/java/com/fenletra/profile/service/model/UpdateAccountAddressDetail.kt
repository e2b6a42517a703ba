package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Both values are kept as strings and either may be null.
 */
data class UpdateAccountAddressDetail(
    @field:JsonFieldName("number")
    val number: String?,
    @field:JsonFieldName("status")
    val status: String?
)
