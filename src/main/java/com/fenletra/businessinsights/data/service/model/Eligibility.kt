/*
 * Gson model holding a nullable flag for merchant-customer eligibility.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class Eligibility(
    @SerializedName("isMerchantCustomer")
    val isMerchantCustomer: Boolean?
)
