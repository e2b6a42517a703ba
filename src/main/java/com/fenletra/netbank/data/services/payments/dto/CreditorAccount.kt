package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

data class CreditorAccount(
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("bsb") val bsb: String?,
    @JsonFieldName("number") val number: String?,
    @JsonFieldName("productCode") val productCode: String? = null
)
