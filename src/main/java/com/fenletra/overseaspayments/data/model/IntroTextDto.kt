/*
 * Gson reads an id and message from JSON; absent keys stay null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class IntroTextDto(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("message") val message: String?
)
