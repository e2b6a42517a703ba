/*
 * Request body carrying one non-null Long referenceNumber, serialized by Gson.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class CheckApplicationRequest(

    @field:SerializedName("referenceNumber")
    val referenceNumber: Long
)
