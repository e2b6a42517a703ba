package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Represents a customer's personal and contact details.
 */
data class CustomerDetailsResponse(

    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("firstName")
    val firstName: String?,

    @field:JsonFieldName("middleName")
    val middleName: String?,

    @field:JsonFieldName("lastName")
    val lastName: String?,

    @field:JsonFieldName("userNames")
    val userNames: List<String>?,

    @field:JsonFieldName("residentialAddress")
    val residentialAddress: CustomerAddressData?,

    @field:JsonFieldName("postalAddress")
    val postalAddress: CustomerAddressData?,

    @field:JsonFieldName("mobile")
    val mobile: String?,

    @field:JsonFieldName("emailAddress")
    val emailAddress: String?
)
