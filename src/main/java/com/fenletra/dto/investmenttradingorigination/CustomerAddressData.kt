package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * A residential or postal address in the customer details response. Every field is nullable, so a
 * partly filled address still maps.
 */
data class CustomerAddressData(

    @field:JsonFieldName("addressLine")
    val addressLine: String?,

    @field:JsonFieldName("suburb")
    val suburb: String?,

    @field:JsonFieldName("state")
    val state: String?,

    @field:JsonFieldName("postcode")
    val postcode: String?,

    @field:JsonFieldName("country")
    val country: String?
)
