/*
 * Maps a JSON object holding a code and a message, both nullable strings.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class CommonErrorDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?
)
