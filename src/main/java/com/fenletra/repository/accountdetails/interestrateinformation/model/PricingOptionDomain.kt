/*
 * Holds one pricing option for interest rate details. Gson reads each field from the JSON key of
 * the same name.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class PricingOptionDomain(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("duration")
    val duration: String? = null,
    @field:SerializedName("expiryDate")
    val expiryDate: String? = null,
    @field:SerializedName("isStaff")
    val isStaff: Boolean = false
)
