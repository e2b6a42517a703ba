package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Represents a Click to Pay eligible customer.
 *
 * @param name - customer name [String]
 * @param phone - customer contact number [String]
 * @param email - customer email address [String]
 */
data class ClickToPayCustomerResponse(
    @JsonFieldName("name") val name: String,
    @JsonFieldName("mobile") val phone: String,
    @JsonFieldName("email") val email: String
)
