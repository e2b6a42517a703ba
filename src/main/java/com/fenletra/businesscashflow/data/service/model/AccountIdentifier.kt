package com.fenletra.businesscashflow.data.service.model

import json.JsonFieldName

/**
 * Both fields are nullable, so a payload missing either key still deserializes; callers must check
 * each field.
 */
data class AccountIdentifier(
    @field:JsonFieldName("productCode")
    val productCode: String?,
    @field:JsonFieldName("accountNumber")
    val accountNumber: String?,
)
