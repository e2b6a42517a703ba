/*
 * One state parsed from JSON, as a nullable code and name.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class StateDto(
    @field:SerializedName("code")
    val code: String?,

    @field:SerializedName("name")
    val name: String?
)
