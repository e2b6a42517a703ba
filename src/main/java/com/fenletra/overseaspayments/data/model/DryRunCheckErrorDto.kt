/*
 * Gson maps an error's "code" and "message" strings, leaving null for missing keys.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DryRunCheckErrorDto(
    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("message")
    val message: String?,
)
