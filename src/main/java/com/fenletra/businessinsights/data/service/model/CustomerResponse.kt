/*
 * Customer count with its percentage share, parsed by Gson; either may be null.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

data class CustomerResponse(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("totalPercentage")
    val totalPercentage: Double?
)
