/*
 * Carries the existing-customer text, the new-customer text and the new-customer URL, each read by
 * Gson from its same-named JSON key and null when absent.
 */
package com.fenletra.netbank.feature.welcome.model

import com.google.gson.annotations.SerializedName

class NewAccount(
    @field:SerializedName("existingCustomerText")
    val existingCustomerText: String? = null,
    @field:SerializedName("newCustomerText")
    val newCustomerText: String? = null,
    @field:SerializedName("newCustomerUrl")
    val newCustomerUrl: String? = null,
)
