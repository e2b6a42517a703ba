/*
 * Wraps one string for Gson as a JSON object with a single data key.
 */
package com.fenletra.partnerships.data.service.digitalplatform

import com.google.gson.annotations.SerializedName

data class RetrieveBillRequest(

    @field:SerializedName("data")
    val data: String,
)
