package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Bank entry; the wire key "bankId" maps to id, and all fields are nullable.
 */
internal data class BankDto(

    @field:JsonFieldName("bankId")
    val id: String?,

    @field:JsonFieldName("name")
    val name: String?,

    @field:JsonFieldName("routingCode")
    val routingCode: String?,

    @field:JsonFieldName("routingType")
    val routingType: String?
)
