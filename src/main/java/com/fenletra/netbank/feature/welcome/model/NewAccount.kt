package com.fenletra.netbank.feature.welcome.model

import serialization.JsonFieldName

/**
 * All three texts are optional; a missing key leaves the property null instead of empty.
 */
class NewAccount(
    @field:JsonFieldName("existingCustomerText")
    val existingCustomerText: String? = null,
    @field:JsonFieldName("newCustomerText")
    val newCustomerText: String? = null,
    @field:JsonFieldName("newCustomerUrl")
    val newCustomerUrl: String? = null,
)
