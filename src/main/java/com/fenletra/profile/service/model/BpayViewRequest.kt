/*
 * Gson request body carrying one non-null email address under the JSON key emailAddress.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class BpayViewRequest(
    @field:SerializedName("emailAddress")
    val emailAddress: String
)
