/*
 * Response wrapper that reads customerDetails from the JSON key "customer" and extends
 * BaseHelixDto.
 */
package com.fenletra.helix.services.customer.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.BaseHelixDto

data class CustomerResponse(
    @SerializedName("customer")
    val customerDetails: CustomerDetails?
) : BaseHelixDto()
