package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Account details for the fraud check; every field is nullable.
 */
internal data class QrFraudCheckAccount(
    @JsonFieldName("linkedAccountNumberHash")
    val linkedAccountNumberHash: String?,
    @JsonFieldName("name")
    val name: String?,
    @JsonFieldName("number")
    val number: String?,
    @JsonFieldName("productCode")
    val productCode: String?,
)
