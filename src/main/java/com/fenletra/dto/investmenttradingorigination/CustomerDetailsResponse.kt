package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Represents a customer's personal and contact details.
 */
data class CustomerDetailsResponse(

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("firstName")
    val firstName: String?,

    @field:SerializedName("middleName")
    val middleName: String?,

    @field:SerializedName("lastName")
    val lastName: String?,

    @field:SerializedName("userNames")
    val userNames: List<String>?,

    @field:SerializedName("residentialAddress")
    val residentialAddress: CustomerAddressData?,

    @field:SerializedName("postalAddress")
    val postalAddress: CustomerAddressData?,

    @field:SerializedName("mobile")
    val mobile: String?,

    @field:SerializedName("emailAddress")
    val emailAddress: String?
)
