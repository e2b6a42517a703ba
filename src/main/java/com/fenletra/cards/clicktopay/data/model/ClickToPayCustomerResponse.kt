package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a Click to Pay eligible customer.
 *
 * @param name - customer name [String]
 * @param phone - customer contact number [String]
 * @param email - customer email address [String]
 */
data class ClickToPayCustomerResponse(
    @SerializedName("name") val name: String,
    @SerializedName("mobile") val phone: String,
    @SerializedName("email") val email: String
)
